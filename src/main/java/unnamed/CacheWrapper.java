package unnamed;

import okio.FileSystem;
import okio.Path;

/**
 * Wraps a DiskCache built from the given size limit, task runner, file system and directory.
 */
public final class CacheWrapper implements CacheHandle {
    public final FileSystem fileSystem;
    public final DiskCache diskCache;

    public CacheWrapper(long maxSize, TaskRunner taskRunner, FileSystem fileSystem, Path path) {
        this.fileSystem = fileSystem;
        this.diskCache = new DiskCache(maxSize, taskRunner, fileSystem, path);
    }

    /**
     * Removes every entry under the cache lock and marks the cache uninitialised; checkNotClosed
     * fails if the cache is already closed.
     */
    public final void close() {
        DiskCache diskCacheVar = this.diskCache;
        synchronized (diskCacheVar) {
            diskCacheVar.checkNotClosed();
            // Iterates over an array copy because removeEntry changes lruEntries during the loop.
            for (CacheEntry diskCacheEntry : (CacheEntry[]) diskCacheVar.lruEntries.values().toArray(new CacheEntry[0])) {
                diskCacheVar.removeEntry(diskCacheEntry);
            }
            diskCacheVar.initialized = false;
        }
    }
}
