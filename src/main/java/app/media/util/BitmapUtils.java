/*
 * Helper that resizes bitmaps.
 */
package app.media.util;

import android.graphics.Bitmap;

public class BitmapUtils {

    /**
     * Scales the bitmap to width x height. A null or recycled source gives null; a size of 0 or
     * less keeps the source as it is.
     */
    public static Bitmap resize(Bitmap src, int width, int height) {
        if (src == null || src.isRecycled()) {
            return null;
        }
        if (width <= 0 || height <= 0) {
            return src;
        }
        // filter true smooths the scaled pixels. The source is not recycled here, and the result
        // may be the source itself when the size already matches.
        return Bitmap.createScaledBitmap(src, width, height, true);
    }
}
