/*
 * Shared main-thread Handler and one lazily started background worker thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * An unbounded queue with at most one thread runs tasks one at a time; the idle thread exits
     * after 30 seconds.
     */
    public static final ThreadPoolExecutor backgroundExecutor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue(), new BackgroundThreadFactory());
}
