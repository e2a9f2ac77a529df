/*
 * Runs one named global JavaScript function in a JsEngine's QuickJS context and returns its result
 * as a string. call first drops the request if the engine's generation no longer matches the
 * captured sourceId. It then marks the calling thread through JsEngine.callerScope for the length
 * of the call. A missing context, a missing function, a null result or a thrown error each yield
 * the empty string.
 */
package unnamed;

import android.util.Log;

import com.whl.quickjs.wrapper.JSFunction;
import com.whl.quickjs.wrapper.JSObject;
import com.whl.quickjs.wrapper.QuickJSContext;

import java.util.Arrays;
import java.util.concurrent.Callable;

public final class JsFunctionCall implements Callable
{
    public final long sourceId;
    public final JsEngine engine;
    public final String functionName;
    public final Object[] args;

    public JsFunctionCall(long sourceId, JsEngine engine, String functionName, Object[] args)
    {
        this.sourceId = sourceId;
        this.engine = engine;
        this.functionName = functionName;
        this.args = args;
    }

    @Override
    public final Object call()
    {
        long sourceId = this.sourceId;
        JsEngine engine = this.engine;
        String functionName = this.functionName;
        Object[] args = this.args;

        AppHelper engineLock_ = JsEngine.engineLock;
        // sourceId is compared with the engine's current generation; any mismatch means the source
        // has switched, so the call returns the empty string without touching JS.
        long generation = engine.generation;
        Object localRef = "";
        if (sourceId != generation)
        {
            Log.i("JsEngine", "skip stale call (source switched): ".concat(functionName));
            return localRef;
        }

        QuickJSContext quickJSContext = engine.context;
        if (quickJSContext == null)
        {
            return localRef;
        }

        JSFunction jsFunction = null;
        try {
            ThreadLocal threadLocal = JsEngine.callerScope;
            // The ExpiryCheck stays in the thread-local only while the function runs; the finally
            // block removes it on every exit.
            threadLocal.set(new ExpiryCheck(sourceId, engine));

            Object object = quickJSContext.getGlobalObject().getProperty(functionName);
            if (!(object instanceof JSFunction)) {
                if (object instanceof JSObject) {
                    // A non-function JSObject found under the name is released before returning.
                    AppHelper.releaseQuietly((JSObject) object);
                }
                Log.w("JsEngine", "function not found: ".concat(functionName));
                threadLocal.remove();
                return localRef;
            }

            JSFunction jsFunction2 = (JSFunction) object;
            jsFunction = jsFunction2;

            // The function receives a copy of args, so the captured array is not handed to it.
            Object[] copy = Arrays.copyOf(args, args.length);
            Object result = jsFunction.call(copy);

            if (result == null) {
                return localRef; // empty
            }

            if (result instanceof String) {
                localRef = result;
                return localRef;
            }

            if (result instanceof JSObject) {
                String jsonAttempt;
                try {
                    // Objects are serialised with stringify, falling back to toString if that
                    // throws; the object is released after conversion either way.
                    jsonAttempt = ((JSObject) result).stringify();
                } catch (Throwable t) {
                    jsonAttempt = result.toString();
                }
                AppHelper.releaseQuietly((JSObject) result);
                if (jsonAttempt != null) {
                    localRef = jsonAttempt;
                }
                return localRef;
            }

            localRef = result.toString();
            return localRef;
        } catch (Throwable t) {
            Log.e("JsEngine", "call " + functionName + " err: " + t.getMessage());
            return localRef;
        } finally {
            JsEngine.callerScope.remove();
            if (jsFunction != null) {
                AppHelper.releaseQuietly(jsFunction);
            }
        }
    }
}
