/*
 * Runs the app's start-up through StartApp and checks each path: consent on a first run, declining
 * and quitting, a direct start when consent is stored, the privacy page, the warning screen and
 * the audio tab. Each test gets a fresh StartApp, has consent reset before it and its activities
 * closed after it. Assertions read the front activity, its dialogs and their texts as StartApp
 * collects them.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.extract.audio.extractor.mp3.R;
import com.obvibex.editor.common.miss.WarningActivity;
import com.obvibex.editor.common.ui.MainActivity;
import com.obvibex.editor.common.ui.ui.home.list.AudioListFragment;
import com.obvibex.editor.common.ui.ui.splash.SplashActivity;
import com.obvibex.editor.common.ui.ui.webview.H5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.editor.common.core.guard.WarningChecker;
import d.k.a.a.n.a.setting.AppSetting;

/** Start-up as the manifest runs it (StartApp follows the started activities), then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    private final StartApp app = new StartApp();

    @Before
    public void firstRun() {
        // AppSetting keeps one store for the whole JVM: clear what an earlier test stored.
        AppSetting.INSTANCE.setPrivacyProtocol(false);
    }

    @After
    public void close() {
        app.close();
    }

    private List<String> dialogTexts() {
        // Exactly one dialog must be showing over the front activity, and the texts come from that
        // one.
        assertEquals(1, app.dialogs().size());
        return StartApp.texts(app.dialogs().get(0).getWindow().getDecorView());
    }

    private boolean startedMain() {
        // Searches every activity started in the run, finished ones included.
        for (Object a : app.started) {
            if (a instanceof MainActivity) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void firstRunAgreeStoresConsentAndShowsTheTabs() {
        app.launch();
        // The first run stops on the splash screen with the consent dialog over it.
        assertEquals(SplashActivity.class, app.front().getClass());
        assertTrue(dialogTexts().contains("Agree and continue"));
        app.tap("Agree and continue");
        assertTrue(AppSetting.INSTANCE.isPrivacyProtocol());
        assertEquals(MainActivity.class, app.front().getClass());
        assertTrue(StartApp.texts(app.front().getWindow().getDecorView()).containsAll(List.of("Video", "Audio")));
    }

    @Test
    public void firstRunDeclineOffersSecondDialogWhoseQuitStoresNothingAndWhoseAgreeGoesOn() {
        app.launch();
        app.tap("Disagree");
        assertTrue(dialogTexts().containsAll(List.of("Disagree and quit", "Agree and continue")));
        app.tap("Disagree and quit");
        // Quitting leaves every started activity finishing, so front finds none.
        assertNull(app.front());
        assertFalse(AppSetting.INSTANCE.isPrivacyProtocol());
        assertFalse(startedMain());

        // A second harness in the same test acts as a new launch. Stored consent is still false,
        // so the consent dialog appears again.
        StartApp again = new StartApp();
        again.launch();
        again.tap("Disagree");
        again.tap("Agree and continue");
        assertTrue(AppSetting.INSTANCE.isPrivacyProtocol());
        assertEquals(MainActivity.class, again.front().getClass());
        again.close();
    }

    @Test
    public void secondRunGoesStraightToTheMainScreen() {
        AppSetting.INSTANCE.setPrivacyProtocol(true);
        app.launch();
        assertTrue(startedMain());
        assertEquals(MainActivity.class, app.front().getClass());
        // The splash, first in started, is finishing once it has handed over to the main screen.
        assertTrue(app.started.get(0).isFinishing());
        // No consent text may appear in any dialog shown during the run.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(StartApp.texts(d.getWindow().getDecorView()).contains("Agree and continue"));
        }
    }

    @Test
    public void privacyLinkOpensThePolicyPageAndBackClosesIt() {
        app.launch();
        // tap finds this text either as a clickable view or as a link span.
        app.tap("Privacy Policy");
        H5Activity page = (H5Activity) app.front();
        assertEquals("https://docs.example/privacy/privacy2.html", page.getIntent().getStringExtra("url"));
        WebView web = page.findViewById(R.id.webView);
        assertEquals("https://docs.example/privacy/privacy2.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(StartApp.texts(page.getWindow().getDecorView()).contains("Privacy Policy"));
        page.findViewById(R.id.tvLeft).performClick();
        // The left title button finishes the page; front then skips it and returns the splash
        // below.
        assertTrue(page.isFinishing());
        assertEquals(SplashActivity.class, app.front().getClass());
    }

    @Test
    public void warningCheckSendsASplitsRequiringBuildToTheWarningScreen() {
        Application ctx = RuntimeEnvironment.getApplication();
        // Without the manifest flag the check declines and starts nothing.
        assertFalse(WarningChecker.of(ctx).shouldWarn(WarningActivity.class));
        assertNull(shadowOf(ctx).getNextStartedActivity());

        ApplicationInfo ai = shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName()).applicationInfo;
        ai.metaData = new Bundle();
        // With the flag set on the package's application info, the same check warns, and after
        // settle the warning activity is in front.
        ai.metaData.putBoolean("com.android.vending.splits.required", true);
        assertTrue(WarningChecker.of(ctx).shouldWarn(WarningActivity.class));
        app.settle();
        assertEquals(WarningActivity.class, app.front().getClass());
        assertTrue(dialogTexts().contains(ctx.getString(R.string.app_warning_illegal_version)));
        app.tap("OK");
        // The OK button sends an implicit store intent, which StartApp records in external instead
        // of opening.
        assertEquals("market://details?id=" + ctx.getPackageName(), app.external.get(0).getDataString());
    }

    @Test
    public void selectingTheAudioTabShowsTheAudioPage() {
        AppSetting.INSTANCE.setPrivacyProtocol(true);
        app.launch();
        app.tap("Audio");
        FragmentActivity main = (FragmentActivity) app.front();
        ViewPager pager = main.findViewById(R.id.pageContainer);
        assertEquals(1, pager.getCurrentItem());
        AudioListFragment page = null;
        // Keeps the last AudioListFragment found. If none is attached, page stays null and the
        // check below fails.
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AudioListFragment) {
                page = (AudioListFragment) f;
            }
        }
        // The page in view is the one the pager has scrolled to.
        assertTrue(page.getView().isShown());
        // Example: with no page margin and the pager 1080 px wide on item 1, scrollX and the
        // page's left are both 1080.
        assertEquals(pager.getScrollX(), page.getView().getLeft());
    }
}
