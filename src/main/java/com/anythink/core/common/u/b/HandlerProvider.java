/*
 * Lazily builds and caches one DirectHandler and one DelayedHandler per provider. The
 * DelayedHandler receives the provider's DelayedRunner, so every delayed report through this
 * provider shares one per-placement task map. Both getters use double-checked locking on the
 * provider itself, and the volatile fields let other threads see a fully built handler after the
 * first check.
 */
package com.anythink.core.common.u.b;

/**
 * 事件处理器提供者
 */
public final class HandlerProvider {

    private final DelayedRunner scheduler;

    private volatile DirectHandler directHandler;
    private volatile DelayedHandler delayedHandler;

    public HandlerProvider(DelayedRunner scheduler) {
        this.scheduler = scheduler;
    }

    public final EventHandler getDirectHandler() {
        if (directHandler == null) {
            synchronized (this) {
                if (directHandler == null) {
                    directHandler = new DirectHandler();
                }
            }
        }
        return directHandler;
    }

    public final EventHandler getDelayedHandler() {
        if (delayedHandler == null) {
            synchronized (this) {
                if (delayedHandler == null) {
                    delayedHandler = new DelayedHandler(scheduler);
                }
            }
        }
        return delayedHandler;
    }
}
