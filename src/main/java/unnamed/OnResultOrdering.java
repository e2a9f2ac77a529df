/*
 * Orders values by the keys a key function gives for each, comparing those keys with a second
 * Ordering. Equality, hashing and text all come from these same two parts.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.Arrays;

/// Ordering that compares the results of a key function with a nested ordering.
public final class OnResultOrdering extends Ordering implements Serializable {
   public final ListOwner keyFunction;
   public final Ordering comparator;

   public OnResultOrdering(ListOwner keyFunction, Ordering comparator) {
      super();
      this.keyFunction = keyFunction;
      this.comparator = comparator;
   }

   @Override
   public final int compare(Object left, Object right) {
      ListOwner function = this.keyFunction;
      Object leftKey = function.apply(left);
      function = this.keyFunction;
      // left is reused to hold the right value's key, so the comparator receives (key of left, key
      // of right). For example, with a length key and natural order, "ab" against "c" compares 2
      // with 1 and gives a positive result.
      left = function.apply(right);
      return this.comparator.compare(leftKey, left);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else {
         if (other instanceof OnResultOrdering) {
            OnResultOrdering ordering = (OnResultOrdering)other;
            // Equal only to another OnResultOrdering whose key function and comparator are both
            // equal to this one's.
            if (this.keyFunction.equals(ordering.keyFunction) && this.comparator.equals(ordering.comparator)) {
               return result;
            }
         }

         result = false;
         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same two parts that equals checks, so equal orderings always produce equal
      // hashes.
      Object[] parts = new Object[]{this.keyFunction, this.comparator};
      return Arrays.hashCode(parts);
   }

   @Override
   public final String toString() {
      // Produces text of the form comparator.onResultOf(keyFunction), using each part's own
      // toString.
      StringBuilder builder = new StringBuilder();
      builder.append(this.comparator);
      builder.append(".onResultOf(");
      builder.append(this.keyFunction);
      builder.append(')');
      return builder.toString();
   }
}
