/*
 * Declares a single onProgressUpdate method taking an int progress.
 */
package progress.stub;

public class ProgressAdapter {
    public void onProgressUpdate(int progress) {
        throw null;
    }
}
