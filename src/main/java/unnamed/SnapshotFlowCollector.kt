/*
 * Turns "visible or currently playing" into a snapshot flow and hands each distinct Boolean to a
 * PlaybackProgressCollector that shares the same player, engine and states.
 */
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
    suspend fun invoke(scope: CoroutineScope) {
        // visibleState must hold a Boolean; a new value is emitted only when the combined result
        // changes.
        val flow = snapshotFlow { (visibleState.value as Boolean) || playerState.currentIsPlaying() }
        @Suppress("UNCHECKED_CAST")
        val os = PlaybackProgressCollector(playerState, player, engine, scope, flagState as MutableState<Boolean>, resultState as MutableState<Boolean>, visibleState as MutableState<Boolean>)
        flow.collect(os)
    }
}
