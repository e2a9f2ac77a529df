/*
 * Value that pairs a serializable object with an expiry time; two entries are equal only when both
 * the object and the time match. The hash combines the object hash times 31 with
 * Long.hashCode(expireAt), so equal entries hash alike.
 */
package unnamed;

import java.io.Serializable;

public final class MemEntry {
   public final Serializable obj;
   public final long expireAt;

   /**
    * Note the argument order: expireAt comes first and the object second, which is the reverse of
    * the field order.
    */
   public MemEntry(long expireAt, Serializable obj) {
      this.obj = obj;
      this.expireAt = expireAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MemEntry)) {
            return false;
         } else {
            MemEntry entry = (MemEntry)other;
            // The objects are compared first, so a differing expiry time is checked only for equal
            // objects.
            if (!this.obj.equals(entry.obj)) {
               return false;
            } else if (this.expireAt != entry.expireAt) {
               return false;
            } else {
               return true;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // For example, an object hash of 2 with expireAt 5 gives 5 + 2 × 31 = 67.
      return Long.hashCode(this.expireAt) + this.obj.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "MemEntry(obj=" + this.obj + ", expireAt=" + this.expireAt + ")";
   }
}
