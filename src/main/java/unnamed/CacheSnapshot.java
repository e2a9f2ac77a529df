/*
 * Holds a read view of one DiskLruCache entry: the cache, the entry key, its sequence number and
 * one okio Source per stream. The lengths array is checked for null but not stored. Closing the
 * snapshot closes every source.
 */
package unnamed;

import okhttp3.internal._UtilCommonKt;
import java.io.Closeable;
import java.util.ArrayList;

import okio.Source;
import okhttp3.internal.cache.DiskLruCache;
import kotlin.jvm.internal.Intrinsics;

public final class CacheSnapshot implements Closeable {
   public final DiskLruCache cache;
   public final String key;
   public final long sequenceNumber;
   public final ArrayList sources;

   public CacheSnapshot(DiskLruCache cache, String key, long sequenceNumber, ArrayList sources, long[] lengths) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(lengths, "lengths");
      this.cache = cache;
      this.key = key;
      this.sequenceNumber = sequenceNumber;
      this.sources = sources;
   }

   @Override
   public final void close() {
      ArrayList sources = this.sources;
      int size = sources.size();
      for (int i = 0; i < size; i++) {
         // closeQuietly stops one failing close from skipping the remaining sources; sources
         // itself must not be null here.
         _UtilCommonKt.closeQuietly((Source)sources.get(i));
      }
   }
}
