/*
 * Pointer input handler that, when enabled, runs Compose's horizontal drag detection with four
 * callbacks sharing offsetX, startX and totalX. SliderDragCallback fills the drag-start slot and
 * ProgressCallback, carrying onDrag and threshold, fills the drag-end slot. ClickCallback fills
 * the cancel slot and DragFractionUpdate handles each horizontal move. One gesture therefore
 * passes through all four callbacks over the same state.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HorizontalDragHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final MutableState offsetX;
    public final MutableFloatState startX;
    public final MutableFloatState totalX;
    public final Function1 onDrag;
    public final long threshold;

    public HorizontalDragHandler(boolean z, MutableState mutableState, MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2, Function1 function1, long j) {
        this.enabled = z;
        this.offsetX = mutableState;
        this.startX = mutableFloatState;
        this.totalX = mutableFloatState2;
        this.onDrag = function1;
        this.threshold = j;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // When disabled, no detector is installed and the handler finishes at once, so no
        // horizontal drags are consumed.
        if (this.enabled) {
            MutableFloatState startX = this.startX;
            MutableFloatState totalX = this.totalX;
            MutableState mutableState = this.offsetX;
            Object objDetectHorizontalDragGestures = DragGestureDetectorKt.detectHorizontalDragGestures(pointerInputScope, new SliderDragCallback(mutableState, startX, totalX), new ProgressCallback(this.onDrag, this.threshold, totalX, mutableState), new ClickCallback(mutableState, 15), new DragFractionUpdate(startX, totalX), continuation);
            // The suspension marker is handed back unchanged so the coroutine machinery resumes
            // the caller later; in every other case Unit is returned.
            if (objDetectHorizontalDragGestures == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return objDetectHorizontalDragGestures;
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
