/*
 * Gives a SharedPreferences file's size in whole kilobytes, rounded down (5000 bytes gives 4), -1
 * when the XML file is absent and -2 when building the path or reading it fails.
 */
package app.prefs;

import android.content.Context;

import java.io.File;

public class PrefsFileSize {

    public static long getFileSize(Context context, String prefsName) {
        // /data/data/pkg/shared_prefs/prefsName.xml
        try {
            String fileName = context.getFilesDir().getParent() + "/shared_prefs/" + prefsName + ".xml";
            File xmlFile = new File(fileName);
            if (xmlFile.exists()) {
                long len = xmlFile.length();
                return len / 1024L;
            }
        } catch (Exception e) {
            return -2;
        }
        return -1L;
    }
}
