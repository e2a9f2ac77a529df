/*
 * Recomposition callback shared by three composables. Variant 0 restarts the docked search bar.
 * Variant 1 restarts the slider track for a RangeSliderState, and any other variant restarts it
 * for a SliderState. Each branch passes the target class, the function name, all captured
 * arguments, the composer and adjusted changed flags to ComposeRestarts.restart. Variant 0 expects
 * the field layout written by the second constructor.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderComposable implements Function2 {
    public final int variant;
    /**
     * These Object fields hold different types per variant. For variant 0 they are the callback,
     * the shape and SearchBarColors; otherwise they are SliderDefaults, a slider state and
     * SliderColors.
     */
    public final Object $defaults;
    public final Object $state;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final Object $colors;
    public final Function2 $content;
    public final Function3 $label;
    public final float $primaryDp;
    public final float $secondaryDp;
    public final int $changed;
    public final int $default;

    /**
     * Takes arguments in the track order and keeps the given variant: 1 for a RangeSliderState, or
     * any value other than 0 and 1 for a SliderState.
     */
    public SliderComposable(SliderDefaults defaults, Object state, Modifier modifier, boolean enabled, SliderColors colors, Function2 content,
            Function3 label, float primaryDp, float secondaryDp, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.$defaults = defaults;
        this.$state = state;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$colors = colors;
        this.$content = content;
        this.$label = label;
        this.$primaryDp = primaryDp;
        this.$secondaryDp = secondaryDp;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    /**
     * Always sets variant 0 and takes the search bar's argument order. The callback is stored in
     * $defaults and the shape in $state, and the branch casts them back to those types.
     */
    public SliderComposable(Function2 content, boolean enabled, Function1 callback, Modifier modifier, Shape shape, SearchBarColors colors,
            float primaryDp, float secondaryDp, Function3 label, int changed, int defaultFlags) {
        this.variant = 0;
        this.$content = content;
        this.$enabled = enabled;
        this.$defaults = callback;
        this.$modifier = modifier;
        this.$state = shape;
        this.$colors = colors;
        this.$primaryDp = primaryDp;
        this.$secondaryDp = secondaryDp;
        this.$label = label;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Function1 callback = (Function1) this.$defaults;
                    Shape shape = (Shape) this.$state;
                    SearchBarColors colors = (SearchBarColors) this.$colors;
                    Composer composer = (Composer) composerArg;
                    // changedArg is unboxed, so a null value throws, but it is never used; restart
                    // gets the captured $changed with bit 0 set, passed through
                    // updateChangedFlags.
                    int intValue = (Integer) changedArg;
                    return ComposeRestarts.restart(SearchBarKt.class, "DockedSearchBar-EQC0FA8", $content, $enabled, callback, $modifier, shape, colors, $primaryDp, $secondaryDp, $label, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            case 1:
                {
                    SliderDefaults defaults = (SliderDefaults) this.$defaults;
                    RangeSliderState state = (RangeSliderState) this.$state;
                    SliderColors colors = (SliderColors) this.$colors;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Both slider branches call the same restart target and differ only in how
                    // $state is cast, so a state of the wrong kind fails here with
                    // ClassCastException.
                    return ComposeRestarts.restart(SliderDefaults.class, "Track-4EFweAY", defaults, state, $modifier, $enabled, colors, $content, $label, $primaryDp, $secondaryDp, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            default:
                {
                    SliderDefaults defaults = (SliderDefaults) this.$defaults;
                    SliderState state = (SliderState) this.$state;
                    SliderColors colors = (SliderColors) this.$colors;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ComposeRestarts.restart(SliderDefaults.class, "Track-4EFweAY", defaults, state, $modifier, $enabled, colors, $content, $label, $primaryDp, $secondaryDp, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
        }
    }
}
