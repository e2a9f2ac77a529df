/*
 * Tracks one disk-cache entry. The constructor derives two clean file paths and two temporary
 * paths from the key inside the cache directory. snapshot hands out a CacheSnapshot2 only while
 * the entry is readable, has no editor in allCache and is not discarded. It also checks that every
 * clean file exists; if one is missing, the entry goes to completeEdit and no snapshot is
 * returned.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import okio.Path;

public final class CacheEntry {
    public final DiskCache cache;
    public final String key;
    public final long[] oracle;
    public final ArrayList opmodes;
    public final ArrayList tmpFiles;
    public boolean readable;
    public boolean discarded;
    public CacheEditor allCache;
    public int snapshotCount;

    public CacheEntry(DiskCache diskCache, String str) {
        this.cache = diskCache;
        this.key = str;
        this.oracle = new long[2];
        this.opmodes = new ArrayList(2);
        this.tmpFiles = new ArrayList(2);
        // One builder is reused for all paths. With key "abc", the prefix "abc." has length 4,
        // which gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp, and setLength rewinds to the prefix
        // after each index.
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.opmodes.add(diskCache.directory.resolve(sb.toString()));
            sb.append(".tmp");
            this.tmpFiles.add(diskCache.directory.resolve(sb.toString()));
            sb.setLength(length);
        }
    }

    public final CacheSnapshot2 snapshot() {
        DiskCache diskCache = this.cache;
        if (!this.readable || this.allCache != null || this.discarded) {
            return null;
        }
        ArrayList arrayList = this.opmodes;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            // a missing file makes the entry unusable
            if (!diskCache.fileSystem.exists((Path) arrayList.get(i))) {
                try {
                    // An IOException from completeEdit is swallowed, so the caller only ever sees
                    // null.
                    diskCache.completeEdit(this);
                } catch (IOException unused) {
                }
                return null;
            }
            i++;
        }
        // Counts each successful snapshot; a null return leaves it unchanged.
        this.snapshotCount++;
        return new CacheSnapshot2(diskCache, this);
    }
}
