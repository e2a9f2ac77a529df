// Stand-in for com.anythink.core.common.base.ThreadPoolConfig (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.common.base;

public class ThreadPoolConfig {
    public static Object getThreadPoolSize() { return null; }
}
