/*
 * Coroutine body that, when launched, calls SourceManager.checkSourceAvailable with the captured
 * context and source id.
 */
package unnamed

import android.content.Context

import kotlinx.coroutines.CoroutineScope

class ChatInviteCoroutine(
    val context: Context,
    val sourceId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        SourceManager.checkSourceAvailable(context, sourceId)
    }
}
