/*
 * Checks whether an install lacks the split APKs that the manifest meta-data marks as required
 * and, if so, starts the given warning activity in a fresh task. shouldWarn returns true only
 * after it has started that activity, so the caller knows to stop its own flow.
 */
package app.editor.common.core.guard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Guards against an install that lacks the split APKs the app bundle requires: when the manifest
 * says splits are required and none are installed, the given warning page is started instead.
 */
public final class WarningChecker {
    private final Context context;

    private WarningChecker(Context context) {
        this.context = context;
    }

    public static WarningChecker of(Context context) {
        return new WarningChecker(context);
    }

    public boolean shouldWarn(Class<? extends Activity> page) {
        ApplicationInfo ai;
        try {
            ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package can't be found, no warning is shown.
            return false;
        }
        boolean required = ai.metaData != null && ai.metaData.getBoolean("com.android.vending.splits.required");
        // splitNames is read only from API 26, so below that level the required flag alone
        // triggers the warning. From API 26, any installed split name suppresses it.
        if (!required || (Build.VERSION.SDK_INT >= 26 && ai.splitNames != null && ai.splitNames.length > 0)) {
            return false;
        }
        // NEW_TASK lets a non-activity context start the page, and CLEAR_TASK removes the task's
        // existing activities, leaving only the warning page.
        context.startActivity(new Intent(context, page)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        return true;
    }
}
