package unnamed

import androidx.lifecycle.withStarted
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult
import kotlinx.coroutines.CoroutineScope

/**
 * Runs an enqueued image request through the image loader (coil's launched enqueue).
 */
class FetchCoroutine(
    val request: ImageRequest,
    val repository: ImageLoader,
) : suspend (CoroutineScope) -> ImageResult {

    // Request type 0 (enqueue): coil's private executeMain waits for the request's lifecycle to start, then executes.
    override suspend fun invoke(scope: CoroutineScope): ImageResult {
        request.lifecycle.withStarted {}
        return repository.execute(request)
    }
}
