package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay

// Holds a permit while it looks up the media info with retries, then creates the download task.
// missingTotal counts lookups that found no url; failureTotal counts tasks that did not complete.
class RetryingUploadTask(
    private val state: IndexedSpec,
    private val limit: Int,
    private val missingTotal: AtomicInteger,
    private val context: Context,
    private val sourceId: String,
    private val host: String,
    private val label: String,
    private val episode: Episode,
    private val lookupKey: String,
    private val name: String,
    private val failureTotal: AtomicInteger,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Launched per episode by PendingUploadCoroutine.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        state.acquire()
        try {
            // A limit of zero or less runs no attempt and goes straight to counting a missing url.
            for (attempt in 1..limit) {
                // A thrown lookup is treated the same as a null result and retried, not
                // propagated.
                val info = runCatching {
                    if (name.isNotBlank()) {
                        SourceManager.loadEpisodeSource(context, name, lookupKey)
                    } else {
                        SourceManager.loadSourceItem(context, lookupKey)
                    }
                }.getOrNull()

                val url = info?.originalUrl
                if (info != null && !url.isNullOrBlank()) {
                    val task = DownloadTasks.createTask(
                        context,
                        sourceId,
                        host,
                        label,
                        episode.name.orEmpty(),
                        lookupKey,
                        info,
                        episode.route.orEmpty(),
                        name
                    )
                    // A task is counted as a failure only when it was created but not completed;
                    // missingTotal is left untouched on this path.
                    if (task.status != DownloadStatus.COMPLETED) failureTotal.incrementAndGet()
                    return
                }

                // Waits a little longer after each failed attempt.
                if (attempt < limit) delay(attempt * 500L)
            }
            missingTotal.incrementAndGet()
        } finally {
            // Runs on every exit path, including the early return after a task is created and any
            // exception from createTask, so the permit taken by acquire is always given back.
            state.release()
        }
    }
}
