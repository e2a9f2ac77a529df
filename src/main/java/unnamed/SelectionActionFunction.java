/*
 * Bundles two long holders and a text field selection state as a no-argument callback. The
 * callback forwards them, through LibraryLambdasKt.callLibraryLambda, to one of four internal
 * TextFieldSelectionState lambdas. Variants 0 and 1 target the cursor-handle drag lambdas. Variant
 * 2 and any other value target the selection-handle drag lambdas.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class SelectionActionFunction implements Function0 {
    public final Ref.LongRef position;
    public final TextFieldSelectionState selectionState;
    public final Ref.LongRef anchor;
    /**
     * Chooses the target lambda; any value above 2 behaves as 3.
     */
    public final int variant;

    public SelectionActionFunction(Ref.LongRef anchor, Ref.LongRef position, TextFieldSelectionState selectionState, int variant) {
       this.variant = variant;
       this.anchor = anchor;
       this.position = position;
       this.selectionState = selectionState;
    }

    /**
     * Differs from the first constructor only in parameter order. Both store the same three
     * fields, so the choice of constructor does not affect invoke.
     */
    public SelectionActionFunction(Ref.LongRef anchor, TextFieldSelectionState selectionState, Ref.LongRef position, int variant) {
       this.variant = variant;
       this.anchor = anchor;
       this.selectionState = selectionState;
       this.position = position;
    }

    @Override
    public final Object invoke() {
       switch (this.variant) {
          case 0:
             return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState", "detectCursorHandleDragGestures$lambda$1", this.anchor, this.position, this.selectionState);
          case 1:
             return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState", "detectCursorHandleDragGestures$lambda$2", this.anchor, this.position, this.selectionState);
          case 2:
             // The selection-handle lambdas receive the selection state before position, the
             // reverse of the cursor-handle order above.
             return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState", "detectSelectionHandleDragGestures$lambda$1", this.anchor, this.selectionState, this.position);
          default:
             return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState", "detectSelectionHandleDragGestures$lambda$2", this.anchor, this.selectionState, this.position);
       }
    }
 }
