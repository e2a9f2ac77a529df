// Stand-in for com.belrenor.task.TaskManager (the ad SDK behind com.belrenor; no registry serves it): runs work in the background or on the main thread.
package com.belrenor.task;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();
    private final ExecutorService background = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public void runInBackground(Runnable task) {
        background.execute(task);
    }

    public void runOnMainThread(Runnable task) {
        main.post(task);
    }
}
