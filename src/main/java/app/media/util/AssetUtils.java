/*
 * Tests whether an asset exists by opening its stream and closing it right away; any IOException
 * counts as missing.
 */
package app.media.util;

import android.content.res.AssetManager;

import java.io.IOException;

public class AssetUtils {

    /**
     * Whether the asset can be opened.
     */
    public static boolean exists(AssetManager assets, String path) {
        try {
            assets.open(path).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
