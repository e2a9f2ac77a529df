/*
 * Creates the video player for a chosen engine kind and ties its lifetime to Compose's remember
 * callbacks. The constructor picks PlayerController or MpvEngine once. onForgotten only freezes
 * and stops a PlayerController without releasing it, and onAbandoned is the only method here that
 * releases the player.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.compose.runtime.RememberObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class PlayerHolder implements RememberObserver {

    public final VideoPlayer player;

    public PlayerHolder(Context context, EngineKind kind, DefaultBandwidthMeter bandwidthMeter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(kind, "kind");
        // Ordinal 0 builds PlayerController. Ordinal 1 sets up mpv and uses MpvEngine only when
        // MpvEngine.mpvEnabled is set, falling back to PlayerController otherwise. Any other
        // ordinal throws AppException.
        int ordinal = kind.ordinal();
        if (ordinal == 0) {
            this.player = new PlayerController(context, bandwidthMeter);
        } else if (ordinal == 1) {
            MpvEngine2 initializer = MpvEngine.mpvInitializer;
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // initMpv must run before mpvEnabled is read on the next line, because the engine
            // choice depends on the flag after setup.
            initializer.initMpv(applicationContext);
            this.player = MpvEngine.mpvEnabled ? new MpvEngine(context) : new PlayerController(context, bandwidthMeter);
        } else {
            throw new AppException();
        }
    }

    public final VideoPlayer getPlayer() {
        return this.player;
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        VideoPlayer current = this.player;
        PlayerController exoEngine = current instanceof PlayerController ? (PlayerController) current : null;
        // Skipped for MpvEngine and for a controller that is already released.
        if (exoEngine != null && !exoEngine.released) {
            Log.i("ExoEngine", "onForgottenByUi: freeze pos + stop precache + stop player");
            long pos = exoEngine.player.getCurrentPosition();
            // Position and duration are cached with negatives clamped to 0, so -1 becomes 0,
            // before the player stops.
            exoEngine.cachedPosition = pos >= 0 ? pos : 0;
            long dur = exoEngine.player.getDuration();
            exoEngine.cachedDuration = dur >= 0 ? dur : 0;
            // The callback is dropped and the download released before stop; the player itself
            // stays unreleased.
            exoEngine.callback = null;
            exoEngine.releaseDownload();
            try {
                exoEngine.player.stop();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }

    @Override
    public final void onAbandoned() {
        try {
            // Errors from release are wrapped and discarded.
            this.player.release();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
