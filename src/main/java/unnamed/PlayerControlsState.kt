package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay

/**
 * State the player's control layer keeps between gestures: the double-tap seek hint waiting to be
 * shown (its key grows with each tap, so two equal seeks in a row still show twice).
 */
class PlayerControlsState {
    @JvmField val pendingAction: MutableState<DoubleTapSeekHint?> = mutableStateOf(null)
}

/** Small timed jobs of the player screen's state (PlayerState.java). */
object PlayerStateTasks {
    /** Lowers [flag] after [delayMs]; a flag held for a minimum time after the last action. */
    @JvmStatic
    suspend fun clearFlagAfter(delayMs: Long, flag: MutableState<Any?>) {
        delay(delayMs)
        flag.value = false
    }
}
