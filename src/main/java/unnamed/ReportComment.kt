/*
 * Sends the report on Dispatchers.IO and returns true only when the coroutine's result is an
 * ApiSuccess; any other result gives false.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reportComment(comment: Comment2, reason: String?, customText: String?): Boolean {
    @Suppress("UNCHECKED_CAST")
    return withContext(
        Dispatchers.IO,
        ReportCommentCoroutine(comment.id, reason, customText, null) as suspend CoroutineScope.() -> Any?
    ) is ApiSuccess<*>
}
