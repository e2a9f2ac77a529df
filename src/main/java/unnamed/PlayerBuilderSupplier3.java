/*
 * Wraps a RenderersFactory in a java.util.function.Supplier. get returns that same factory object
 * on every call.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

// Supplies player builder results from a renderers factory, chosen by kind
public final class PlayerBuilderSupplier3 implements java.util.function.Supplier {
   public final int kind;
   public final RenderersFactory factory;

   public PlayerBuilderSupplier3(RenderersFactory factory, int kind) {
      this.kind = kind;
      this.factory = factory;
   }

   @Override
   public final Object get() {
      // All branches, default included, return the factory, so kind has no effect on the result.
      switch (this.kind) {
         case 0:
            return this.factory;
         case 1:
            return this.factory;
         case 2:
            return this.factory;
         case 3:
            return this.factory;
         default:
            return this.factory;

      }
   }
}
