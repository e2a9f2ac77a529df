package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class SnapshotFlowCollector(
    private val playerState: PlayerState2,
    private val visibleState: MutableState<*>,
    private val player: VideoPlayer,
    private val engine: EngineKind,
    private val flagState: MutableState<*>,
    private val resultState: MutableState<*>,
) {
    /**
     * Suspends for as long as the caller's coroutine runs, forwarding each distinct snapshot value
     * to the collector; the scope is passed on so the collector can launch work.
     */
    suspend fun invoke(scope: CoroutineScope) {
        val flow = snapshotFlow(ClickAction(20, playerState, visibleState))
        val os = PlayerSyncCollector(playerState, player, engine, scope, flagState, resultState, visibleState)
        flow.collect(os)
    }
}
