/*
 * Holds the two lists an apply step yields, newlyOff and restored, and compares them by value.
 * equals checks both fields, hashCode is newlyOff's hash times 31 plus restored's, and EMPTY holds
 * an empty list in both fields.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ApplyResult {
   public static final ApplyResult EMPTY;
   public final Object newlyOff;
   public final Object restored;

   static {
      // One empty list fills both fields, so by the List equality contract EMPTY equals any
      // ApplyResult whose two lists are empty.
      List emptyList = CollectionsKt.emptyList();
      EMPTY = new ApplyResult(emptyList, emptyList);
   }

   public ApplyResult(List newlyOff, List restored) {
      this.newlyOff = newlyOff;
      this.restored = restored;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ApplyResult) {
            ApplyResult other = (ApplyResult)o;
            if (!this.newlyOff.equals(other.newlyOff) || !this.restored.equals(other.restored)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.restored.hashCode() + this.newlyOff.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "ApplyResult(newlyOff=" + this.newlyOff + ", restored=" + this.restored + ")";
   }
}
