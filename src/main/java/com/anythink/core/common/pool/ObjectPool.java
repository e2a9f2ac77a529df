/*
 * Reuses objects of b_2 subtypes. acquire takes an idle object from a lock-free queue, or builds
 * one through the Factory when the queue is empty. release calls c() on the object and keeps it
 * only while the idle queue holds fewer than capacity objects; otherwise the object is simply not
 * kept. inUseCount rises on every acquire and falls on every release, and each acquire compares it
 * with capacity, which starts at 5 and only grows, up to 20.
 */
package com.anythink.core.common.pool;

import com.anythink.core.common.u.a.b.a.b_2;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 轻量级对象池。
 *
 * <p>特点：
 * <ul>
 *   <li>对象复用</li>
 *   <li>空闲对象数量受容量限制，容量最大为 maxCapacity</li>
 *   <li>线程安全（ConcurrentLinkedQueue + synchronized 扩容）</li>
 * </ul>
 */
public final class ObjectPool<T extends b_2> {

    public interface Factory<T extends b_2> {
        T create();
    }

    private final Queue<T> idleQueue;
    private final Factory<T> factory;

    // 扩容增长因子（达到 80% 水位时触发扩容）
    private final float growthFactor = 1.5f;
    private final int maxCapacity = 20;

    /**
     * Counts objects handed out and not yet released; acquire and release must be paired, or the
     * count stays high and keeps pushing capacity up.
     */
    private final AtomicInteger inUseCount = new AtomicInteger(0);

    private int capacity;

    public ObjectPool(Factory<T> factory) {
        this.capacity = 5;
        this.factory = factory;
        this.idleQueue = new ConcurrentLinkedQueue<>();
    }

    /**
     * 从池中获取一个可用对象。
     * 池为空时通过 factory 创建新对象。
     */
    public final T acquire() {
        T obj = idleQueue.poll();
        if (obj == null) {
            // Newly created objects are counted as in use exactly like reused ones.
            obj = factory.create();
        }
        inUseCount.incrementAndGet();
        growCapacity();
        return obj;
    }

    /**
     * 归还对象：先调用 T.c()，空闲数量未达到容量时入池。
     */
    public final void release(T obj) {
        if (obj == null) {
            return;
        }
        obj.c();
        if (idleQueue.size() < capacity) {
            obj.c();
            idleQueue.offer(obj);
        }
        inUseCount.decrementAndGet();
    }

    /**
     * 扩容：当使用率达到 80% 时扩充 capacity，但不超过 maxCapacity。
     */
    private void growCapacity() {
        synchronized (this) {
            // Grows by 1.5x once more than 80% of capacity is in use. Starting from 5, the fifth
            // concurrent use (5 > 4.0) gives (int) 7.5 = 7, then 10 at 6 in use, 15 at 9 and
            // finally min(22, 20) = 20 at 13, where it stays.
            if (inUseCount.get() > capacity * 0.8) {
                int newCapacity = Math.min((int) (capacity * growthFactor), maxCapacity);
                if (newCapacity > capacity) {
                    capacity = newCapacity;
                }
            }
        }
    }
}
