/*
 * Prepares download tasks, then checks a token on the IO dispatcher. It sizes the retry count and
 * the concurrency from the result, processes every item under that limit, and reports the success
 * and completion counts on the main thread. The counts are atomic because the item work can run
 * concurrently.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

class InitCoroutine(
    private val context: Context,
    private val packageName: String,
    private val items: ArrayList<Any>,
    private val title: String,
    private val body: String,
    private val channelId: String,
    private val config: DispatchLambda2,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        DownloadTasks.ensureInitialized(context)
        // A failed check counts as not allowed
        val tokenAllowed = runCatching {
            withContext(Dispatchers.IO, TokenCheckCoroutine(null, context, packageName) as suspend CoroutineScope.() -> Boolean)
        }.getOrDefault(false)
        // An allowed token gives 3 retries with 1 at a time; otherwise each item gets 1 try and up
        // to 4 run together.
        val maxRetries = if (tokenAllowed) 3 else 1
        val parallelism = if (tokenAllowed) 1 else 4
        val successCount = AtomicInteger(0)
        val completedCount = AtomicInteger(0)
        val semaphore = IndexedSpec(parallelism)
        // coroutineScope returns only after every child coroutine launched inside it finishes, so
        // the counters are final before the next line reads them.
        coroutineScope(PendingUploadCoroutine(items, completedCount, semaphore, maxRetries, context, title, body, channelId, packageName, successCount, null) as suspend CoroutineScope.() -> Unit)
        withContext(Dispatchers.Main, FinishCoroutine(successCount, completedCount, config, context))
    }
}
