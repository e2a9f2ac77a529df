package unnamed;

import android.os.HandlerThread;

import com.google.common.base.Supplier;

/**
 * Supplies a thread of media3's asynchronous codec adapter for track type mode; kind 0 the
 * callback thread, any other kind the queueing thread.
 */
public final class AsyncCodecAdapterSupplier implements Supplier {
    public final int kind;
    public final int mode;

    public AsyncCodecAdapterSupplier(int mode, int kind) {
        this.kind = kind;
        this.mode = mode;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new HandlerThread("ExoPlayer:MediaCodecAsyncAdapter:" + trackName(this.mode));
            default:
                return new HandlerThread("ExoPlayer:MediaCodecQueueingThread:" + trackName(this.mode));
        }
    }

    // The track part of media3's codec thread labels: Audio, Video or Unknown(type).
    private static String trackName(int trackType) {
        return trackType == 1 ? "Audio" : trackType == 2 ? "Video" : "Unknown(" + trackType + ")";
    }
}
