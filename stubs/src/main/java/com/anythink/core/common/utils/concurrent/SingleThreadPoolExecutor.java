// Stand-in for com.anythink.core.common.utils.concurrent.SingleThreadPoolExecutor (the AnyThink/TopOn ad SDK; no registry serves it): the SDK's single-thread executor.
package com.anythink.core.common.utils.concurrent;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SingleThreadPoolExecutor extends ThreadPoolExecutor {
    public SingleThreadPoolExecutor(int core, int max, TimeUnit unit, BlockingQueue<Runnable> queue, ThreadFactory factory, RejectedExecutionHandler handler) {
        super(core, max, 0L, unit, queue, factory, handler);
    }
}
