/*
 * Platform back callback that, on each back invocation, dispatches its one target by kind: kind 0
 * passes it to a library lambda of OnBackInvokedInput, and any other kind runs it as a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.navigationevent.OnBackInvokedInput;

/**
 * Back callback that forwards to an {@link OnBackInvokedInput} (kind 0) or runs a {@link Runnable}.
 */
public final class BackInvocationCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvocationCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        // A target whose type does not match its kind throws ClassCastException here, not at
        // construction.
        switch (kind) {
            case 0:
                LibraryLambdasKt.callLibraryLambda("androidx.navigationevent.OnBackInvokedInput", "onBackInvokedCallback$lambda$0", (OnBackInvokedInput) target);
                break;
            default:
                ((Runnable) target).run();
                break;
        }
    }
}
