package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

// Supplies player builder results from a renderers factory, chosen by kind
public final class PlayerBuilderSupplier3 implements ValueSupplier {
   /**
    * Selects which builder call is made with factory: 0 preload manager, 1 to 3 specific player
    * builders, anything else the last one.
    */
   public final int kind;
   public final RenderersFactory factory;

   public PlayerBuilderSupplier3(RenderersFactory factory, int kind) {
      this.kind = kind;
      this.factory = factory;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            return DefaultPreloadManager.Builder.e(this.factory);
         case 1:
            return ExoPlayer.Builder.a(this.factory);
         case 2:
            return ExoPlayer.Builder.f(this.factory);
         case 3:
            return ExoPlayer.Builder.q(this.factory);
         default:
            return ExoPlayer.Builder.n(this.factory);
      }
   }
}
