package unnamed

/** Decoded video size in pixels as an engine reports it (VideoPlayer.getVideoSize); 0 x 0 before the first frame. */
data class VideoSize2(
    @JvmField val width: Int,
    @JvmField val height: Int,
)
