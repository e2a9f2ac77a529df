package unnamed;

import java.io.IOException;

import okio.ForwardingSource;
import okio.Source;

/**
 * Source over a disk cache entry that keeps the entry's open-source count.
 */
public final class CacheEntrySource extends ForwardingSource {
    public boolean closed;
    public final DiskCacheEntry val$entry;
    public final CacheSession val$this$0;

    public CacheEntrySource(Source source, CacheSession cacheSession, DiskCacheEntry diskCacheEntry) {
        super(source);
        this.val$this$0 = cacheSession;
        this.val$entry = diskCacheEntry;
    }

    @Override // okio.ForwardingSource
    public final void close() throws IOException {
        // The delegate closes every time, but the count is lowered only once per source.
        super.close();
        if (this.closed) {
            return;
        }
        this.closed = true;
        CacheSession cacheSession = this.val$this$0;
        DiskCacheEntry diskCacheEntry = this.val$entry;
        // Locks the session so the count and the removal agree with other sources closing at the
        // same time.
        synchronized (cacheSession) {
            diskCacheEntry.openSourceCount--;
            // The last open source of an entry marked for removal removes it
            if (diskCacheEntry.openSourceCount == 0 && diskCacheEntry.committing) {
                cacheSession.removeEntry(diskCacheEntry);
            }
        }
    }
}
