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
        // Casts the request's target to ViewTarget; another target type throws
        // ClassCastException. The view's request manager keeps the job as its current request.
        callLibraryMember(callLibraryLambda("coil.util.-Utils", "getRequestManager", (store.target as ViewTarget<*>).view)!!, "getDisposable", collectJob)
        return collectJob.await()
    }
}
