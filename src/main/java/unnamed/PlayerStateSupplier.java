package unnamed;

import androidx.media3.common.SimpleBasePlayer;

/**
 * Deferred lookup on a player state and window index; any type other than 0 or 1 selects z.
 */
public final class PlayerStateSupplier implements ValueSupplier {
   public final int type;
   public final SimpleBasePlayer.State state;
   public final int windowIndex;

   public PlayerStateSupplier(SimpleBasePlayer.State state, int windowIndex, int type) {
      this.type = type;
      this.state = state;
      this.windowIndex = windowIndex;
   }

   @Override
   public final Object get() {
      switch (this.type) {
         case 0:
            return SimpleBasePlayer.P(this.state, this.windowIndex);
         case 1:
            return SimpleBasePlayer.J(this.state, this.windowIndex);
         default:
            return SimpleBasePlayer.z(this.state, this.windowIndex);
      }
   }
}
