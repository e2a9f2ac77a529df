/*
 * Exposes a coil DiskCache built once in the constructor, passing every cache operation straight
 * to it while answering getFileSystem from its own stored field. The get and edit methods are
 * aliases that route to openSnapshot and openEditor, and close empties the cache through clear.
 */
package unnamed;

import coil.disk.DiskCache;
import kotlinx.coroutines.CoroutineDispatcher;
import okio.FileSystem;
import okio.Path;

/**
 * Wraps a DiskCache built from the given size limit, cleanup dispatcher, file system and directory.
 */
public final class CacheWrapper implements DiskCache {
    public final FileSystem fileSystem;
    public final DiskCache diskCache;

    /**
     * The same FileSystem instance goes both into the field and into the builder, so getFileSystem
     * and the built cache agree; maxSize is the byte limit and taskRunner the dispatcher the cache
     * uses for cleanup.
     */
    public CacheWrapper(long maxSize, CoroutineDispatcher taskRunner, FileSystem fileSystem, Path path) {
        this.fileSystem = fileSystem;
        this.diskCache = new DiskCache.Builder().directory(path).fileSystem(fileSystem).maxSizeBytes(maxSize).cleanupDispatcher(taskRunner).build();
    }

    /**
     * Removes every entry of the cache.
     */
    public final void close() {
        this.diskCache.clear();
    }

    @Override public long getSize() { return this.diskCache.getSize(); }
    @Override public long getMaxSize() { return this.diskCache.getMaxSize(); }
    @Override public Path getDirectory() { return this.diskCache.getDirectory(); }
    @Override public FileSystem getFileSystem() { return this.fileSystem; }
    @Override public DiskCache.Snapshot openSnapshot(String key) { return this.diskCache.openSnapshot(key); }
    @Override public DiskCache.Snapshot get(String key) { return this.diskCache.openSnapshot(key); }
    @Override public DiskCache.Editor openEditor(String key) { return this.diskCache.openEditor(key); }
    @Override public DiskCache.Editor edit(String key) { return this.diskCache.openEditor(key); }
    @Override public boolean remove(String key) { return this.diskCache.remove(key); }
    @Override public void clear() { this.diskCache.clear(); }
}
