// Stand-in for com.whl.quickjs.wrapper.JSFunction (QuickJS wrapper, not served by any registry):
// a script function, called through Rhino with the context's global object as `this`.
package com.whl.quickjs.wrapper;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;

public class JSFunction extends JSObject {

    JSFunction(QuickJSContext context, Function value) {
        super(context, value);
    }

    public Object call(Object... args) {
        Context cx = context.enter();
        try {
            Object[] jsArgs = new Object[args == null ? 0 : args.length];
            for (int i = 0; i < jsArgs.length; i++) {
                jsArgs[i] = context.toJs(args[i]);
            }
            return context.toJava(((Function) value).call(cx, context.scope(), context.scope(), jsArgs));
        } finally {
            Context.exit();
        }
    }
}
