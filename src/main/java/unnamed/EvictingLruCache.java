package unnamed;

import androidx.collection.LruCache;

/**
 * LRU cache whose entry weight is the value's own size, so the capacity passed in is a total of
 * sizes, not a count of entries.
 */
public final class EvictingLruCache extends LruCache {
    public final SizedCacheStrategy strategy;

    public EvictingLruCache(int i, SizedCacheStrategy sizedCacheStrategy) {
        super(i);
        this.strategy = sizedCacheStrategy;
    }

    @Override // androidx.collection.LruCache
    public final void entryRemoved(boolean z, Object obj, Object obj2, Object obj3) {
        CacheKey cacheKey = (CacheKey) obj;
        CacheValue cacheValue = (CacheValue) obj2;
        CacheValue cacheValue2 = (CacheValue) obj3;
        ((ImageTargetListener) this.strategy.listener).onEvicted(cacheKey, cacheValue.image, cacheValue.extras, cacheValue.size);
    }

    @Override // androidx.collection.LruCache
    public final int sizeOf(Object obj, Object obj2) {
        CacheKey cacheKey = (CacheKey) obj;
        CacheValue cacheValue = (CacheValue) obj2;
        return cacheValue.size;
    }
}
