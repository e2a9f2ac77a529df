package unnamed

/**
 * Progress sink of [M3u8Downloader]: an HLS download reports finished segments of the total, a
 * plain file reports bytes of the total (total 0 or less when unknown).
 */
interface DownloadProgressListener {
    fun onSegmentProgress(done: Int, total: Int)

    fun onByteProgress(done: Long, total: Long)
}
