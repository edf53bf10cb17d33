/*
 * Turns an extraction error code into a short toast shown in the given activity.
 */
package app.common.util;

import android.app.Activity;

import com.extract.audio.extractor.mp3.R;

import toast.ToastUtils;

public final class ExtractErrorHandler {

    public static final ExtractErrorHandler INSTANCE = new ExtractErrorHandler();

    public final void showExtractError(int errorCode, Activity activity) {
        // Code 1 gets the no-audio message; every other code, including 0, gets the generic
        // failure message.
        if (errorCode != 1) {
            ToastUtils.showShortText(activity, R.string.extract_failed);
        } else {
            ToastUtils.showShortText(activity, R.string.no_audio);
        }
    }
}
