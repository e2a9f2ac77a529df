/*
 * Runnable that delivers one of two video-renderer events to a media3 EventDispatcher. Which event
 * it sends depends on the kind chosen by the constructor.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable {
    public final int kind;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int droppedFrames;
    public final long elapsedMs;

    /**
     * The (int, long) parameter order selects kind 0, the dropped-frames event.
     */
    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher dispatcher, int droppedFrames, long elapsedMs) {
        this.kind = 0;
        this.dispatcher = dispatcher;
        this.droppedFrames = droppedFrames;
        this.elapsedMs = elapsedMs;
    }

    /**
     * The (long, int) parameter order selects kind 1, the frame-processing-offset event. Swapping
     * the argument types picks the other event.
     */
    public VideoEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, long elapsedMs, int droppedFrames) {
        this.kind = 1;
        this.dispatcher = eventDispatcher;
        this.elapsedMs = elapsedMs;
        this.droppedFrames = droppedFrames;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                long j = this.elapsedMs;
                // Passes the frame count and the elapsed time.
                this.dispatcher.droppedFrames(this.droppedFrames, j);
                return;
            default:
                long j2 = this.elapsedMs;
                // Here the long field goes first and the int field second, matching this
                // dispatcher method's (long, int) parameters.
                this.dispatcher.reportVideoFrameProcessingOffset(j2, this.droppedFrames);

                return;
        }
    }
}
