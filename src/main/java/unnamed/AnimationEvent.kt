package unnamed

/**
 * HlsPreprocessor.preprocessPlaylist's answer to the mpv engine: a playlist to play
 * ([AnimationResult]) or a source it cannot play ([UnsupportedState]).
 */
abstract class AnimationEvent

/** The media to load: the cleaned local playlist, or the original one unchanged. [value] is the same media. */
class AnimationResult(@JvmField val media: MediaInfo) : AnimationEvent() {
    @JvmField val value: MediaInfo = media
}
