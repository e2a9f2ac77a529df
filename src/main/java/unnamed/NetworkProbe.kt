package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The last reachability check of the network: when it ran (ms) and whether it got through. */
class NetworkProbe {
    data class ProbeState(val checkedAt: Long = 0L, val reachable: Boolean = false)

    private val stateFlow = MutableStateFlow(ProbeState())
    val state: StateFlow<ProbeState> = stateFlow.asStateFlow()

    fun report(reachable: Boolean) {
        stateFlow.value = ProbeState(System.currentTimeMillis(), reachable)
    }

    companion object {
        @JvmField val instance = NetworkProbe()
    }
}
