/*
 * Runs a no-argument callback on a new thread: once the thread starts, run invokes the stored
 * function once and discards its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackThread extends Thread {
    public final Function0 callback;

    public CallbackThread(Function0 callback) {
        this.callback = callback;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        this.callback.invoke();
    }
}
