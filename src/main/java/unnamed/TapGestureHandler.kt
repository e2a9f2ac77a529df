/*
 * Pointer input handler that listens for taps and hands each one to a ScreenOffsetHandler built
 * from this card's index, scope, context, states and callbacks. Only onTap is passed to
 * detectTapGestures, so this handler itself reacts to no long presses or double taps.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

public class TapGestureHandler (
    private val index: Int,
    private val scope: CoroutineScope,
    private val handler: GuessCard,
    private val context: Context,
    private val pressedState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>,
    private val lastState: State<Boolean>,
    private val onLongPress: (Any?, Any?) -> Unit,
    private val onTap: (Any?, Any?, Any?) -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // A new ScreenOffsetHandler is built each time the pointer input block starts, and the
        // cast requires it to accept the tap Offset.
        detectTapGestures(
            onTap = ScreenOffsetHandler(
                index, scope, handler, context, pressedState,
                visibleState, lastState, onLongPress, onTap
            ) as (Offset) -> Unit
        )
    }
}
