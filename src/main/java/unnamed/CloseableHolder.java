/*
 * Wraps a CacheSnapshot2 as a Closeable so it fits try-with-resources, and close forwards to the
 * snapshot's own close.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableHolder implements Closeable {
    public final CacheSnapshot2 snapshot;

    public CloseableHolder(CacheSnapshot2 cacheSnapshot) {
        this.snapshot = cacheSnapshot;
    }

    @Override // java.io.Closeable
    public final void close() {
        this.snapshot.close();
    }
}
