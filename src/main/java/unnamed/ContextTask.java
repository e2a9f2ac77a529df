package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Callable;

/**
 * Small tasks on a context-like target: for a JsEngine, kind 1 builds its QuickJS context (on the
 * engine thread) and kind 2 destroys it; for an app Context, kind 2 uploads stored crash reports.
 */
public final class ContextTask implements Callable<Object>, Runnable {

    public final Object target;
    public final int kind;

    public ContextTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (target instanceof JsEngine) {
            JsEngine engine = (JsEngine) target;
            if (kind == 1) {
                try {
                    engine.buildContext();
                    return Boolean.TRUE;
                } catch (Throwable t) {
                    Log.e("JsEngine", "qjs context build failed: " + t.getMessage());
                    engine.needsReset = false;
                    return Boolean.FALSE;
                }
            }
            engine.destroyContext();
            return Boolean.TRUE;
        }
        if (target instanceof Context && kind == 2) {
            CrashUploader.uploadCrashes((Context) target);
        }
        return null;
    }

    @Override
    public void run() {
        call();
    }
}
