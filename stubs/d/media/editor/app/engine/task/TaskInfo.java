// Stand-in for the media engine's task result (the engine library is not served): the task and its output file.
package d.media.editor.app.engine.task;

public class TaskInfo {
    public final EncodeTask task;
    public final String outputPath;

    public TaskInfo(EncodeTask task) {
        this.task = task;
        this.outputPath = task.getOutputPath();
    }
}
