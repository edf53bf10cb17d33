/*
 * Callbacks for each progress change and for the final progress.
 */
package progress.model;

public interface ProgressListener {
    void onProgressUpdate(int progress);

    void onProgressFinish(int progress);
}
