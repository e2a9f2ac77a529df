package unnamed

/**
 * The player as the danmaku frame loop ([BarrageFrameCallback], run by [FrameAnimationCoroutine])
 * reads it on each frame: the playback position in ms and whether it is playing.
 */
class PlaybackController(
    @JvmField val positionProvider: () -> Long,
    @JvmField val isPlayingProvider: () -> Boolean,
)
