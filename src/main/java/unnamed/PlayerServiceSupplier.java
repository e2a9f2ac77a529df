/*
 * Lazily supplies media playback components for one `Context`; `type` picks which component `get`
 * builds. Several types produce the same kind of object: 1 and 3 give a renderers factory, 2 and 6
 * the shared bandwidth meter, 5 and any unmatched type a track selector. Types 4 and 7 both give a
 * media source factory, and type 7 also passes an explicit extractors factory. Type 0 returns the
 * audio system service.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.audio.AudioFocusManager;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

public final class PlayerServiceSupplier implements java.util.function.Supplier {
    public final int type;
    public final Context context;

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                // Looks up the service on the application context rather than the given one.
                return this.context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            case 1:
                return new androidx.media3.exoplayer.DefaultRenderersFactory(this.context);
            case 2:
                // `getSingletonInstance` hands back one shared meter rather than a new object on
                // each call.
                return androidx.media3.exoplayer.upstream.DefaultBandwidthMeter.getSingletonInstance(this.context);
            case 3:
                return new androidx.media3.exoplayer.DefaultRenderersFactory(this.context);
            case 4:
                return new androidx.media3.exoplayer.source.DefaultMediaSourceFactory(this.context);
            case 5:
                return new androidx.media3.exoplayer.trackselection.DefaultTrackSelector(this.context);
            case 6:
                return androidx.media3.exoplayer.upstream.DefaultBandwidthMeter.getSingletonInstance(this.context);
            case 7:
                return new androidx.media3.exoplayer.source.DefaultMediaSourceFactory(this.context, new androidx.media3.extractor.DefaultExtractorsFactory());
            default:
                return new androidx.media3.exoplayer.trackselection.DefaultTrackSelector(this.context);

        }
    }

    public PlayerServiceSupplier(Context context, int type) {
        this.type = type;
        this.context = context;
    }
}
