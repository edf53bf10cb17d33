/*
 * Builds a loading dialog from a spinner and an optional label and keeps it in one static field.
 * Each create call dismisses the previous dialog first, so only one shows at a time. The returned
 * DialogHelper instance carries no state, and the dialog is closed only through dismissLoading.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's one loading dialog: a spinner with an optional text, shown until dismissLoading().
 */
public class DialogHelper {
    /**
     * Because the field is static and the dialog was built with an activity, it keeps that
     * activity referenced until dismissLoading runs.
     */
    private static Dialog loading;

    public static DialogHelper createFromResId(AppCompatActivity activity, int resId) {
        return createFromText(activity, activity.getString(resId));
    }

    public static DialogHelper createFromText(AppCompatActivity activity, String text) {
        // Dismissing first keeps an earlier dialog from being left on screen with no reference to
        // close it.
        dismissLoading();
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER);
        // Converts 16 dp to pixels; for example, density 2.75 gives 44.
        int padding = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(activity));
        // A null or empty text gives a dialog with only the spinner.
        if (!TextUtils.isEmpty(text)) {
            TextView textView = new TextView(activity);
            textView.setText(text);
            textView.setPadding(padding, 0, 0, 0);
            layout.addView(textView);
        }
        loading = new Dialog(activity);
        loading.setContentView(layout);
        // Back presses and taps outside the dialog don't close it.
        loading.setCancelable(false);
        loading.show();
        return new DialogHelper();
    }

    public static void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            // The field is cleared so that a repeated call does nothing.
            loading = null;
        }
    }
}
