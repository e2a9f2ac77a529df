package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import kotlin.jvm.functions.Function0;

/**
 * Wraps one of four TextFieldSelectionState helpers as a Function0. Both constructors store the
 * same fields and differ only in parameter order.
 */
public final class SelectionActionFunction implements Function0 {
    public final LongValue position;
    public final TextFieldSelectionState selectionState;
    public final LongValue anchor;
    public final int variant;

    /**
     * The two constructors must keep different parameter orders or they would clash as overloads
     * with the same signature.
     */
    public SelectionActionFunction(LongValue anchor, LongValue position, TextFieldSelectionState selectionState, int variant) {
       this.variant = variant;
       this.anchor = anchor;
       this.position = position;
       this.selectionState = selectionState;
    }

    public SelectionActionFunction(LongValue anchor, TextFieldSelectionState selectionState, LongValue position, int variant) {
       this.variant = variant;
       this.anchor = anchor;
       this.selectionState = selectionState;
       this.position = position;
    }

    @Override
    public final Object invoke() {
       switch (this.variant) {
          case 0:
             // Argument order is always anchor, position, state, whichever constructor built this.
             return TextFieldSelectionState.l(this.anchor, this.position, this.selectionState);
          case 1:
             return TextFieldSelectionState.b(this.anchor, this.position, this.selectionState);
          case 2:
             return TextFieldSelectionState.a(this.anchor, this.position, this.selectionState);
          default:
             return TextFieldSelectionState.h(this.anchor, this.position, this.selectionState);
       }
    }
 }
