/*
 * Collects EventFlowHolder's event flow without end, writing each item into target through an
 * unchecked cast. It stops only on cancellation or an exception.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// 持续收集事件流并写入状态
class StateCollector2<T : Any>(private val target: MutableState<T?>) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        EventFlowHolder.eventCollector.flow.collect { target.value = it as T }
    }
}
