package unnamed;

/** A read view of one readable CacheEntry of a DiskCache, as CacheEntry.snapshot() hands it out. */
public final class CacheSnapshot2 {
    public final DiskCache cache;
    public final CacheEntry entry;

    public CacheSnapshot2(DiskCache cache, CacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    private boolean closed;

    /** Gives back the entry's open-snapshot count once; later calls do nothing. */
    public void close() {
        synchronized (cache) {
            if (!closed) {
                closed = true;
                entry.snapshotCount--;
            }
        }
    }
}
