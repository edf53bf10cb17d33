package app.prefs;

/**
 * A simple callback for log the size of the file
 *
 */

public interface PrefsSizeListener {

    /**
     * callback
     * @param fileName file to log
     * @param sizeKb size of the file
     */
    void onFileSize(String fileName,long sizeKb);
}
