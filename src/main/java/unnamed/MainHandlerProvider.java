/*
 * Shared zero-argument lambda that builds a Handler bound to the main thread's Looper. Each invoke
 * returns a new Handler, not a cached one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerProvider extends Lambda implements Function0 {
    /**
     * Single shared instance with arity 0, matching Function0.
     */
    public static final MainHandlerProvider instance = new MainHandlerProvider(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }

    public MainHandlerProvider(int arity) {
        super(arity);
    }
}
