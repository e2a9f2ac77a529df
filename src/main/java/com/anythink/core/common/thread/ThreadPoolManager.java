/*
 * Holds one fixed-size pool of daemon threads sized from ThreadPoolConfig. It is backed by a queue
 * bounded at 200, and overflow runs on the calling thread. updatePoolSize can later resize the
 * pool from the same config.
 */
package com.anythink.core.common.thread;

import com.anythink.core.common.base.ThreadPoolConfig;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

    private static final String TAG = "a";
    private static volatile ThreadPoolManager instance;
    private MonitoredThreadPool executor;

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            // Locks on ThreadManager.class, the same monitor that ThreadManager.getInstance uses.
            synchronized (ThreadManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    private static int getCoreSize() {
       return ThreadPoolConfig.getThreadPoolSize();
    }

    public ThreadPoolManager() {


        int coreSize = getCoreSize();
        executor = new MonitoredThreadPool(coreSize,
                coreSize,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(200),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread thread = new Thread(r, "anythink_l_t_p");
                        thread.setDaemon(true);
                        return thread;
                    }
                },
                new ThreadPoolExecutor.CallerRunsPolicy());
    }

    public final void execute(Runnable runnable) {
        if (executor != null) {
            try {
                executor.execute(runnable);
            } catch (Throwable e) {
            }
        }
    }


    public void updatePoolSize() {
        if (executor != null) {
            int coreSize = getCoreSize();
            // The maximum is raised first because a core size above the maximum is rejected. For
            // example, going from 4 to 6 sets max 6, core 6, then max 6 again, while shrinking to
            // 2 lowers core before max.
            if (coreSize > executor.getMaximumPoolSize()) {
                executor.setMaximumPoolSize(coreSize);
            }
            executor.setCorePoolSize(coreSize);
            executor.setMaximumPoolSize(coreSize);
        }
    }
}
