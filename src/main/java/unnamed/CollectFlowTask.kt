package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class CollectFlowTask(
    private val store: FlowCollectorImpl<*>,
    private val callback: RealImageLoader,
) : suspend (CoroutineScope) -> Any? {
  /**
   * Collection starts first, on Main.immediate, so it is already listening before the request
   * runs; the result is whatever the collector returns.
   */
  override suspend operator fun invoke(coroutineScope: CoroutineScope): Any? {
        val collectJob = coroutineScope.async(Dispatchers.Main.immediate, block = UpdateCoroutine(store, callback))
        // Casts the store's source to RequestSource; another source type throws
        // ClassCastException.
        RequestRunner.of((store.source as RequestSource).request).run()
        return collectJob.await()
    }
}
