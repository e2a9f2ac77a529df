/*
 * Declares two separate IntTagKey constants, both built with id 19.
 */
package unnamed;

public final class IntTagKey extends CloseableUtils {
   public static final IntTagKey TYPE_ONE = new IntTagKey(19);
   public static final IntTagKey TYPE_TWO = new IntTagKey(19);

   public IntTagKey(int id) {
      super(id);
   }
}
