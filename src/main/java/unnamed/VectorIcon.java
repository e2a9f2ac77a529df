/*
 * Value-style ItemIcon holding one ImageVector: two instances are equal and hash alike exactly
 * when their vectors are equal, and the text form shows the vector.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;

public final class VectorIcon implements ItemIcon {
   public final ImageVector vector;

   public VectorIcon(ImageVector vector) {
      super();
      // A null vector is rejected here, so hashCode and equals can use it without a null check.
      Intrinsics.checkNotNullParameter(vector, "vector");
      this.vector = vector;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VectorIcon)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.vector, ((VectorIcon)other).vector);
      }
   }

   @Override
   public final int hashCode() {
      return this.vector.hashCode();
   }

   @Override
   public final String toString() {
      return "Vector(vector=" + this.vector + ')';
   }
}
