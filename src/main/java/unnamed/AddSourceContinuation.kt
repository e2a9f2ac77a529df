/*
 * Imports a source from a URL on the IO dispatcher and shows a toast for the outcome. On success
 * it bumps the change counter, calls removeOtherSources, and checks one source when no current key
 * is set. The finally block turns the loading flag off on every exit path.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.shell.guard.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun addSourceContinuation(
    context: Context,
    loadingState: MutableState<Boolean>,
    sourceUrl: String
) {
    try {
        // The import runs inside withContext on the IO dispatcher, so the caller's thread is not
        // blocked. Its third argument is passed exactly as written.
        val result = withContext(Dispatchers.IO) {
            SourceManager.importSourceFromUrl(
                context,
                sourceUrl,
                ""
            )
        }
        // A failed import shows the invalid-URL toast and returns early, but the finally block
        // still clears the loading flag.
        if (!result.ok) {
            AppHelper.showToast(context, context.getString(R.string.source_config_add_invalid_url), false)
            return
        }
        SourceManager.incrementChangeCounter()
        SourceManager.removeOtherSources(context)
        val hasAvailableSource =
            SourceManager.getCurrentSourceKey(context)
                .orEmpty()
                .isNotBlank()
        // This step runs only when the current key is null or blank. It checks the import's first
        // key, or else the first stored source. If neither exists, nothing is checked.
        if (!hasAvailableSource) {
            val sourceKey = result.firstKey
                ?: SourceManager.getAllSources(context).firstOrNull()?.key
            if (sourceKey != null) {
                SourceManager.checkSourceAvailable(context, sourceKey)
            }
        }
        // Batch imports report their count, for example addedCount 3 gives "已导入 3 个源". A batch
        // with 0 added gives the all-exist text. Single imports pick the duplicate or done string.
        val message = when {
            result.isBatch && result.addedCount > 0 ->
                "已导入 ${result.addedCount} 个源"
            result.isBatch -> "订阅里的源都已存在"
            result.duplicated -> context.getString(R.string.source_config_add_duplicate)
            else -> context.getString(R.string.source_config_add_done)
        }
        AppHelper.showToast(context, message, false)
    } finally {
        // This also runs on an exception or on cancellation, so the loading indicator never stays
        // on.
        loadingState.value = false
    }
}
