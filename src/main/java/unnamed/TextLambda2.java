/*
 * Acts as the restart lambda for two text composables: variant 0 re-invokes BasicText with an
 * inline-content map, and variant 1 re-invokes ClickableText with click and hover callbacks. Each
 * constructor fixes its variant. invoke passes the stored fields to ComposeRestarts.restart in
 * that composable's parameter order and returns what restart returns.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextLambda2 implements Function2 {
    public final int variant;
    public final AnnotatedString text;
    public final Modifier modifier;
    public final TextStyle style;
    /**
     * Holds the first constructor's callback or, for variant 1, onClick.
     */
    public final Function1 callback;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    /**
     * Holds the Map for variant 0 and the onHover Function1 for variant 1.
     */
    public final Object extra;
    public final int changedBits;
    public final int defaultBits;

    /**
     * BasicText constructor; it always sets variant 0.
     */
    public TextLambda2(AnnotatedString text, Modifier modifier, TextStyle style, Function1 callback,
                       int maxLines, boolean softWrap, int overflow, Map consumers,
                       int changedBits, int defaultBits) {
        this.variant = 0;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.callback = callback;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.extra = consumers;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * ClickableText constructor; its parameter order, with softWrap before maxLines and the
     * callbacks last, is the order invoke uses for variant 1.
     */
    public TextLambda2(AnnotatedString text, Modifier modifier, TextStyle style, boolean softWrap,
                       int maxLines, int overflow, Function1 onClick, Function1 onHover,
                       int changedBits, int defaultBits) {
        this.variant = 1;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.callback = onClick;
        this.extra = onHover;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Map consumers = (Map) this.extra;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // callback goes ahead of maxLines, softWrap and overflow, following the first
                // constructor's order. The changed mask gets the low bit before
                // updateChangedFlags, while the default mask passes as stored.
                return ComposeRestarts.restart(BasicTextKt.class, "BasicText-4YKlhWE", this.text, this.modifier, this.style, this.callback, this.maxLines, this.softWrap, this.overflow, consumers, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
            }
            default: {
                Function1 onHover = (Function1) this.extra;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Unlike ComposeLambda6, this returns restart's result directly instead of a fixed
                // Unit.
                return ComposeRestarts.restart(ClickableTextKt.class, "ClickableText-4YKlhWE", this.text, this.modifier, this.style, this.softWrap, this.maxLines, this.overflow, this.callback, onHover, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
            }
        }
    }
}
