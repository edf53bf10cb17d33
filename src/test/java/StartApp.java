/*
 * A test harness that drives the app under Robolectric. open turns each started intent into a
 * set-up activity, or records it in external when it names no component. settle idles the main
 * looper and drains started intents into open until things go quiet. front, dialogs and textViews
 * read what is visible over the last unfinished activity, and tap and print act on that view.
 * started and controllers grow together, and close tears every activity down after each test.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command. Robolectric has already created the manifest's Application; this
 * starts the manifest's launcher activity as a device would, follows every activity the app starts
 * (idling the main looper while the splash delay and other timers run) and prints the screen in
 * front with its visible texts. {@code -Dtaps="Agree and continue"} taps, in turn, the views or
 * text links showing those texts ("back" presses Back) and prints the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** Activities started so far, the front one last. */
    public final List<Activity> started = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /** Implicit intents the app sent out of itself (store page, picker). */
    public final List<Intent> external = new ArrayList<>();

    @Test
    public void start() {
        launch();
        print();
        // With no property the split yields one empty string, which the check below skips.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (!tap.trim().isEmpty()) {
                System.out.println("> tap \"" + tap.trim() + "\"");
                tap(tap.trim());
                print();
            }
        }
    }

    public void launch() {
        Context app = RuntimeEnvironment.getApplication();
        // The app's own start may already have sent an activity (the splits warning).
        settle();
        // The launcher activity opens only when start-up started nothing, so it is never opened
        // twice.
        if (started.isEmpty()) {
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            settle();
        }
    }

    private void open(Intent intent) {
        // An intent without a component is implicit, so it is kept for print and for asserts
        // instead of being resolved.
        if (intent.getComponent() == null) {
            external.add(intent);
            return;
        }
        try {
            Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start and resume and makes the activity visible, so its views can
            // be read at once.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(page, intent).setup();
            controllers.add(controller);
            started.add(controller.get());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Destroys every started activity, so nothing of this run stays registered for the next. */
    @After
    public void close() {
        for (ActivityController<? extends Activity> controller : controllers) {
            controller.pause().stop().destroy();
        }
        controllers.clear();
    }

    /** Runs the main looper and the app's timers until nothing new is started for half a second. */
    public void settle() {
        Application app = RuntimeEnvironment.getApplication();
        // Each round idles 50 ms of looper time and lets 50 ms of real time pass for work off the
        // main looper. A start resets quiet to 0, so ten rounds run at first and nine more follow
        // the last start, about 450 ms of looper time.
        for (int quiet = 0; quiet < 10; quiet++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Starts made while opening are drained in this same loop, so a whole chain of
            // activities opens.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; quiet = 0) {
                open(next);
            }
        }
    }

    /** The activity in front, or null when the app has closed. */
    public Activity front() {
        // Finishing activities are skipped, so after one finishes, the one below it counts as in
        // front again.
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).isFinishing()) {
                return started.get(i);
            }
        }
        return null;
    }

    public List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            // A dialog's context may wrap its activity, so the wrappers are peeled until an
            // Activity or a plain context remains.
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            // The shown-dialog list can hold dialogs since dismissed, so isShowing and the owner
            // check keep only the live ones over the front activity.
            if (d.isShowing() && c == front()) {
                showing.add(d);
            }
        }
        return showing;
    }

    /** Visible texts on screen, the dialogs on top first. */
    public List<TextView> textViews() {
        List<TextView> found = new ArrayList<>();
        for (Dialog d : dialogs()) {
            collect(d.getWindow().getDecorView(), found);
        }
        if (front() != null) {
            collect(front().getWindow().getDecorView(), found);
        }
        return found;
    }

    public static List<String> texts(View root) {
        List<TextView> found = new ArrayList<>();
        collect(root, found);
        List<String> texts = new ArrayList<>();
        for (TextView tv : found) {
            texts.add(tv.getText().toString());
        }
        return texts;
    }

    /** Shown views that lie across their window's width (a ViewPager's other pages lie beside it). */
    private static void collect(View v, List<TextView> found) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // A view lying wholly left or right of its window is skipped with its subtree. Example: on
        // a 1080 px wide window, a pager page at x = 1080 or x = -1080 is skipped, and the page at
        // x = 0 is kept.
        if (!v.isShown() || at[0] >= v.getRootView().getWidth() || at[0] + v.getWidth() <= 0) {
            return;
        }
        // Empty texts are left out, so print and tap see only readable labels.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            found.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), found);
            }
        }
    }

    public void tap(String text) {
        if (text.equals("back")) {
            front().onBackPressed();
            settle();
            return;
        }
        // Dialog texts come first in textViews, so a dialog button wins over the same text on the
        // screen below. Only views with a click listener match here.
        for (TextView tv : textViews()) {
            if (tv.getText().toString().equals(text) && tv.hasOnClickListeners()) {
                tv.performClick();
                settle();
                return;
            }
        }
        // Otherwise a clickable span whose covered text equals the tap text is clicked, which
        // finds links inside longer texts.
        for (TextView tv : textViews()) {
            if (tv.getText() instanceof Spanned) {
                Spanned s = (Spanned) tv.getText();
                for (ClickableSpan link : s.getSpans(0, s.length(), ClickableSpan.class)) {
                    if (s.subSequence(s.getSpanStart(link), s.getSpanEnd(link)).toString().equals(text)) {
                        link.onClick(tv);
                        settle();
                        return;
                    }
                }
            }
        }
        throw new IllegalArgumentException("nothing showing \"" + text + "\"");
    }

    public void print() {
        Activity a = front();
        System.out.println(a == null ? "Screen: none (the app has closed)" : "Screen: " + a.getClass().getSimpleName());
        for (Intent intent : external) {
            System.out.println("  sent out: " + intent.getAction() + " " + intent.getData());
        }
        // Cleared after printing, so each sent intent is printed only once.
        external.clear();
        for (Dialog d : dialogs()) {
            System.out.println("  dialog: " + texts(d.getWindow().getDecorView()));
        }
        if (a != null) {
            System.out.println("  texts: " + texts(a.getWindow().getDecorView()));
        }
    }
}
