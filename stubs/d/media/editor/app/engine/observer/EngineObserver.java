// Stand-in for the media engine's observer interface (the engine library is not served).
package d.media.editor.app.engine.observer;

import d.media.editor.app.engine.operate.BaseOperate;
import d.media.editor.app.engine.task.TaskInfo;

public interface EngineObserver {
    /** current: output time encoded so far in ms; total: the task's duration in ms. */
    void onProgress(long current, long total);

    /** code: 0 success, 1 the input has no audio, 2 any other failure. */
    void onFinish(BaseOperate<TaskInfo> op, int code);

    void onCancel(BaseOperate<TaskInfo> op);
}
