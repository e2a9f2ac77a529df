/*
 * Adapts a TextDragObserver into a one-argument function whose behaviour is picked by variant.
 * Each invoke passes the observer and the argument to LibraryLambdasKt.callLibraryLambda, naming a
 * Compose text-selection lambda by class and method. Variant 0 expects an Offset, while variant 1
 * and any other value expect a PointerInputChange; an argument of the wrong type throws
 * ClassCastException at the cast.
 */
package unnamed;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;

public final class SelectionDragHandler implements Function1 {
    public final int variant;
    public final TextDragObserver observer;

    public SelectionDragHandler(TextDragObserver textDragObserver, int i) {
        this.variant = i;
        this.observer = textDragObserver;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any variant other than 0 or 1 takes the default branch, the subsequent-press lambda.
        switch (this.variant) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.LongPressTextDragObserverKt", "detectDragGesturesWithObserver$lambda$0", this.observer, (Offset) obj);

            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionGesturesKt", "touchSelectionFirstPress$lambda$0", this.observer, (PointerInputChange) obj);

            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionGesturesKt", "touchSelectionSubsequentPress$lambda$0", this.observer, (PointerInputChange) obj);
        }
    }
}
