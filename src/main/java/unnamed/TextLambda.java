/*
 * Re-invokes outlinedDanmakuText with every argument captured at construction, as a two-argument
 * composable call taking a Composer and a flags Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final String text;
    public final long color;
    public final long secondaryColor;
    public final float alpha;
    public final long fontSize;
    public final Modifier modifier;
    public final Map styles;
    public final int changed;
    public final int defaults;

    /**
     * Arguments keep the callee's parameter order, so they are forwarded one to one below.
     */
    public TextLambda(String text, long color, long secondaryColor, float alpha, long fontSize, Modifier modifier, Map styles, int changed, int defaults) {
        this.text = text;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.alpha = alpha;
        this.fontSize = fontSize;
        this.modifier = modifier;
        this.styles = styles;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        Composer composer = (Composer) obj;
        ((Integer) p1).getClass();
        // The flags argument must be a non-null Integer, though its value is not used. Bit 0 is
        // ORed into the stored changed mask, updateChangedFlags normalizes it, and the stored
        // defaults mask is passed unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PlayerBarrageOverlayKt.outlinedDanmakuText(this.text, this.color, this.secondaryColor, this.alpha, this.fontSize, this.modifier, this.styles, composer, updatedFlags, this.defaults);
        return KotlinUnit.INSTANCE;
    }
}
