package unnamed;

import java.io.IOException;

import okio.FileSystem;
import okio.Path;

/**
 * The disk LRU cache that the copied Coil cache classes (CacheEntry, CacheSnapshot2, CacheEditor)
 * belong to; Coil keeps its own internal. Holds the members those copies call only.
 */
public final class DiskCache {
    public final Files fileSystem;
    public final Path directory;
    /** Set when a write to the cache's journal failed (the journal sink's error callback, DispatchFunction1 kind 21). */
    public boolean hasIoError;

    public DiskCache(FileSystem fileSystem, Path directory) {
        this.fileSystem = new Files(fileSystem);
        this.directory = directory;
    }

    /** The cache's file system as the copies use it: a file that can't be checked counts as missing. */
    public static final class Files {
        public final FileSystem delegate;

        Files(FileSystem delegate) {
            this.delegate = delegate;
        }

        public boolean exists(Path path) {
            try {
                return delegate.exists(path);
            } catch (IOException e) {
                return false;
            }
        }
    }

    /** Drops an entry whose files are no longer all there: its files are deleted and it can't be read again. */
    public final void completeEdit(CacheEntry entry) throws IOException {
        for (Object file : entry.opmodes) {
            fileSystem.delegate.delete((Path) file, false);
        }
        entry.readable = false;
        entry.discarded = true;
    }
}
