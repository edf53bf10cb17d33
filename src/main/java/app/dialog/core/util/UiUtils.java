/*
 * Static view helpers: testing whether an int is in an Integer array, scaling a color's alpha, and
 * setting a view's background.
 */
package app.dialog.core.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class UiUtils {
    private UiUtils() {
    }

    public static boolean isInArray(int value, Integer[] array) {
        if (array == null) {
            return false;
        }
        for (Integer item : array) {
            // The null check must come first because item == value unboxes item, so a null entry
            // is skipped instead of throwing.
            if (item != null && item == value) {
                return true;
            }
        }
        return false;
    }

    public static int adjustAlpha(int color, float factor) {
        // Only the alpha channel is scaled and rounded, and RGB are kept; for example, alpha 200
        // with factor 0.5 gives 100.
        int alpha = Math.round(Color.alpha(color) * factor);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
