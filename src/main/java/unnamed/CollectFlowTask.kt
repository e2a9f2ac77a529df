package unnamed

import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.ViewTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class CollectFlowTask(
    private val store: ImageRequest,
    private val callback: ImageLoader,
) : suspend (CoroutineScope) -> Any? {
  /**
   * Collection starts first, on Main.immediate, so it is already listening before the request
   * runs; the result is whatever the collector returns.
   */
  override suspend operator fun invoke(coroutineScope: CoroutineScope): Any? {
        val collectJob = coroutineScope.async(Dispatchers.Main.immediate, block = UpdateCoroutine(callback, store))
        // When the request's target is a ViewTarget, the view's request manager keeps the job
        // as its current request.
        val target = store.target
        if (target is ViewTarget<*>) {
            callLibraryMember(callLibraryLambda("coil.util.-Utils", "getRequestManager", target.view)!!, "getDisposable", collectJob)
        }
        return collectJob.await()
    }
}
