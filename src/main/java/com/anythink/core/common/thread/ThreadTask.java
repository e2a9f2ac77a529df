/*
 * Abstract Runnable whose run() renames the executing thread to threadName and then calls
 * execute(). The remaining fields only carry a priority, a callback and a start time set by
 * submitters.
 */
package com.anythink.core.common.thread;

public abstract class ThreadTask implements Runnable {

    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;

    protected boolean enabled = true;
    protected int priority = STATE_1;
    private String threadName = "anythink_default_thread";
    protected TaskCallback callback;
    private long startTime = 0;

    public abstract void execute();

    public void run() {
        // The name is not restored afterwards, so the thread keeps it after the task returns.
        Thread.currentThread().setName(threadName);
        execute();
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    private void setCallback(TaskCallback callback) {
        this.callback = callback;
    }

    public final void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    private long getStartTime() {
        return startTime;
    }

    private String getThreadName() {
        return threadName;
    }
}
