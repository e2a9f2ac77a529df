/*
 * Iterates over readable snapshots of the entries in an OkHttp DiskLruCache and lets the caller
 * delete the most recently returned one. The entry list is copied once at construction, so entries
 * added later are not visited. Each snapshot is taken lazily inside hasNext under the cache's
 * lock. next hands out the snapshot that hasNext prepared and remembers it, so remove can delete
 * its key.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import okhttp3.internal.cache.DiskLruCache;

public final class SnapshotIterator implements Iterator, KMappedMarker {
    public final DiskLruCache cache;
    /**
     * Snapshot most recently returned by next and cleared by remove; while it is null, remove
     * throws IllegalStateException.
     */
    public DiskLruCache.Snapshot lastEntry;
    /**
     * Snapshot that hasNext found but next has not yet returned. Keeping it means repeated hasNext
     * calls neither advance the iterator nor skip entries.
     */
    public DiskLruCache.Snapshot nextEntry;
    public final Iterator snapshots;

    public SnapshotIterator(DiskLruCache cache) {
        this.cache = cache;
        Iterator it = new ArrayList<>(cache.getLruEntries$okhttp().values()).iterator();
        Intrinsics.checkNotNullExpressionValue(it, "ArrayList(lruEntries.values).iterator()");
        this.snapshots = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        DiskLruCache.Snapshot cacheSnapshot;
        if (this.nextEntry != null) {
            return true;
        }
        DiskLruCache session = this.cache;
        synchronized (session) {
            // Once the cache is closed no further snapshots are produced, even if copied entries
            // remain.
            if (session.getClosed$okhttp()) {
                return false;
            }
            while (this.snapshots.hasNext()) {
                DiskLruCache.Entry entry = (DiskLruCache.Entry) this.snapshots.next();
                // Null entries, and entries whose snapshot$okhttp() returns null, are skipped
                // instead of ending the iteration.
                if (entry == null || (cacheSnapshot = entry.snapshot$okhttp()) == null) {
                    continue;
                }
                this.nextEntry = cacheSnapshot;
                return true;
            }
            return false;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            DiskLruCache.Snapshot cacheSnapshot = this.nextEntry;
            this.lastEntry = cacheSnapshot;
            this.nextEntry = null;
            Intrinsics.checkNotNull(cacheSnapshot);
            return cacheSnapshot;
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        DiskLruCache.Snapshot cacheSnapshot = this.lastEntry;
        if (cacheSnapshot != null) {
            try {
                // An IOException from the removal is ignored. The finally block clears lastEntry
                // in every case, so calling remove again without a new next throws
                // IllegalStateException.
                this.cache.remove(cacheSnapshot.key());
            } catch (IOException unused) {
            } finally {
                this.lastEntry = null;
            }
        } else {
            throw new IllegalStateException("remove() before next()");
        }
    }
}
