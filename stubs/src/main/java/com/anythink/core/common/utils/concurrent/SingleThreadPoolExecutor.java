// Stand-in for com.anythink.core.common.utils.concurrent.SingleThreadPoolExecutor (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.common.utils.concurrent;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.LinkedBlockingQueue;
public class SingleThreadPoolExecutor {
    public SingleThreadPoolExecutor(int p0, int p1, TimeUnit p2, LinkedBlockingQueue p3, Object p4, DiscardPolicy p5) { }
    public Object execute(Object p0) { return null; }
    public boolean isShutdown() { return false; }
    public void shutdown() { }
    public boolean awaitTermination(int p0, TimeUnit p1) { return false; }
    public void shutdownNow() { }
    public void execute(Runnable p0) { }

    public static class DiscardPolicy {
    }
}
