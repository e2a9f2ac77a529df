/*
 * Restart lambda that redraws a Material 3 card with the captured modifier, shape, colors,
 * elevation, border and content. Mode 0 redraws an OutlinedCard, and every other mode value
 * redraws a plain Card, with identical arguments in both cases. Each call passes on the Composer
 * it receives, flags1 with its low bit forced and normalised by updateChangedFlags, and flags2
 * unchanged.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CardComposable2 implements Function2 {

    public final Modifier modifier;
    public final Shape shape;
    public final CardColors colors;
    public final CardElevation elevation;
    public final BorderStroke border;
    public final Function3 content;
    /**
     * Change flags recorded at the original call; the low bit is set on restart to force the card
     * to recompose.
     */
    public final int flags1;
    /**
     * Passed through untouched as the card's last int argument on every restart.
     */
    public final int flags2;
    public final int mode;

    public CardComposable2(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border, Function3 content, int flags1, int flags2, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.content = content;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                Composer content = (Composer) p1;
                int n = ((Number) p2).intValue();
                CardKt.OutlinedCard(this.modifier, this.shape, this.colors, this.elevation, this.border, this.content, content, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1), this.flags2); return kotlin.Unit.INSTANCE;
            }

            // Any mode other than 0, including negative values, selects Card.
            default: {
                Composer content = (Composer) p1;
                int n = ((Number) p2).intValue();
                CardKt.Card(this.modifier, this.shape, this.colors, this.elevation, this.border, this.content, content, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1), this.flags2); return kotlin.Unit.INSTANCE;
            }
        }
    }

}
