/*
 * Restart lambda that redraws one Material 3 component, the Checkbox, the VerticalSlider or the
 * TooltipBox, with the arguments it was built with. Each constructor fixes the variant and spreads
 * its arguments over the shared fields lead, second, third, fourth and last, whose meaning depends
 * on the variant. modifier, the two flags, changed and defaults keep one role in every variant.
 * invoke receives a Composer and an int, casts the fields back to the types its variant stored,
 * and calls the component again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// 0 = checkbox, 1 = slider, 2 = tooltip box
public final class MaterialComponentLambda implements Function2 {
    public final int variant;
    public final Object lead;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object second;
    public final Object last;
    public final Object third;
    public final Object fourth;
    /**
     * changed and defaults are the Compose changed and default bit masks captured from the first
     * call, and they are replayed on each invoke.
     */
    public final int changed;
    public final int defaults;

    /**
     * Tooltip constructor: firstFlag and secondFlag take the two booleans that follow onDismiss,
     * and last takes the content lambda.
     */
    public MaterialComponentLambda(PopupPositionProvider popupPositionProvider, Function3 function3, TooltipState tooltipState, Modifier modifier, Function0 function0, boolean z, boolean z2, Function2 function2, int i, int i2) {
        this.variant = 2;
        this.lead = popupPositionProvider;
        this.second = function3;
        this.third = tooltipState;
        this.modifier = modifier;
        this.fourth = function0;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.last = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // Checkbox layout: lead is the change callback, second and third are the checkmark
                // and outline strokes, fourth the colors and last the interaction source.
                Function1 onCheckedChange = (Function1) this.lead;
                Stroke checkmarkStroke = (Stroke) this.second;
                Stroke outlineStroke = (Stroke) this.third;
                CheckboxColors colors = (CheckboxColors) this.fourth;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.last;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Or-ing 1 into changed sets the lowest bit of the mask before updateChangedFlags
                // adjusts it for this re-invocation; defaults is passed unchanged.
                CheckboxKt.Checkbox(this.firstFlag, onCheckedChange, checkmarkStroke, outlineStroke, this.modifier, this.secondFlag, colors, interactionSource, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults); return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Slider layout: lead is the state, second the colors, last the interaction
                // source, and third and fourth the thumb and track lambdas.
                SliderState sliderState = (SliderState) this.lead;
                SliderColors colors = (SliderColors) this.second;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.last;
                Function3 thumb = (Function3) this.third;
                Function3 track = (Function3) this.fourth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // firstFlag and secondFlag go to the two booleans that VerticalSlider takes after
                // its modifier, in the order the slider constructor received them.
                SliderKt.VerticalSlider(sliderState, this.modifier, this.firstFlag, this.secondFlag, colors, interactionSource, thumb, track, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults); return kotlin.Unit.INSTANCE;
            }
            default: {
                PopupPositionProvider positionProvider = (PopupPositionProvider) this.lead;
                Function3 tooltip = (Function3) this.second;
                TooltipState tooltipState = (TooltipState) this.third;
                Function0 onDismiss = (Function0) this.fourth;
                Function2 content = (Function2) this.last;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // TooltipBox now takes hasAction before content: its default (false) is passed, and
                // the changed bits of that slot (content's in the old order) are left uncertain.
                TooltipKt.TooltipBox(positionProvider, tooltip, tooltipState, this.modifier, onDismiss, this.firstFlag, this.secondFlag, false, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1) & ~(0b111 << 22), this.defaults);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Checkbox constructor: firstFlag holds the checked value that Checkbox takes first, and
     * secondFlag the enabled value it takes after the modifier.
     */
    public MaterialComponentLambda(boolean z, Function1 function1, Stroke stroke, Stroke stroke2, Modifier modifier, boolean z2, CheckboxColors checkboxColors, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.variant = 0;
        this.firstFlag = z;
        this.lead = function1;
        this.second = stroke;
        this.third = stroke2;
        this.modifier = modifier;
        this.secondFlag = z2;
        this.fourth = checkboxColors;
        this.last = mutableInteractionSource;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Slider constructor: the two booleans follow the modifier, exactly where VerticalSlider
     * expects them.
     */
    public MaterialComponentLambda(SliderState sliderState, Modifier modifier, boolean z, boolean z2, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, Function3 function3, Function3 function32, int i, int i2) {
        this.variant = 1;
        this.lead = sliderState;
        this.modifier = modifier;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.second = sliderColors;
        this.last = mutableInteractionSource;
        this.third = function3;
        this.fourth = function32;
        this.changed = i;
        this.defaults = i2;
    }
}
