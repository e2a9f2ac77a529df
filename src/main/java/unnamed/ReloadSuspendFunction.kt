/*
 * Refreshes remote config through RemoteConfigManager.refreshConfig with the given context and
 * forced flag, as a coroutine body whose progress is kept in label. Step 0 calls the refresh with
 * this object as continuation and returns COROUTINE_SUSPENDED if the call suspends. The later
 * resume enters step 1, which rethrows any failure. Either path ends by returning Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

internal class ReloadSuspendFunction(
    completion: Continuation<Any?>?, @JvmField val context: Context, @JvmField val forced: Boolean
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ReloadSuspendFunction(completion as Continuation<Any?>, context, forced)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Each invoke builds a fresh instance with the same context and flag, so label starts at 0
        // on every call.
        return (create(scope, completion) as ReloadSuspendFunction).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                // Read but not used below
                val delays = RemoteConfigManager.retryDelays
                label = 1
                @Suppress("UNCHECKED_CAST")
                val refresh = RemoteConfigManager::refreshConfig as Function3<Context, Boolean, Continuation<Unit>, Any?>
                if (refresh(context, forced, this as Continuation<Unit>) === suspended) {
                    return suspended
                }
            }

            1 -> {
                result.throwOnFailure()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached both when the refresh completes without suspending and after a successful
        // resume, so the caller gets Unit either way.
        return Unit
    }
}
