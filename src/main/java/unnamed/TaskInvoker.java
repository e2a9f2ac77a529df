/*
 * Holds a started flag, a state sink, a handler and a reset callback, all set once in the
 * constructor. On each invoke it passes the same four references to AdController.completeOnce.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * This wraps the arguments for AdController.completeOnce so the call can be passed around as a
 * no-argument function.
 */
public final class TaskInvoker implements Function0 {
    public final int mode;
    /**
     * The same AtomicBoolean reference is handed to completeOnce on every call, so whatever it
     * records persists across invocations of this object.
     */
    public final AtomicBoolean started;
    public final StateHolder sink;
    public final Object handler;
    public final StateResetLambda callback;

    public TaskInvoker(AtomicBoolean started, StateHolder sink, Object handler, StateResetLambda callback, int mode) {
        this.mode = mode;
        this.started = started;
        this.sink = sink;
        this.handler = handler;
        this.callback = callback;
    }

    /**
     * TaskInvokerを実行する。
     */
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                Object handler = this.handler;
                StateResetLambda callback = this.callback;
                AdController.completeOnce(started, sink, handler, callback);
                break;
            }
            default: {
                Object handler = this.handler;
                StateResetLambda callback = this.callback;
                AdController.completeOnce(started, sink, handler, callback);
                break;
            }
        }
        // Returns KotlinUnit after completeOnce returns, so the object fits Function0 and its
        // result carries no data.
        return KotlinUnit.INSTANCE;
    }
}
