/*
 * Guava Supplier that derives a new SimpleBasePlayer.State from a captured state by applying one
 * change chosen by kind. Kinds 0, 2 and 3 set the surface size from a Size, a SurfaceHolder or a
 * SurfaceView's holder. Kinds 1, 4 and 6 and the default set the playlist metadata, audio
 * attributes, playback parameters and track selection parameters. Kind 5, set by the two-argument
 * constructor, produces a stopped state. Each call to get builds a fresh State through buildUpon
 * on the captured state.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Size;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

import com.google.common.base.Supplier;

/**
 * Supplies a SimpleBasePlayer state; {@link #kind} selects which SimpleBasePlayer helper builds it.
 */
public final class PlayerStateSupplier2 implements Supplier {

    /** Kind tag. */
    public final int kind;

    /** The player state. */
    public final SimpleBasePlayer.State state;

    /** The value for the selected kind; the player for kind 5. */
    public final Object value;

    /**
     * value must have the type that get casts it to for this kind; a mismatch throws
     * ClassCastException on the first get.
     */
    public PlayerStateSupplier2(SimpleBasePlayer.State state, Object value, int kind) {
        this.kind = kind;
        this.state = state;
        this.value = value;
    }

    public PlayerStateSupplier2(SimpleBasePlayer player, SimpleBasePlayer.State state) {
        this.kind = 5;
        this.value = player;
        this.state = state;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return this.state.buildUpon().setSurfaceSize((Size) this.value).build();
            case 1:
                return this.state.buildUpon().setPlaylistMetadata((MediaMetadata) this.value).build();
            case 2:
                // Kind 2 measures the holder's surface, and an invalid surface gives Size.ZERO.
                return this.state.buildUpon().setSurfaceSize(surfaceSize((SurfaceHolder) this.value)).build();
            case 3:
                return this.state.buildUpon().setSurfaceSize(surfaceSize(((SurfaceView) this.value).getHolder())).build();
            case 4:
                return this.state.buildUpon().setAudioAttributes((AudioAttributes) this.value).build();
            case 6:
                return this.state.buildUpon().setPlaybackParameters((PlaybackParameters) this.value).build();
            // Any kind outside 0 through 6 ends up here, so value must then be a
            // TrackSelectionParameters.
            default:
                return this.state.buildUpon().setTrackSelectionParameters((TrackSelectionParameters) this.value).build();
            case 5:
                // The stopped state: idle, not loading, buffered up to the content position.
                SimpleBasePlayer.State s = this.state;
                // An unset content position falls back to the current window's default position,
                // or to 0 when the timeline is empty; a negative current index is clamped to
                // window 0.
                long content = s.contentPositionMsSupplier.get();
                if (content == C.TIME_UNSET) content = s.timeline.isEmpty() ? 0 : s.timeline.getWindow(Math.max(s.currentMediaItemIndex, 0), new Timeline.Window()).getDefaultPositionMs();
                // The state becomes idle and not loading with zero total buffered duration. The
                // content buffered position is pinned to the resolved position, so content 12000
                // ms gives a constant 12000 supplier. The ad buffered position reuses the ad
                // position supplier.
                return s.buildUpon().setPlaybackState(Player.STATE_IDLE).setTotalBufferedDurationMs(SimpleBasePlayer.PositionSupplier.ZERO)
                        .setContentBufferedPositionMs(SimpleBasePlayer.PositionSupplier.getConstant(content)).setAdBufferedPositionMs(s.adPositionMsSupplier).setIsLoading(false).build();
        }
    }

    // The surface's frame size, or zero while the surface is not valid.
    private static Size surfaceSize(SurfaceHolder holder) {
        // isValid guards the frame read: a valid 1080x1920 frame gives Size(1080, 1920), and an
        // invalid surface gives zero.
        return holder.getSurface().isValid() ? new Size(holder.getSurfaceFrame().width(), holder.getSurfaceFrame().height()) : Size.ZERO;
    }
}
