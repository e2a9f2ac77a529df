/*
 * Imports a source from a URL under a given name on the IO dispatcher, then, back on the calling
 * context, bumps SourceManager's change counter, picks a current source if none is set, and
 * reports the outcome in a short toast. A failed import shows the invalid-URL string and stops
 * before any of those later steps. The import result tells a batch import apart from a single one,
 * and the single case tells a duplicate apart from a new source.
 */
package unnamed

import android.content.Context
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SourceAddCoroutine(
    private val context: Context,
    private val name: String,
    private val source: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val i = withContext(Dispatchers.IO) { SourceManager.importSourceFromUrl(context, source, name) }
        if (!i.ok) {
            AppHelper.showToast(context, context.getString(R.string.source_config_add_invalid_url), false)
            return
        }

        SourceManager.incrementChangeCounter()

        val currentSourceId = SourceManager.getCurrentSourceKey(context)
        // 当前没有选中的源时，选中导入结果给出的源，否则选第一个源
        if ((currentSourceId ?: "").isBlank()) {
            val target = i.firstKey
                ?: SourceManager.getAllSources(context).firstOrNull()?.key
            if (null != target) {
                SourceManager.getRepository(context).switchTo(target)
            }
        }

        val message = when {
            // Batch is checked before duplicated, so a batch import never shows the duplicate
            // string; an addedCount of 0 yields the all-present message rather than a count.
            i.isBatch -> {
                val addedCount = i.addedCount
                if (addedCount > 0) {
                    "已导入 $addedCount 个源"
                } else {
                    "订阅里的源都已存在"
                }
            }

            i.duplicated -> context.getString(R.string.source_config_add_duplicate)
            else -> context.getString(R.string.source_config_add_done)
        }
        AppHelper.showToast(
            context = context,
            message = message,
            longDuration = false,
        )
    }
}
