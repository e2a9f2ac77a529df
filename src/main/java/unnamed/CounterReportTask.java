/*
 * Runnable that reports decoder counters to an audio renderer event dispatcher: kind 0 reports the
 * renderer as enabled, and any other kind reports it as disabled.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class CounterReportTask implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public CounterReportTask(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.dispatcher.enabled(this.counters);
                return;
            default:
                // Every kind except 0 lands here, so a kind of 1 or any other value sends the
                // disabled event.
                this.dispatcher.disabled(this.counters);

                return;
        }
    }
}
