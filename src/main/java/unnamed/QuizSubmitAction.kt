/*
 * Runs a Coil ImageLoader.execute call for the stored ImageRequest as a suspend function and
 * returns whatever result the loader produces.
 */
package unnamed

import coil.ImageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope

// 以参数 1 调用 RequestExecutor.execute 并返回其结果.
class QuizSubmitAction(
    @JvmField val request: ImageRequest,
    @JvmField val repository: ImageLoader,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.execute(request)
}
