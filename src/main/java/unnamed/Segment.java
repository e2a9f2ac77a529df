/*
 * Value type pairing a tags list with a url; equality, hashing and text form all use both fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Segment {
   public final List tags;
   public final String url;

   public Segment(List tags, String url) {
      this.tags = tags;
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Segment)) {
         return false;
      } else {
         Segment that = (Segment) other;
         // areEqual tolerates nulls here, while hashCode dereferences both fields, so they must be
         // non-null to be hashed.
         if (!Intrinsics.areEqual(this.tags, that.tags)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.url, that.url);
         }
      }
   }

   @Override
   public final int hashCode() {
      // tags hash × 31 + url hash.
      int result = this.tags.hashCode() * 31;
      return this.url.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "Segment(tags=" + this.tags + ", url=" + this.url + ")";
   }
}
