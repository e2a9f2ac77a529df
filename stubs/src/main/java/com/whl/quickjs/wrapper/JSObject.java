// Stand-in for com.whl.quickjs.wrapper.JSObject (QuickJS wrapper, not served by any registry).
// Wraps a Rhino object of the owning QuickJSContext; properties and JSON go through Rhino.
package com.whl.quickjs.wrapper;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class JSObject {

    final QuickJSContext context;
    final Scriptable value;
    private volatile boolean released;

    JSObject(QuickJSContext context, Scriptable value) {
        this.context = context;
        this.value = value;
    }

    public Object getProperty(String name) {
        Context cx = context.enter();
        try {
            return context.toJava(ScriptableObject.getProperty(value, name));
        } finally {
            Context.exit();
        }
    }

    public void setProperty(String name, Object property) {
        Context cx = context.enter();
        try {
            ScriptableObject.putProperty(value, name, context.toJs(property));
        } finally {
            Context.exit();
        }
    }

    public String stringify() {
        Context cx = context.enter();
        try {
            Object json = NativeJSON.stringify(cx, context.scope(), value, null, null);
            return json instanceof CharSequence ? json.toString() : null;
        } finally {
            Context.exit();
        }
    }

    // Rhino objects are garbage collected; release only marks the handle as given back.
    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }

    @Override
    public String toString() {
        Context cx = context.enter();
        try {
            return Context.toString(value);
        } finally {
            Context.exit();
        }
    }
}
