package unnamed

/**
 * Stops casting on the given device, ignoring any failure.
 */
internal class SafeRunCatchingJob(
    private val device: ApiConfig
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The shape WindowStateRestorer launches it with (a coroutine body and its completion). */
    constructor(device: ApiConfig, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(device)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * Any exception from stopping is swallowed; the result is discarded.
     */
    suspend fun run() { runCatching {
        CastManager.stop(device = device)
    }
    }
}
