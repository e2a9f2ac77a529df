/*
 * Suspends on itemState.join() and returns once that call completes.
 */
package unnamed

suspend fun suspendCallCoroutine(itemState: Cancellable) {
    itemState.join()
}
