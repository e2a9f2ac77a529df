/*
 * Runs a Coil image request and suspends until its result arrives.
 */
package unnamed

import coil.ImageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope

class UpdateCoroutine(
    private val source: ImageLoader,
    private val state: ImageRequest,
) : suspend (CoroutineScope) -> Any {
    override suspend operator fun invoke(p1: CoroutineScope): Any {
        // execute returns the result object for both success and failure.
        return source.execute(state)
    }
}
