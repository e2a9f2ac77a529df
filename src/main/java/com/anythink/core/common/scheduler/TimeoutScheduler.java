/*
 * Runs named repeating callbacks on its own HandlerThread. scheduleAll cancels previously posted
 * tasks, then, for each entry, builds a BackoffTimer holding a Runnable that calls the callback
 * and reposts itself after computeBackoff(). The first run comes after the base delay.
 * increaseBackoff and resetTimer change a timer's counter, so later waits become delay times 2 to
 * the power of the count, until that exceeds two minutes. The timers map is a plain HashMap shared
 * by all these methods.
 */
package com.anythink.core.common.scheduler;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;
import java.util.Map;

/**
 * 定时调度器,按退避间隔重复执行任务,并提供重置退避计数的接口
 */
public class TimeoutScheduler {

    private Handler handler;

    private HandlerThread thread;

    private Map<String, BackoffTimer> timers;

    private volatile static TimeoutScheduler instance;

    /**
     * 返回实例入口
     * @return TimeoutScheduler
     */
    public static TimeoutScheduler getInstance() {
        if (instance == null) {
            synchronized (TimeoutScheduler.class) {
                if (instance == null) {
                    instance = new TimeoutScheduler();
                }
            }
        }
        return instance;
    }

    public TimeoutScheduler() {
        // Started before getLooper(), which has no looper to return for an unstarted thread. All
        // callbacks then run on this thread, not the caller's.
        thread = new HandlerThread("anythink_h_e_c");
        thread.start();
        handler = new Handler(thread.getLooper());
        timers = new HashMap<>();
    }

    /**
     * 重置退避计数
     */
    public final void resetTimer(String key) {
        BackoffTimer timer = timers.get(key);
        if (timer != null) {
            timer.reset();
        }
    }

    /**
     * 创建定时任务,执行后按退避间隔再次投递
     */
    private void scheduleTimer(String key, long timeout, final TimeoutCallback callback) {
        // A new timer replaces any earlier timer stored under the same key.
        final BackoffTimer timer = new BackoffTimer(key, timeout);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                callback.onTimeout();
                // The next delay is computed after each callback, so an increaseBackoff or
                // resetTimer during a run affects the following wait.
                handler.postDelayed(this, timer.computeBackoff());
            }
        };
        timer.task = task;
        timers.put(key, timer);
    }

    /**
     * 取消已有任务并调度新的定时任务
     */
    public final void scheduleAll(Map<String, TimeoutEntry> timeoutTimeStamps) {
        cancelAll();
        for (Map.Entry<String, TimeoutEntry> entry : timeoutTimeStamps.entrySet()) {
            TimeoutEntry timeoutEntry = entry.getValue();
            scheduleTimer(entry.getKey(), timeoutEntry.delay, timeoutEntry.callback);
            // The first callback comes after the entry's delay, not immediately.
            postTimer(entry.getKey());
        }
    }

    /**
     * 投递定时任务
     */
    private void postTimer(String key) {
        BackoffTimer timer = timers.get(key);
        if (timer != null && timer.task != null) {
            // Removing first means a second post for the same key cannot leave two copies of the
            // task queued.
            handler.removeCallbacks(timer.task);
            handler.postDelayed(timer.task, timer.delay);
        }
    }

    public final void increaseBackoff(String key) {
        BackoffTimer timer = timers.get(key);
        if (timer != null) {
            timer.increment();
        }
    }

    private void cancelTimer(String key) {
        BackoffTimer timer = timers.get(key);
        if (timer != null && timer.task != null) {
            handler.removeCallbacks(timer.task);
        }
    }

    private void cancelAll() {
        for (BackoffTimer timer : timers.values()) {
            if (timer.task != null) {
                handler.removeCallbacks(timer.task);
            }
        }
    }

    private void updateDelay(String key, long delay) {
        BackoffTimer timer = timers.get(key);
        if (timer != null) {
            timer.setDelay(delay);
        }
    }

    /**
     *
     * 退避算法,用于调整超时时间
     */
    public static final class BackoffTimer {

        /**
         * 任务
         */
        private Runnable task;

        /**
         * 超时时间
         */
        private long delay;

        /**
         * 计数
         */
        private int count;

        private String key;

        public BackoffTimer(String key, long timeout) {
            this.key = key;
            this.delay = timeout;
            this.count = 0;
        }

        /**
         * 计数自增
         */
        public final synchronized void increment() {
            count++;
        }

        /**
         * 计算超时值,超过两分钟时重置计数
         * @return long
         */
        public final synchronized long computeBackoff() {
            // For example, with a delay of 10,000: count 1 gives 20,000 and count 3 gives 80,000.
            // Count 4 gives 160,000, which is over 120,000, so the count resets and 10,000 is
            // returned.
            if (count == 0) {
                return delay;
            }
            long backoff = delay * (long) Math.pow(2, count);
            if (backoff > (2 * 60 * 1000)) {
                count = 0;
                return delay;
            }
            return backoff;
        }

        /**
         * 计数重置
         */
        public final synchronized void reset() {
            count = 0;
        }

        /**
         * 更新超时时间
         */
        public final void setDelay(long value) {
            delay = value;
        }
    }

    /**
     * 超时实体
     */
    public static final class TimeoutEntry {
        /**
         * Ten seconds, the floor for every entry's delay.
         */
        private final long MIN_DELAY = 10 * 1000;

        public long delay;

        public TimeoutCallback callback;

        /**
         *
         * @param delay 超时值,不小于 MIN_DELAY
         */
        public TimeoutEntry(long delay, TimeoutCallback callback) {
            // For example, 0 becomes 10,000, 10,000 stays 10,000 and 30,000 stays 30,000.
            this.delay = delay <= MIN_DELAY ? MIN_DELAY : delay;
            this.callback = callback;
        }
    }

    /**
     *
     * 超时的回调
     */
    public interface TimeoutCallback {

        /**
         * 超时callback
         */
        void onTimeout();
    }
}
