/*
 * A suspend function object that, when run in a coroutine scope, asks SyncManager to replay
 * pending deletions under the fixed "history" category for the stored key.
 */
package unnamed

import android.content.Context
import kotlin.jvm.internal.Intrinsics
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that replays pending deletions for the "history" key through SyncManager.
 */
class HistorySaveAction(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    @JvmField val context: Context?,
    @JvmField val key: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = this.context
        // Fails with an exception when no context was supplied, before any sync work begins.
        Intrinsics.checkNotNull(context)
        SyncManager.replayDeletions(context!!, "history", key ?: "")
    }
}
