/*
 * Semantics action handlers for a core text field node, each forwarding its argument to one
 * library lambda chosen by kind and returning that lambda's Boolean result.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SemanticsCallback implements Function1 {
    public final int kind;
    public final CoreTextFieldSemanticsModifierNode node;

    public SemanticsCallback(CoreTextFieldSemanticsModifierNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object object) {
        boolean handled;
        // Kind 0 takes FillableData, kind 1 takes a List, and every other kind takes an
        // AnnotatedString. The argument is cast before the call, so a wrong type fails with
        // ClassCastException.
        switch (this.kind) {
            default: {
                handled = (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode", "applySemantics$lambda$3", this.node, (AnnotatedString)object);
                break;
            }
            case 1: {
                handled = (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode", "applySemantics$lambda$2", this.node, (List)object);
                break;
            }
            case 0: {
                handled = (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode", "applySemantics$lambda$1", this.node, (FillableData)object);
            }
        }
        // The Boolean is unboxed into handled and boxed again on return.
        return handled;
    }
}
