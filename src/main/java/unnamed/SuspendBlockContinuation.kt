/*
 * Runs a stored suspending block once as a three-step state machine keyed by label: the first
 * resume calls the block, the second returns its result, and any later resume throws.
 */
package unnamed

import kotlin.coroutines.Continuation

internal class SuspendBlockContinuation(
    completion: Continuation<Any?>?,
    val scope: Continuation<Any?>?,
    val block: Function2<Any?, Continuation<Any?>, Any?>?
) : RestrictedSuspendContinuation(completion) {
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            // A failed starting result is rethrown before the block runs; if the block suspends,
            // the next resume arrives with label 1.
            0 -> {
                label = 1
                result.getOrThrow()
                val function = block as Function2<Any?, Continuation<Any?>, Any?>
                return function.invoke(scope, this)
            }
            1 -> {
                // Moving to 2 makes any further resume fail instead of returning again.
                label = 2
                return result.getOrThrow()
            }
            2 -> {
                throw IllegalStateException("This coroutine had already completed")
            }
            else -> {
                throw IllegalStateException("This coroutine had already completed")
            }
        }
    }
}
