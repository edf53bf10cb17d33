/*
 * Sets the status bar color; the flag to draw system bar backgrounds is added first, because
 * setStatusBarColor has no effect without it.
 */
package app.media.core.base.ui.util;

import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

public final class WindowStyleUtil {
    private WindowStyleUtil() {
    }

    public static void setStatusBarColor(Window window, @ColorInt int color) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
