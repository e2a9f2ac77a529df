package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Size;

/**
 * Supplies a SimpleBasePlayer state; {@link #kind} selects which SimpleBasePlayer helper builds it.
 */
public final class PlayerStateSupplier2 implements StateSupplier {

    /** Kind tag. */
    public final int kind;

    /** The player state. */
    public final SimpleBasePlayer.State state;

    /** The value for the selected kind; the player for kind 5. */
    public final Object value;

    /**
     * The kind passed here must match the type stored in value; kind 5 comes from the other
     * constructor.
     */
    public PlayerStateSupplier2(SimpleBasePlayer.State state, Object value, int kind) {
        this.kind = kind;
        this.state = state;
        this.value = value;
    }

    /**
     * Kind 5 keeps the player itself in value and passes it before the state, unlike the other
     * kinds.
     */
    public PlayerStateSupplier2(SimpleBasePlayer player, SimpleBasePlayer.State state) {
        this.kind = 5;
        this.value = player;
        this.state = state;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // Each kind casts value to a different type, so a wrong kind-to-value pairing
                // fails only when get runs.
                return SimpleBasePlayer.i(this.state, (Size) this.value);
            case 1:
                return SimpleBasePlayer.q(this.state, (MediaMetadata) this.value);
            case 2:
                return SimpleBasePlayer.D(this.state, (SurfaceHolder) this.value);
            case 3:
                return SimpleBasePlayer.b(this.state, (SurfaceView) this.value);
            case 4:
                return SimpleBasePlayer.w(this.state, (AudioAttributes) this.value);
            case 6:
                return SimpleBasePlayer.y(this.state, (PlaybackParameters) this.value);
            // Kind 7 and any other unlisted value fall here; value must be
            // TrackSelectionParameters.
            default:
                return SimpleBasePlayer.M(this.state, (TrackSelectionParameters) this.value);
            // Placed after default for source order only; a switch still matches case 5 exactly.
            case 5:
                SimpleBasePlayer player = (SimpleBasePlayer) this.value;
                return SimpleBasePlayer.S(player, this.state);
        }
    }
}
