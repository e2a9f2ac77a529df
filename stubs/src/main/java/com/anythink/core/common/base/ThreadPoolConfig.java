// Stand-in for com.anythink.core.common.base.ThreadPoolConfig (the AnyThink/TopOn ad SDK; no registry serves it): the SDK's thread-pool size.
package com.anythink.core.common.base;

public class ThreadPoolConfig {
    public static int getThreadPoolSize() {
        return Math.max(2, Runtime.getRuntime().availableProcessors());
    }
}
