package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that replays pending deletions for the "history" key through SyncManager; create
 * copies the context and key into a fresh instance per run.
 */
class HistorySaveAction(
    continuation: Continuation<Any?>?,
    @JvmField val context: Context?,
    @JvmField val key: String?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return HistorySaveAction(completion, context, key)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as HistorySaveAction)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        // Label 1 means resumed after replayDeletions suspended; any other nonzero label is an
        // invalid resume.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val manager = SyncManager.INSTANCE
            val context = this.context
            // Context must be non-null before the sync call; a null context throws here.
            Intrinsics.checkNotNull(context)
            // The label is set before the call so a suspended resume lands in the state 1 branch.
            label = 1
            if (manager.replayDeletions(context, "history", key, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
