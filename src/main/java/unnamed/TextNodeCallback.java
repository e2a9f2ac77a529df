/*
 * Single-argument semantics callbacks for a text node. Each forwards the captured node and the
 * argument to one of three named applySemantics lambdas through callLibraryLambda and returns the
 * Boolean result. classId picks the lambda and fixes the expected argument type.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextNodeCallback implements Function1 {
    public final int classId;
    public final TextAnnotatedStringNode node;

    public TextNodeCallback(TextAnnotatedStringNode textAnnotatedStringNode, int classId) {
        this.classId = classId;
        this.node = textAnnotatedStringNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextAnnotatedStringNode textAnnotatedStringNode = this.node;
        int classId = this.classId;
        boolean z;
        // Id 0 expects a List, id 1 an AnnotatedString, and any other id a Boolean. An argument of
        // the wrong type throws ClassCastException at the cast.
        switch (classId) {
            case 0:
                // The Boolean result is unboxed into z and boxed again for the return value.
                z = (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode", "applySemantics$lambda$0", textAnnotatedStringNode, (List)obj);
                return Boolean.valueOf(z);
            case 1:
                z = (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode", "applySemantics$lambda$1", textAnnotatedStringNode, (AnnotatedString)obj);
                return Boolean.valueOf(z);
            default:
                z = (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode", "applySemantics$lambda$2", textAnnotatedStringNode, ((Boolean)obj).booleanValue());
                return Boolean.valueOf(z);
        }
    }
}
