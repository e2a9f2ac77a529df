/*
 * Collects decoded doubles in a growable buffer; position counts the filled slots, and build trims
 * the result to them.
 */
package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class DoubleArrayAccumulator extends PrimitiveArrayBuilder {
   public double[] buffer;
   public int position;

   @Override
   public final int getPosition$kotlinx_serialization_core() {
      return this.position;
   }

   @Override
   public final void ensureCapacity$kotlinx_serialization_core(int capacity) {
      double[] current = this.buffer;
      // Grows to the larger of double the length and the request: length 4 asking for 5 gets 8,
      // asking for 20 gets 20.
      if (current.length < capacity) {
         int doubled = current.length * 2;
         double[] grown = Arrays.copyOf(current, capacity < doubled ? doubled : capacity);
         Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
         this.buffer = grown;
      }

   }

   @Override
   public final Object build$kotlinx_serialization_core() {
      // Returns a new array of exactly position elements; the buffer itself stays as is.
      double[] result = Arrays.copyOf(this.buffer, this.position);
      Intrinsics.checkNotNullExpressionValue(result, "copyOf(...)");
      return result;
   }
}
