/*
 * Routes each phase of a drag gesture to its own action object, passing along the card offsets,
 * coroutine scope and drag state this handler holds. Movements go to ScreenLambda, cancellation
 * goes to ActionLambda3, and the end of each drag goes to a new SwipeDismissAction built from
 * every constructor value.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * All sixteen constructor values are passed unchanged to SwipeDismissAction, and only offsetX,
 * offsetY, scope and dragState also reach the cancel and move paths.
 */
class DragGestureHandler(
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val threshold: Float,
    private val config: GuessCard,
    private val scale: Float,
    private val scope: CoroutineScope,
    private val dragState: MutableState<GuessCard?>,
    private val onDrag: (Int?, Float?, Float?) -> Unit,
    private val index: Int,
    private val isDragging: MutableState<Boolean>,
    private val onDragEnd: (Int?, Int?) -> Unit,
    private val context: Context,
    private val listState: State<LazyListState>,
    private val slop: Float,
    private val onStart: (Any?) -> Unit,
    private val onEnd: (Any?) -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // detectDragGestures reports movement only after touch slop is passed and handles one
        // gesture after another while this pointer-input block runs; onDragCancel fires when
        // another consumer takes the pointer instead of a normal release.
        detectDragGestures(
            onDragEnd = {
                SwipeDismissAction(
                        offsetX,
                        offsetY,
                        threshold,
                        config,
                        scale,
                        scope,
                        dragState,
                        onDrag,
                        index,
                        isDragging,
                        onDragEnd,
                        context,
                        listState,
                        slop,
                        onStart,
                        onEnd,
                    )
                    .invoke()
            },
            onDragCancel = {
                ActionLambda3(12, scope, offsetX, offsetY).invoke()
            },
        ) { change, dragAmount ->
            ScreenLambda(scope, dragState, offsetX, offsetY, 2).invoke(change, dragAmount)
        }
    }
}
