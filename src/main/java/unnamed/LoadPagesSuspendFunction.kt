/*
 * Runs one awaited task as a coroutine body, keeping its progress in label. Step 0 builds
 * ActionInvoker2 from the context and loader and hands it to MathUtils2.awaitTask. If that call
 * suspends, the resume enters step 1, which rethrows a failure or returns the delivered value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

internal class LoadPagesSuspendFunction(
    @JvmField val context: Context, @JvmField val loader: ItemModel, completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoadPagesSuspendFunction(context, loader, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        // Each invoke builds a fresh instance through create, so label starts at 0 on every call
        // and runs share no state.
        return (create(scope, completion) as LoadPagesSuspendFunction).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()

                val task = ActionInvoker2(3, context, loader)
                // Label is advanced before the call so that a later resume lands in step 1 instead
                // of starting the task again.
                label = 1
                val outcome = MathUtils2.awaitTask(task, this)
                return if (outcome === suspended) suspended else outcome
            }

            1 -> {
                result.throwOnFailure()
                return result.getOrNull()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
