/*
 * Capacity growth rule for a collection builder, next to the abstract add that subclasses supply.
 */
package unnamed;

public abstract class CollectionBuilder {
   public static int newCapacity(int oldCapacity, int minCapacity) {
      // A negative minCapacity means the required size has already overflowed int.
      if (minCapacity < 0) {
         throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
      } else if (minCapacity <= oldCapacity) {
         return oldCapacity;
      } else {
         // Grows by about 1.5x: 10 with minCapacity 11 becomes 16; if that is still short, the
         // smallest power of two at or above minCapacity is used, so 10 with 40 gives 64.
         oldCapacity = oldCapacity + (oldCapacity >> 1) + 1;
         if (oldCapacity < minCapacity) {
            oldCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
         }

         // Growth past Integer.MAX_VALUE wraps to a negative value and is clamped here.
         if (oldCapacity < 0) {
            oldCapacity = Integer.MAX_VALUE;
         }

         return oldCapacity;
      }
   }

   public abstract CollectionBuilder add(Object element);
}
