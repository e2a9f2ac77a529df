/*
 * Guava Supplier that builds a new media3 SimpleBasePlayer.State from the captured one, with one
 * boolean changed according to kind. Kind 0 sets playWhenReady, 1 sets shuffle, and 2 or any other
 * kind sets device muted. buildUpon and build create the new state and leave the captured one
 * unchanged.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class StateSupplier implements Supplier {
    public final int kind;
    public final SimpleBasePlayer.State state;
    public final boolean flag;

    public StateSupplier(SimpleBasePlayer.State state, boolean flag, int kind) {
        this.kind = kind;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The change is reported with the user-request reason.
                return this.state.buildUpon().setPlayWhenReady(this.flag, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST).build();
            case 1:
                return this.state.buildUpon().setShuffleModeEnabled(this.flag).build();
            case 2:
                return this.state.buildUpon().setIsDeviceMuted(this.flag).build();
            // Unlisted kinds also set device muted, the same as kind 2.
            default:
                return this.state.buildUpon().setIsDeviceMuted(this.flag).build();
        }
    }
}
