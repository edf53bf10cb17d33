/*
 * Builds view intents for the app's store listing. rateApp first tries the store app's scheme, and
 * when no activity handles it, opens the web listing built by shareLink.
 */
package lib.app.base.core.media.store;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * The app's store page: opened in the store app, or in the browser when no store app is there.
 */
public final class StoreHelper {
    private StoreHelper() {
    }

    public static void rateApp(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // If no browser handles this either, the exception from this second start reaches the
            // caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(shareLink(packageName))));
        }
    }

    public static String shareLink(String packageName) {
        return "https://play.google.com/store/apps/details?id=" + packageName;
    }
}
