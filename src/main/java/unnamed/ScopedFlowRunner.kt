/*
 * Runs an ActionTask built from 7, the scope, source and handler inside runInterruptible, so
 * cancelling the coroutine interrupts its blocking thread.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runInterruptible

class ScopedFlowRunner(
    private val source: JsSourceRepo,
    private val handler: ItemModel,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        runInterruptible(block = ActionTask(7, scope, source, handler))
}
