/*
 * Supplier that builds a new SimpleBasePlayer.State from the captured one, with the variant
 * choosing the change. It can reset playback after an error, return the state unchanged, mute or
 * restore the saved volume, reset the surface size, or step the device volume up or down. Every
 * change goes through buildUpon, so each call returns a newly built state.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.Size;

import com.google.common.base.Supplier;

public final class PlayerStateGetter implements Supplier {
    public final int variant;
    public final SimpleBasePlayer.State $value;

    public PlayerStateGetter(SimpleBasePlayer.State state, int variant) {
        this.variant = variant;
        this.$value = state;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // Clears the error. An empty timeline moves the state to STATE_ENDED; anything
                // else moves it to STATE_BUFFERING.
                return this.$value.buildUpon().setPlayerError(null).setPlaybackState(this.$value.timeline.isEmpty() ? Player.STATE_ENDED : Player.STATE_BUFFERING).build();
            case 1:
                return this.$value;
            case 2:
                return this.$value.buildUpon().setVolume(0f).build();
            case 3:
                // Sets the volume back to the value kept in unmuteVolume.
                return this.$value.buildUpon().setVolume(this.$value.unmuteVolume).build();
            case 4:
                return this.$value.buildUpon().setSurfaceSize(Size.UNKNOWN).build();
            case 5:
                return this.$value.buildUpon().setSurfaceSize(Size.ZERO).build();
            case 6:
                // Variants 6 and 7 add 1 to deviceVolume with no upper bound.
                return this.$value.buildUpon().setDeviceVolume(this.$value.deviceVolume + 1).build();
            case 7:
                return this.$value.buildUpon().setDeviceVolume(this.$value.deviceVolume + 1).build();
            case 8:
                // Variants 8 and up subtract 1, floored at 0, so a device volume of 0 stays 0.
                return this.$value.buildUpon().setDeviceVolume(Math.max(0, this.$value.deviceVolume - 1)).build();
            default:
                return this.$value.buildUpon().setDeviceVolume(Math.max(0, this.$value.deviceVolume - 1)).build();
        }
    }
}
