/*
 * Suspends until repository.join() returns, then returns repository.getCompleted() as the result.
 */
package unnamed

class DelegatedSuspendTask(
    private val repository: SuspendingRequest
) {
    suspend operator fun invoke(): Any? = repository.join().let { repository.getCompleted() }
}
