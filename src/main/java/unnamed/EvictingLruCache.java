/*
 * An LruCache whose capacity counts entry sizes rather than entries, and which hands each entry it
 * drops to the listener in strategy.first.
 */
package unnamed;

import androidx.collection.LruCache;

public final class EvictingLruCache extends LruCache {
    public final SizedCacheStrategy strategy;

    public EvictingLruCache(int i, SizedCacheStrategy sizedCacheStrategy) {
        super(i);
        this.strategy = sizedCacheStrategy;
    }

    @Override // androidx.collection.LruCache
    public final void entryRemoved(boolean z, Object obj, Object obj2, Object obj3) {
        // Called on each removal, whether by eviction, remove or replacement by put; the old
        // entry's bitmap, extras and size go to the listener under its key.
        TransferKey cacheKey = (TransferKey) obj;
        SizedCacheEntry cacheValue = (SizedCacheEntry) obj2;
        SizedCacheEntry cacheValue2 = (SizedCacheEntry) obj3;
        ((ImageTargetListener) this.strategy.first).put(cacheKey, cacheValue.bitmap, cacheValue.extras, cacheValue.size);
    }

    @Override // androidx.collection.LruCache
    public final int sizeOf(Object obj, Object obj2) {
        TransferKey cacheKey = (TransferKey) obj;
        SizedCacheEntry cacheValue = (SizedCacheEntry) obj2;
        // The constructor's capacity is in these units: with 100, two entries of size 40 fit and a
        // third evicts the least recently used.
        return cacheValue.size;
    }
}
