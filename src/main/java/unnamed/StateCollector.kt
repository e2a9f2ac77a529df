/*
 * Feeds every value of TabSwitchHandler.pending into a StateEmitterCollector; because collect() is
 * declared Nothing, it never returns normally.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class StateCollector(
    private val state: State<*>,
    private val resultState: MutableState<*>,
) {
    suspend fun collect(): Nothing {
        val settings = TabSwitchHandler.pending
        val obj = StateEmitterCollector(7, state, resultState)
        settings.collect(obj)
    }
}
