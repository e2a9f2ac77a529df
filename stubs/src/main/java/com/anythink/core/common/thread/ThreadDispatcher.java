// Stand-in for com.anythink.core.common.thread.ThreadDispatcher (the AnyThink/TopOn ad SDK; no registry serves it): runs SDK tasks on its executor and hands out its handlers.
package com.anythink.core.common.thread;

import android.os.Handler;
import android.os.HandlerThread;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadDispatcher {
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<Integer, Handler> handlers = new HashMap<>();

    public static String getThreadName(int type) {
        return "anythink-" + type;
    }

    public void dispatch(Runnable task, int type) {
        executor.execute(task);
    }

    public ExecutorService getExecutorService() {
        return executor;
    }

    public Executor getExecutor() {
        return executor;
    }

    public synchronized Handler getHandler(int type) {
        Handler h = handlers.get(type);
        if (h == null) {
            HandlerThread t = new HandlerThread(getThreadName(type));
            t.start();
            handlers.put(type, h = new Handler(t.getLooper()));
        }
        return h;
    }
}
