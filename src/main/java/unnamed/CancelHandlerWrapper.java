/*
 * Adapts one of two handler types to ErrorCallback2, chosen by kind: kind 0 holds a Function1 that
 * receives the cause, and any other kind holds a Disposable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CancelHandlerWrapper implements ErrorCallback2 {
    public final int kind;
    public final Object target;

    public CancelHandlerWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.ErrorCallback2
    public final void onError(Throwable cause) {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(cause);
                return;
            default:
                ((Disposable) this.target).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "CancelHandler.UserSupplied[" + ((Function1) this.target).getClass().getSimpleName() + '@' + Integer.toHexString(System.identityHashCode(this)) + ']';
            default:
                return "DisposeOnCancel[" + ((Disposable) this.target) + ']';
        }
    }
}
