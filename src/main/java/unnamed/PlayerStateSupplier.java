/*
 * Supplies a new media3 player State copied from the given one with a single field replaced, the
 * field chosen by type.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerStateSupplier implements Supplier {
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
      // Type 0 uses windowIndex as the repeat mode; every other type uses it as the device volume,
      // so types 1 and above behave the same. Each call builds a fresh State through buildUpon.
      switch (this.type) {
         case 0:
            return this.state.buildUpon().setRepeatMode(this.windowIndex).build();
         case 1:
            return this.state.buildUpon().setDeviceVolume(this.windowIndex).build();
         default:
            return this.state.buildUpon().setDeviceVolume(this.windowIndex).build();
      }
   }
}
