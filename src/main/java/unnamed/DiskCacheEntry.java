/*
 * Per-key record in a disk cache that owns two clean files and two temporary dirty files, and
 * turns the clean files into a readable snapshot. The constructor derives the names key.0 and
 * key.1 for the clean files and key.0.tmp and key.1.tmp for the dirty files, all inside the cache
 * directory. snapshot opens both clean files, wraps and counts each source when tracking is on,
 * and when a file is missing it closes what it opened and asks the cache to remove the entry.
 */
package unnamed;

import okhttp3.internal._UtilCommonKt;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import okio.Okio;
import okio.Source;
import kotlin.jvm.internal.Intrinsics;

public final class DiskCacheEntry {
    public final CacheSession cache;
    public final String key;
    /**
     * Byte length of each of the two files; every snapshot gets a clone, so later changes here do
     * not show in a snapshot already taken.
     */
    public final long[] lengths;
    public final ArrayList cleanFiles = new ArrayList();
    public final ArrayList dirtyFiles = new ArrayList();
    public boolean readable;
    public boolean pendingRemoval;
    /**
     * Raised by one for each source that snapshot wraps in a CacheEntrySource while tracking is
     * on, so a full snapshot adds two.
     */
    public int openSources;
    public EntryEditor currentEditor;
    public long sequenceNumber;

    public DiskCacheEntry(CacheSession cache, String key) {
        this.cache = cache;
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        // Throws NullPointerException at this point if cache is null, before any file names are
        // built.
        cache.getClass();
        this.lengths = new long[2];
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        for (int i2 = 0; i2 < 2; i2++) {
            sb.append(i2);
            this.cleanFiles.add(new File(this.cache.directory, sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(new File(this.cache.directory, sb.toString()));
            // Truncates the name back to key plus the dot, so the next index starts from a clean
            // prefix.
            sb.setLength(length);
        }
    }

    public final CacheSnapshot snapshot() {
        byte[] emptyBytes = ReflectionUtils2.EMPTY_BYTES;
        if (!this.readable) {
            return null;
        }
        CacheSession cacheSession = this.cache;
        // With tracking on, an entry that is being edited or is marked for removal yields no
        // snapshot; with skipSourceTracking set, both conditions are ignored.
        if (!cacheSession.skipSourceTracking && (this.currentEditor != null || this.pendingRemoval)) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        long[] lengthsCopy = (long[]) this.lengths.clone();
        try {
            for (int i2 = 0; i2 < 2; i2++) {
                File file = (File) this.cleanFiles.get(i2);
                Intrinsics.checkNotNullParameter(file, "file");
                Source source = Okio.source(file);
                if (!cacheSession.skipSourceTracking) {
                    this.openSources++;
                    source = new CacheEntrySource(source, cacheSession, this);
                }
                arrayList.add(source);
            }
            return new CacheSnapshot(this.cache, this.key, this.sequenceNumber, arrayList, lengthsCopy);
        } catch (FileNotFoundException e) {
            // A file went missing: release what was opened and drop the entry.
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                _UtilCommonKt.closeQuietly((Source) it.next());
            }
            try {
                // An IOException from removeEntry is swallowed as well, so a missing file always
                // makes snapshot return null instead of throwing.
                cacheSession.removeEntry(this);
                return null;
            } catch (IOException e2) {
                return null;
            }
        }
    }
}
