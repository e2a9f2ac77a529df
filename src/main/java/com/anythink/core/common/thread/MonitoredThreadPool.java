/*
 * Wraps ThreadPoolExecutor with a zero keep-alive and checks whether the work queue has reached
 * its capacity, reporting it through LogReporter. The check runs after each task finishes and
 * again when the pool terminates. close() shuts the pool down and blocks until termination, so it
 * can be used in try-with-resources.
 */
package com.anythink.core.common.thread;

import java.util.Collection;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.AppUtils;

public final class MonitoredThreadPool extends ThreadPoolExecutor implements AutoCloseable {

    public MonitoredThreadPool(int corePoolSize, int maximumPoolSize, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        // Keep-alive is fixed at 0, so unit only qualifies that zero, and threads above the core
        // count may exit as soon as they go idle.
        super(corePoolSize, maximumPoolSize, 0L, unit, workQueue, threadFactory, handler);
    }

    private static final String monitorName = "Thread Pool Monitoring";

    private void logQueueOverflow() {
        int queueCapacity = 0;
        Collection<Runnable> queue = getQueue();
        if (queue instanceof LinkedBlockingQueue) {
            LinkedBlockingQueue linkedBlockingQueue = (LinkedBlockingQueue) queue;
            // Total capacity is remaining space plus current size. For example, a queue bounded at
            // 200 holding 150 gives 50 + 150 = 200. For any other queue type it stays 0, so every
            // check reports.
            queueCapacity = linkedBlockingQueue.remainingCapacity();
            queueCapacity += queue.size();
        }
        int size = queue.size();
        if (size >= queueCapacity) {
            com.anythink.core.common.report.LogReporter.report("thread pool size max", AppUtils.buildMixedString(size,queueCapacity , "size = " , " queueCapacity = "), "");
        }
    }

    @Override
    public final void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
    }

    @Override
    public final void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        // Runs on the worker thread once per completed task, including tasks that threw.
        logQueueOverflow();
    }

    @Override
    public final void terminated() {
        super.terminated();
        logQueueOverflow();
    }

    // Shuts down and waits for termination; restores the interrupt flag if interrupted while waiting.
    @Override
    public final void close() {
        if ((ExecutorService) this == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isTerminated = isTerminated();
        if (!isTerminated) {
            shutdown();

            boolean interrupted = false;
            while (!isTerminated) {
                try {
                    // Waits in one-day slices until terminated; only the first interrupt calls
                    // shutdownNow, and later ones just keep waiting.
                    isTerminated = awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        shutdownNow();
                        interrupted = true;
                    }
                }
            }

            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

}
