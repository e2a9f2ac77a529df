// Stand-in for com.anythink.core.common.utils.ExecutorHolder (the AnyThink/TopOn ad SDK; no registry serves it): holds the SDK's delayed-task thread.
package com.anythink.core.common.utils;

import android.os.Handler;
import android.os.HandlerThread;

public class ExecutorHolder {
    public static class ThreadManager {
        private static final ThreadManager INSTANCE = new ThreadManager();
        private final Handler handler;

        private ThreadManager() {
            HandlerThread thread = new HandlerThread("anythink-delayed");
            thread.start();
            handler = new Handler(thread.getLooper());
        }

        public static ThreadManager getInstance() {
            return INSTANCE;
        }

        public void postDelayed(Runnable task, long delayMs) {
            handler.postDelayed(task, delayMs);
        }
    }
}
