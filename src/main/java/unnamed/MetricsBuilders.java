/*
 * Static forwarders to the android.media.metrics builders for playback metrics and track-change
 * events. Each setter passes one value straight to the builder it is given. Callers configure the
 * builder themselves, so the order of calls is up to them.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class MetricsBuilders {
    /**
     * Compares with equals against the platform's LOG_SESSION_ID_NONE constant. A null id throws
     * NullPointerException.
     */
    public static boolean isNoneSessionId(LogSessionId id) {
        return id.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    /**
     * The void setters below discard the builder that the platform method returns. Callers keep
     * their own reference to the builder.
     */
    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int i) {
        builder.setAudioSampleRate(i);
    }

    public static void setBitrate(TrackChangeEvent.Builder builder, int i) {
        builder.setBitrate(i);
    }

    public static void setChannelCount(TrackChangeEvent.Builder builder, int i) {
        builder.setChannelCount(i);
    }

    public static void setCodecName(TrackChangeEvent.Builder builder, String s) {
        builder.setCodecName(s);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String s) {
        builder.setContainerMimeType(s);
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int i) {
        builder.setDrmType(i);
    }

    public static void setHeight(TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }

    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long l) {
        builder.setMediaDurationMillis(l);
    }

    public static void setPlaybackType(PlaybackMetrics.Builder builder, int i) {
        builder.setPlaybackType(i);
    }

    /**
     * The player name is a fixed string. The builder is returned so that setPlayerVersion can be
     * chained.
     */
    public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    /**
     * The player version is also a fixed string, and the builder is returned for chaining.
     */
    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.10.1");
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String s) {
        builder.setSampleMimeType(s);
    }

    public static void setStreamType(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }

    public static void setWidth(TrackChangeEvent.Builder builder, int i) {
        builder.setWidth(i);
    }
}
