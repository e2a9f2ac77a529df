package com.anythink.core.common.u.b;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 延时任务调度器
 * <p>
 * 以 taskId 为键管理延时任务：
 * <ul>
 * <li><b>跟踪</b> —— ConcurrentHashMap 记录每个 ID 对应的 Runnable</li>
 * <li><b>调度</b> —— schedule / cancel 延时执行 / 取消</li>
 * </ul>
 */
public class DelayedRunner {
    private static final String LOG_TAG = "anythink_f";

    private final Handler handler;

    private final Map<String, Runnable> pendingTasks = new ConcurrentHashMap<>();

    public DelayedRunner(Handler handler) {
        this.handler = handler;
    }

    /**
     * 调度延时任务
     */
    public final void schedule(String taskId, Runnable task) {
        // 先取消同 ID 的旧任务
        cancel(taskId);
        pendingTasks.put(taskId, task);
        handler.postDelayed(task, 3_000L);
    }

    /**
     * 取消指定 ID 的延时任务
     */
    public final void cancel(String taskId) {
        Runnable task = pendingTasks.remove(taskId);
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }

    /**
     * 取消全部待处理任务
     */
    private void cancelAll() {
        for (Runnable task : pendingTasks.values()) {
            handler.removeCallbacks(task);
        }
        pendingTasks.clear();
    }

    /**
     * 查询某个 ID 是否有待处理的延时任务
     */
    public final boolean isPending(String taskId) {
        return pendingTasks.containsKey(taskId);
    }
}
