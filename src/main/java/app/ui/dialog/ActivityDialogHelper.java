/*
 * Static factories that pass an activity and either a resource id or a text string to the
 * inherited DialogHelper builders.
 */
package app.ui.dialog;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityDialogHelper extends DialogHelper {

    public static DialogHelper createWithResId(AppCompatActivity activity, int resId) {
        return createFromResId(activity, resId);
    }

    public static DialogHelper createWithText(AppCompatActivity activity, String content) {
        return createFromText(activity, content);
    }
}
