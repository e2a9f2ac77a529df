package unnamed

/** A finished download to play offline (DownloadTasks.resolvePlaybackSource): its uri and container ("m3u8", "mp4", "ts"). */
data class PlaybackSource(
    @JvmField val uri: String,
    @JvmField val extension: String,
)
