/*
 * Function1 adapter that forwards its single argument, together with the captured
 * TextStringSimpleNode, to one of three semantics lambdas of that library class through
 * LibraryLambdasKt.callLibraryLambda, and returns the Boolean they produce. Variant 0 expects a
 * List, variant 1 an AnnotatedString, and any other variant a Boolean. The argument is cast before
 * the call, so a mismatched type throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextNodeFunction implements Function1 {
    // selects which TextStringSimpleNode callback invoke() forwards to
    public final int variant;
    public final TextStringSimpleNode node;

    public TextNodeFunction(TextStringSimpleNode textStringSimpleNode, int i) {
        this.variant = i;
        this.node = textStringSimpleNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean result;
        switch (this.variant) {
            case 0:
                result = (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.modifiers.TextStringSimpleNode", "applySemantics$lambda$0", this.node, (List) obj);
                break;
            case 1:
                result = (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.modifiers.TextStringSimpleNode", "applySemantics$lambda$1", this.node, (AnnotatedString) obj);
                break;
            default:
                // Unboxing throws NullPointerException when the argument is null.
                boolean booleanValue = (Boolean) obj;
                result = (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.modifiers.TextStringSimpleNode", "applySemantics$lambda$2", this.node, booleanValue);
                break;
        }
        return result;
    }
}
