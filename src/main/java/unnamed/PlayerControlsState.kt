package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * State the player's control layer keeps between gestures: the double-tap seek hint waiting to be
 * shown (its key grows with each tap, so two equal seeks in a row still show twice).
 */
class PlayerControlsState {
    @JvmField val pendingAction: MutableState<DoubleTapSeekHint?> = mutableStateOf(null)
}
