/*
 * Replays a Material3 card call with arguments captured earlier, as a two-argument function that
 * takes a Composer and an int. variant picks the card style: 0 calls Card, and any other value
 * calls OutlinedCard, both with the same parameters.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CardComposable implements Function2 {
    public final int variant;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final CardColors colors;
    public final CardElevation elevation;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    public final Function3 content;
    /**
     * Changed-parameter bit mask for the card call; invoke sets its lowest bit before passing it
     * on.
     */
    public final int changed;
    /**
     * Default-parameter mask, passed through unchanged to the card call.
     */
    public final int defaults;

    public CardComposable(Function0 function0, Modifier modifier, boolean z, Shape shape, CardColors cardColors, CardElevation cardElevation, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, Function3 function3, int i, int i2, int variant) {
        this.variant = variant;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.shape = shape;
        this.colors = cardColors;
        this.elevation = cardElevation;
        this.border = borderStroke;
        this.interactionSource = mutableInteractionSource;
        this.content = function3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // updateChangedFlags(changed | 1) sets bit 0, which Compose treats as a forced
                // recomposition of the card rather than one skipped because the arguments are
                // equal.
                CardKt.Card(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults); return kotlin.Unit.INSTANCE;
            default:
                // Takes the same argument list as the Card branch, so switching variant changes
                // only the outlined look, not how click, enabled or content behave.
                CardKt.OutlinedCard(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults); return kotlin.Unit.INSTANCE;
        }
    }
}
