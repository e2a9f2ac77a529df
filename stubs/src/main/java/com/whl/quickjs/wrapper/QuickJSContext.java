// Stand-in for com.whl.quickjs.wrapper.QuickJSContext (QuickJS wrapper, not served by any registry).
// The app's user-source scripts run on Rhino (org.mozilla:rhino) instead of native QuickJS:
// evaluate -> Context.evaluateString on one global scope, getGlobalObject/createNewJSObject -> JSObject
// over a Rhino Scriptable, JSCallFunction properties -> Rhino functions calling back into Java.
// Values cross as QuickJS hands them over: strings as String, whole numbers as Integer (Long when
// outside int), other numbers as Double, booleans as Boolean, functions as JSFunction, other objects
// (arrays too) as JSObject, null/undefined as null. A JS throw surfaces as a Java exception. Rhino 1.7.15
// runs ES5 plus most of ES6 (let/const, arrow functions, template literals); async/await is not supported.
package com.whl.quickjs.wrapper;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.ConsString;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class QuickJSContext {

    private ScriptableObject scope;
    private JSObject globalObject;

    private QuickJSContext() {
        Context cx = enter();
        try {
            scope = cx.initStandardObjects();
        } finally {
            Context.exit();
        }
        globalObject = new JSObject(this, scope);
    }

    public static QuickJSContext create() {
        return new QuickJSContext();
    }

    /**
     * Interpreted ES6 contexts; a script running on a thread that has been interrupted (as the app's
     * watchdog does with shutdownNow) stops at its next instruction check instead of running on.
     */
    private static final ContextFactory FACTORY = new ContextFactory() {
        @Override
        protected Context makeContext() {
            Context cx = super.makeContext();
            cx.setOptimizationLevel(-1);
            cx.setLanguageVersion(Context.VERSION_ES6);
            cx.setInstructionObserverThreshold(10000);
            return cx;
        }

        @Override
        protected void observeInstructionCount(Context cx, int instructionCount) {
            if (Thread.currentThread().isInterrupted()) {
                throw new Error("script interrupted");
            }
        }
    };

    Context enter() {
        return FACTORY.enterContext();
    }

    ScriptableObject scope() {
        if (scope == null) {
            throw new IllegalStateException("QuickJSContext destroyed");
        }
        return scope;
    }

    public Object evaluate(String script, String fileName) {
        Context cx = enter();
        try {
            return toJava(cx.evaluateString(scope(), script, fileName, 1, null));
        } finally {
            Context.exit();
        }
    }

    public JSObject getGlobalObject() {
        scope();
        return globalObject;
    }

    public JSObject createNewJSObject() {
        Context cx = enter();
        try {
            return new JSObject(this, cx.newObject(scope()));
        } finally {
            Context.exit();
        }
    }

    public void destroy() {
        scope = null;
        globalObject = null;
    }

    Object toJava(Object value) {
        if (value == null || value instanceof Undefined || value == Scriptable.NOT_FOUND) {
            return null;
        }
        if (value instanceof CharSequence) {
            return value.toString();
        }
        if (value instanceof Boolean || value instanceof Integer || value instanceof Long) {
            return value;
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d) && !(d == 0 && 1 / d < 0)) {
                if (d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE) {
                    return (int) d;
                }
                if (d >= Long.MIN_VALUE && d <= Long.MAX_VALUE) {
                    return (long) d;
                }
            }
            return d;
        }
        if (value instanceof JavaCallback) {
            return ((JavaCallback) value).function;
        }
        if (value instanceof Function) {
            return new JSFunction(this, (Function) value);
        }
        if (value instanceof Scriptable) {
            return new JSObject(this, (Scriptable) value);
        }
        return value;
    }

    Object toJs(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof JSObject) {
            return ((JSObject) value).value;
        }
        if (value instanceof JSCallFunction) {
            return new JavaCallback(this, (JSCallFunction) value);
        }
        if (value instanceof String || value instanceof Boolean || value instanceof Double) {
            return value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Character || value instanceof ConsString) {
            return value.toString();
        }
        return Context.javaToJS(value, scope());
    }

    /** A Java function set as a JS property; its arguments and result cross as in toJava/toJs. */
    static final class JavaCallback extends BaseFunction {

        final QuickJSContext owner;
        final JSCallFunction function;

        JavaCallback(QuickJSContext owner, JSCallFunction function) {
            this.owner = owner;
            this.function = function;
            setParentScope(owner.scope());
            setPrototype(ScriptableObject.getFunctionPrototype(owner.scope()));
        }

        @Override
        public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
            Object[] javaArgs = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                javaArgs[i] = owner.toJava(args[i]);
            }
            return owner.toJs(function.call(javaArgs));
        }
    }
}
