/*
 * A process-wide entry point that wraps Runnables in ThreadTask objects stamped with a start time
 * in seconds. It hands them by type number to a single ThreadDispatcher, and plain and delayed
 * posts both use TYPE_2. Delays are applied inside the task by sleeping, and submitTask swallows
 * every dispatch error. Separate helpers run work inline when already on the main thread or on the
 * TYPE_6 thread, and otherwise queue it.
 */
package com.anythink.core.common.thread;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class ThreadManager {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile ThreadManager instance = null;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;
    public static final int TYPE_10 = 10;
    public static final int TYPE_11 = 11;
    public static final int TYPE_12 = 12;
    public static final int TYPE_13 = 13;
    public static final int TYPE_14 = 14;
    public static final int TYPE_15 = 15;
    public static final int TYPE_16 = 16;
    public static final int TYPE_17 = 17;
    public static final int TYPE_18 = 18;

    public static ThreadManager getInstance() {
        if (instance == null) {
            synchronized (ThreadManager.class) {
                if (instance == null) {
                    instance = new ThreadManager();
                }
            }
        }
        return instance;
    }

    //分发处理器
    private final ThreadDispatcher dispatcher;

    private ThreadManager() {
        this.dispatcher = new ThreadDispatcher();
    }


    public void post(Runnable task) {
        postInternal(task);
    }

    public void postTask(Runnable task, int type) {
        postDelayedOnType(task, 0, type);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        postDelayedNormal(task, delayMillis);
    }

    private void postDelayedNormal(Runnable task, long delayMillis) {
        postDelayedOnType(task, delayMillis, TYPE_2);
    }

    /**
     * A null runnable is ignored here; the type number goes to submitTask unchanged.
     */
    public void postDelayedOnType(final Runnable runnable, final long delayMillis, int type) {
        if (runnable == null) {
            return;
        }
        ThreadTask task = new ThreadTask() {
            @Override
            public void execute() {
                // The delay is spent sleeping inside the task, so it occupies whichever thread
                // runs it. An interrupt ends the sleep early and the runnable still runs.
                if (delayMillis > 0) {
                    try {
                        Thread.sleep(delayMillis);
                    } catch (InterruptedException e) {
                    }
                }
                runnable.run();
            }
        };
        // Seconds since the epoch, narrowed to int before widening into setStartTime's long.
        task.setStartTime((Long.valueOf(System.currentTimeMillis() / 1000).intValue()));
        submitTask(task, type);
    }


    public void submitTask(final ThreadTask task, int taskType) {
        try {
            // Any Throwable from dispatching is dropped, so a failed dispatch leaves the task
            // unrun with no signal to the caller.
            dispatcher.dispatch(task, taskType);
        } catch (Throwable e) {

        }
    }

    public ExecutorService getExecutorService() {
        if (this.dispatcher != null) {
            return this.dispatcher.getExecutorService();
        }
        return null;
    }

    public Executor getExecutor() {
        if (this.dispatcher != null) {
            return this.dispatcher.getExecutor();
        }
        return null;
    }

    public void postOnMainThread(Runnable run) {
        // Goes through the TYPE_13 dispatch path rather than a main-looper Handler, unlike
        // runOnMainThread.
        postDelayedOnType(run, 0, TYPE_13);
    }


    private void runOnMainLater(Runnable r) {
        runOnMainThread(r);
    }

    // Runs inline when already on the TYPE_6 thread, otherwise queues it there.
    public void runOnNamedThread(final Runnable runnable) {
        if (TextUtils.equals(Thread.currentThread().getName(), ThreadDispatcher.getThreadName(TYPE_6))) {
            // A null runnable here throws NullPointerException, whereas the queued path below
            // ignores null.
            runnable.run();
            return;
        }
        if (runnable != null) {
            ThreadTask task = new ThreadTask() {
                @Override
                public void execute() {
                    runnable.run();
                }
            };
            task.setStartTime((Long.valueOf(System.currentTimeMillis() / 1000).intValue()));
            submitTask(task, TYPE_6);
        }
    }

    /**
     * On the main thread the task runs right away; from any other thread it is posted to the main
     * looper and runs there later. A null r on the main thread throws.
     */
    public void runOnMainThread(Runnable r) {
        if (isMainThread()) {
            r.run();
        } else {
            // A new Handler bound to the main looper is created on each call.
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    private static void noop() {
    }

    private static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private void postInternal(Runnable task) {
        postDelayedOnType(task, 0, TYPE_2);
    }

    private void postInternalAlt(Runnable task) {
        postDelayedOnType(task, 0, TYPE_2);
    }

    public Handler getHandler(int type) {
        // Delegates to the dispatcher without the null check that getExecutorService and
        // getExecutor make.
        return this.dispatcher.getHandler(type);
    }


}
