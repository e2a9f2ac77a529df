package unnamed;

import android.util.Pair;

import androidx.media3.common.audio.DefaultGainProvider;

/**
 * Maps a pair to a fade gain using the captured start and end times in microseconds.
 */
public final class GainFadeMapper implements ListOwner {
    public final long $startUs;
    public final DefaultGainProvider.FadeProvider $fadeProvider;
    public final long $endUs;

    public GainFadeMapper(long startUs, long endUs, DefaultGainProvider.FadeProvider fadeProvider) {
        this.$startUs = startUs;
        this.$fadeProvider = fadeProvider;
        this.$endUs = endUs;
    }

    @Override
    public final Object apply(Object o) {
        long endUs = this.$endUs;
        return DefaultGainProvider.Builder.a(this.$startUs, this.$fadeProvider, endUs, (Pair) o);
    }
}
