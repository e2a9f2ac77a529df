/*
 * Zero-argument function for a text field's scroller: it asks whether the scroller can move
 * forward (tag 0) or backward (any other tag). It calls the matching delegate lambda from
 * Compose's text field scroll code through a helper given the class name, the lambda name and the
 * scroller position.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldScrollerPosition;

import kotlin.jvm.functions.Function0;

public final class ScrollEdgeCheck implements Function0 {
    public final int $tag;
    public final TextFieldScrollerPosition scrollerPosition;

    public ScrollEdgeCheck(TextFieldScrollerPosition textFieldScrollerPosition, int i) {
        this.$tag = i;
        this.scrollerPosition = textFieldScrollerPosition;
    }

    @Override
    public final Object invoke() {
        switch ($tag) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1", "canScrollForward_delegate$lambda$0", this.scrollerPosition);
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1", "canScrollBackward_delegate$lambda$1", this.scrollerPosition);
        }
    }
}
