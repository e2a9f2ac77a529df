/*
 * Computes a CacheBreakdown for the context with CacheSizeCollector on the IO dispatcher and
 * publishes it as the produceState value.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun producedValueJob(
    producerScope: ProduceStateScope<Any?>,
    context: Context
) {
    @Suppress("UNCHECKED_CAST")
    producerScope.value = withContext(Dispatchers.IO, CacheSizeCollector(context, null) as suspend CoroutineScope.() -> CacheBreakdown)
}
