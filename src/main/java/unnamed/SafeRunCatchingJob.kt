package unnamed

/**
 * Stops casting on the given device, ignoring any failure.
 */
internal class SafeRunCatchingJob(
    private val device: ApiConfig
) {
    /**
     * Any exception from stopping is swallowed; the result is discarded.
     */
    suspend fun run() { runCatching {
        CastManager.stop(device = device)
    }
    }
}
