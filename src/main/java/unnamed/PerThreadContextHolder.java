/*
 * Gives each thread one EventLoop, creating a blocking loop bound to that thread on its first
 * request and reusing it on later calls.
 */
package unnamed;

import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.BlockingEventLoop;

// Thread-local holder for the per-thread event loop.
public abstract class PerThreadContextHolder {

    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static EventLoop getThreadContext() {
        ThreadLocal threadLocal2 = threadLocal;
        Object loop = threadLocal2.get();
        // Only the first call on a thread creates a loop, so each thread keeps the same instance
        // afterwards.
        if (loop == null) {
            loop = new BlockingEventLoop(Thread.currentThread());
            threadLocal2.set(loop);
        }
        return (EventLoop) loop;
    }
}
