/*
 * Sends an ACTION_SENDTO intent with a mailto address, so only apps that handle mail addresses are
 * offered. The subject and body travel as extras.
 */
package lib.app.base.core.media.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Opens a mail app with the address, subject and body filled in.
 */
public final class MailHelper {
    private MailHelper() {
    }

    public static void sendMail(Context context, String to, String subject, String body, @Nullable Uri attachment) {
        // The address is not encoded; it is appended to the scheme exactly as given.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No mail app on the device: nothing to open.
        }
    }
}
