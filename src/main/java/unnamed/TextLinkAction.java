/*
 * A Function1 that holds a TextLinkScope and a function and forwards both, with its argument, to
 * one of two library lambdas. Kind 0 passes a TextLayoutResult to BasicTextKt's layout-with-links
 * lambda. Any other kind passes a DisposableEffectScope to TextLinkScope's style-annotation
 * lambda. The argument is cast before the call, so its type must match kind.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class TextLinkAction implements Function1 {
    public final int kind;
    public final TextLinkScope scope;
    public final Function1 function;

    public TextLinkAction(TextLinkScope textLinkScope, Function1 function1, int kind) {
        this.kind = kind;
        this.scope = textLinkScope;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.BasicTextKt", "LayoutWithLinksAndInlineContent_11Od_4g$lambda$6$0", this.scope, this.function, (TextLayoutResult) obj);
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.TextLinkScope", "StyleAnnotation$lambda$0$0", this.scope, this.function, (DisposableEffectScope) obj);
        }
    }
}
