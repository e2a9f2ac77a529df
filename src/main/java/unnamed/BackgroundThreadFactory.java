package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory of ThreadUtil's background worker: each worker is a named background thread.
 */
public final class BackgroundThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "ThreadUtil-background");
        return thread;
    }
}
