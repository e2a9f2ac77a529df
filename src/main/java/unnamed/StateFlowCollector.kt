/*
 * Copies each event from EventChannelHolder's flow into a Compose state, keeping only the latest.
 * collect suspends until the flow completes or the caller's coroutine is cancelled.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class StateFlowCollector(
    private val sharedState: MutableState<AppEvent?>,
) {
    suspend fun collect() {
        EventChannelHolder.eventFlow.flow.collect(
            object : FlowCollector<AppEvent> {
                override suspend fun emit(value: AppEvent) {
                    sharedState.value = value
                }
            },
        )
    }
}
