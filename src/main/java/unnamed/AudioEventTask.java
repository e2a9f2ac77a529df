/*
 * Wraps one audio renderer event as a Runnable so it can be posted and run later, passing the
 * stored track config to the dispatcher. Mode 0 reports the audio track as initialized, and any
 * other mode reports it as released.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioEventTask implements Runnable {
    public final int mode;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final AudioSink.AudioTrackConfig config;

    public AudioEventTask(AudioRendererEventListener.EventDispatcher eventDispatcher, AudioSink.AudioTrackConfig audioTrackConfig, int i) {
        this.mode = i;
        this.dispatcher = eventDispatcher;
        this.config = audioTrackConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.dispatcher.audioTrackInitialized(this.config);
                return;
            default:
                this.dispatcher.audioTrackReleased(this.config);

                return;
        }
    }
}
