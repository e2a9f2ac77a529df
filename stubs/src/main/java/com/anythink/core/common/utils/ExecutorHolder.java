// Stand-in for com.anythink.core.common.utils.ExecutorHolder (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.common.utils;

public class ExecutorHolder {
    public static class ThreadManager {
    }
}
