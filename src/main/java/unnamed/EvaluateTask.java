package unnamed;

import android.util.Log;

import com.whl.quickjs.wrapper.JSFunction;
import com.whl.quickjs.wrapper.JSObject;
import com.whl.quickjs.wrapper.QuickJSContext;

import java.util.concurrent.Callable;

/**
 * Calls one global function of the loaded source script on the engine thread and hands back its
 * result as text: a string as it is, an object or array as its JSON, anything else through
 * String.valueOf; a stale generation, a missing context or function, or an error give "".
 */
public final class EvaluateTask implements Callable<String> {

    public final long generation;
    public final JsEngine engine;
    public final String function;
    public final Object[] args;

    public EvaluateTask(long generation, JsEngine engine, String function, Object[] args) {
        this.generation = generation;
        this.engine = engine;
        this.function = function;
        this.args = args;
    }

    @Override
    public String call() {
        if (generation != engine.generation) return "";
        QuickJSContext ctx = engine.context;
        if (ctx == null || function == null) return "";
        try {
            Object fn = ctx.getGlobalObject().getProperty(function);
            if (!(fn instanceof JSFunction)) return "";
            Object result = ((JSFunction) fn).call(args == null ? new Object[0] : args);
            if (result == null) return "";
            if (result instanceof JSObject) {
                JSObject obj = (JSObject) result;
                String json = obj.stringify();
                AppHelper.releaseQuietly(obj);
                return json == null ? "" : json;
            }
            return result instanceof String ? (String) result : String.valueOf(result);
        } catch (Throwable t) {
            Log.e("JsEngine", "qjs call " + function + " failed: " + t.getMessage());
            return "";
        }
    }
}
