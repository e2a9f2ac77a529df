package unnamed;

import android.content.Context;

import androidx.media3.common.audio.AudioFocusManager;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

/**
 * Supplier whose get() delegates to one factory chosen by type, always passing the stored context.
 */
public final class PlayerServiceSupplier implements R90 {
    public final int type;
    public final Context context;

    @Override
    public final Object get() {
        // Any type outside 0 to 7 takes the default branch, so an unknown type still returns a
        // value instead of failing.
        switch (this.type) {
            case 0:
                return AudioFocusManager.b(this.context);
            case 1:
                return DefaultPreloadManager.Builder.a(this.context);
            case 2:
                return DefaultPreloadManager.Builder.d(this.context);
            case 3:
                return ExoPlayer.Builder.b(this.context);
            case 4:
                return ExoPlayer.Builder.e(this.context);
            case 5:
                return ExoPlayer.Builder.d(this.context);
            case 6:
                return ExoPlayer.Builder.u(this.context);
            case 7:
                return ExoPlayer.Builder.l(this.context);
            default:
                return ExoPlayer.Builder.k(this.context);
        }
    }

    public PlayerServiceSupplier(Context context, int type) {
        this.type = type;
        this.context = context;
    }
}
