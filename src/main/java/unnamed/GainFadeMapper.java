package unnamed;

import android.util.Pair;

import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.util.Util;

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
        // o is (sample position, sample rate): the gain at that position of a fade from startUs lasting endUs.
        int sampleRate = (Integer) ((Pair) o).second;
        return this.$fadeProvider.getGainFactorAt((Long) ((Pair) o).first - Util.durationUsToSampleCount(this.$startUs, sampleRate), Util.durationUsToSampleCount(endUs, sampleRate));
    }
}
