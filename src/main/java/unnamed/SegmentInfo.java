/*
 * Value type for a media segment: its URI, an optional HLS key and its sequence number. equals
 * compares all three and treats two null keys as equal. hashCode combines the same fields, with a
 * null key hashing to 0, so equal instances always hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentInfo {
   public final HlsKey segmentKey;
   public final long sequence;
   public final String uri;

   public SegmentInfo(String uri, HlsKey key, long sequence) {
      this.uri = uri;
      this.segmentKey = key;
      this.sequence = sequence;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SegmentInfo)) {
         return false;
      }
      SegmentInfo that = (SegmentInfo)other;
      if (!Intrinsics.areEqual(this.uri, that.uri)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.segmentKey, that.segmentKey)) {
         return false;
      }
      return this.sequence == that.sequence;
   }

   @Override
   public final int hashCode() {
      int result = this.uri.hashCode() * 31;
      HlsKey key = this.segmentKey;
      int keyHash;
      if (key == null) {
         keyHash = 0;
      } else {
         keyHash = key.hashCode();
      }

      // Folds as (uri hash times 31 plus key hash) times 31, plus the sequence's hash; uri must
      // not be null here.
      return Long.hashCode(this.sequence) + (result + keyHash) * 31;
   }

   @Override
   public final String toString() {
      return SpacerHelper.finish(new StringBuilder("SegInfo(uri=").append(this.uri).append(", key=").append(this.segmentKey).append(", seq="), ")", this.sequence);
   }
}
