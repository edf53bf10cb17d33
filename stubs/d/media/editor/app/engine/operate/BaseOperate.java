// Stand-in for the media engine's operation handle (the engine library is not served): carries the result.
package d.media.editor.app.engine.operate;

public class BaseOperate<T> {
    private final T result;

    public BaseOperate(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
