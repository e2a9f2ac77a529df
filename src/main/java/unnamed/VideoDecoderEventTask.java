/*
 * A Runnable that hands decoder counters to a video renderer event dispatcher. Event type 0
 * reports the decoder as enabled, and any other value reports it as disabled.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoDecoderEventTask implements Runnable {
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;
    public final int eventType;

    public VideoDecoderEventTask(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters counters, int eventType) {
        this.eventType = eventType;
        this.dispatcher = eventDispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        switch (this.eventType) {
            case 0:
                this.dispatcher.enabled(this.counters);
                return;
            // Every event type other than 0 ends up here.
            default:
                this.dispatcher.disabled(this.counters);

                return;
        }
    }
}
