package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;

/** Builds a fresh context on the engine thread and loads a source script into it. */
public final class SwitchSourceTask implements Callable<Boolean> {

    public final JsEngine engine;
    public final String script;
    public final String name;

    public SwitchSourceTask(JsEngine engine, String script, String name) {
        this.engine = engine;
        this.script = script;
        this.name = name;
    }

    @Override
    public Boolean call() {
        try {
            engine.buildContext();
            engine.evalScript(script, name == null ? "<source>" : name);
            // The "script loaded" flag (buildContext, destroyContext and a stuck thread clear it):
            // DiscoverRepo.ensureScriptLoaded keeps a loaded script while it holds.
            engine.needsReset = true;
            return Boolean.TRUE;
        } catch (Throwable t) {
            Log.e("JsEngine", "load source " + name + " failed: " + t.getMessage());
            engine.needsReset = false;
            return Boolean.FALSE;
        }
    }
}
