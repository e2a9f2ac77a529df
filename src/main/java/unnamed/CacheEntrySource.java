/*
 * Wraps a read stream of a disk cache entry so that closing it releases that entry. The first
 * close lowers the entry's count of open sources while holding the cache's lock, and the source
 * that brings a zombie entry to zero removes it. Later closes still close the underlying source
 * but change no counts.
 */
package unnamed;

import java.io.IOException;

import okio.ForwardingSource;
import okio.Source;
import okhttp3.internal.cache.DiskLruCache;

public final class CacheEntrySource extends ForwardingSource {
    public boolean closed;
    public final DiskLruCache.Entry val$entry;
    public final DiskLruCache val$this$0;

    public CacheEntrySource(Source source, DiskLruCache cacheSession, DiskLruCache.Entry diskCacheEntry) {
        super(source);
        this.val$this$0 = cacheSession;
        this.val$entry = diskCacheEntry;
    }

    @Override // okio.ForwardingSource
    public final void close() throws IOException {
        // The underlying source is closed on every call, before the idempotency check, so a
        // repeated close still reaches it.
        super.close();
        if (this.closed) {
            return;
        }
        // The flag makes the decrement happen once per wrapper. For example, with two readers open
        // the count goes from 2 to 1 to 0, and a second close of the same reader does not push it
        // to -1.
        this.closed = true;
        DiskLruCache cacheSession = this.val$this$0;
        DiskLruCache.Entry diskCacheEntry = this.val$entry;
        // The cache object is the lock, so the count update and the removal check happen
        // atomically with the cache's other work.
        synchronized (cacheSession) {
            diskCacheEntry.setLockingSourceCount$okhttp(diskCacheEntry.getLockingSourceCount$okhttp() - 1);
            // The last open source of an entry marked for removal removes it
            if (diskCacheEntry.getLockingSourceCount$okhttp() == 0 && diskCacheEntry.getZombie$okhttp()) {
                cacheSession.removeEntry$okhttp(diskCacheEntry);
            }
        }
    }
}
