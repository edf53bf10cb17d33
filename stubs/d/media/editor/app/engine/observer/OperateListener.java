// Stand-in for the media engine's result listener (the engine library is not served): splits onFinish by its code.
package d.media.editor.app.engine.observer;

import d.media.editor.app.engine.operate.BaseOperate;
import d.media.editor.app.engine.task.TaskInfo;

public interface OperateListener extends EngineObserver {
    void onSuccess(BaseOperate<TaskInfo> op);

    void onError(BaseOperate<TaskInfo> op, int code);

    @Override
    default void onFinish(BaseOperate<TaskInfo> op, int code) {
        if (code == 0) {
            onSuccess(op);
        } else {
            onError(op, code);
        }
    }

    @Override
    default void onCancel(BaseOperate<TaskInfo> op) {
    }
}
