// Stand-in for the media engine's manager (the engine library is not served): hands out the one MediaEngine.
package d.media.editor.app.engine.manager;

import d.media.editor.app.engine.core.MediaEngine;

public final class EngineManager {
    public static final EngineManager INSTANCE = new EngineManager();
    private MediaEngine engine;

    private EngineManager() {
    }

    public synchronized MediaEngine getEngine() {
        if (engine == null) {
            engine = new MediaEngine();
        }
        return engine;
    }
}
