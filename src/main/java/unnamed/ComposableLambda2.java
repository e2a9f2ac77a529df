/*
 * A restartable composable call that can target one of four composables, chosen by the variant
 * each constructor sets. Variant 0 targets BasicTooltipBox, 1 SettingsDialog.render, 2
 * NavigationRailItem, and 3 TooltipBox. Every constructor stores its arguments in the same shared
 * fields, whose meaning depends on the variant. invoke casts the fields back and calls the
 * matching composable with the supplied Composer, passing changed | 1 through updateChangedFlags.
 * Every branch returns Unit.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.NavigationRailItemColors;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposableLambda2 implements Function2 {
    // Selects which composable call invoke() restarts.
    public final int variant;
    /**
     * Holds the position provider in variants 0 and 3, the title string in variant 1, and the item
     * colors in variant 2.
     */
    public final Object provider;
    /**
     * Holds tooltip content in variant 0, the summary string in variant 1, the icon in variant 2,
     * and anchor content in variant 3.
     */
    public final Object content;
    /**
     * Holds the TooltipState in variants 0 and 3, the leading Function3 in variant 1, and the
     * MutableInteractionSource in variant 2.
     */
    public final Object state;
    /**
     * Holds a Modifier in variants 0, 2 and 3, and the trailing Function3 in variant 1.
     */
    public final Object modifier;
    public final Function0 action;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    /**
     * Holds anchor content in variant 0, the detail string in variant 1, the label in variant 2,
     * and the Function3 tooltip in variant 3.
     */
    public final Object secondContent;
    /**
     * Change bitmask for the target call; invoke ORs in 1 before passing it through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed unchanged to the target composable as its last argument.
     */
    public final int defaults;

    public ComposableLambda2(PopupPositionProvider provider, Function2 content, TooltipState state, Modifier modifier, Function0 action, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function2 secondContent, int changed, int defaults) {
        variant = 0;
        this.provider = provider;
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.action = action;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.secondContent = secondContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Function3 tooltip goes into secondContent and the anchor into content, the reverse of
     * the variant-0 layout.
     */
    public ComposableLambda2(PopupPositionProvider provider, Function3 secondContent, TooltipState state, Modifier modifier, Function0 action, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function2 content, int changed, int defaults) {
        variant = 3;
        this.provider = provider;
        this.secondContent = secondContent;
        this.state = state;
        this.modifier = modifier;
        this.action = action;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Only this variant stores Strings, in provider, content and secondContent, and Function3
     * values in state and modifier.
     */
    public ComposableLambda2(String provider, Function0 action, boolean firstFlag, boolean secondFlag, String content, String secondContent, boolean thirdFlag, Function3 state, Function3 modifier, int changed, int defaults) {
        variant = 1;
        this.provider = provider;
        this.action = action;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.content = content;
        this.secondContent = secondContent;
        this.thirdFlag = thirdFlag;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableLambda2(boolean firstFlag, Function0 action, Function2 content, Modifier modifier, boolean secondFlag, Function2 secondContent, boolean thirdFlag, NavigationRailItemColors provider, MutableInteractionSource state, int changed, int defaults) {
        variant = 2;
        this.firstFlag = firstFlag;
        this.action = action;
        this.content = content;
        this.modifier = modifier;
        this.secondFlag = secondFlag;
        this.secondContent = secondContent;
        this.thirdFlag = thirdFlag;
        this.provider = provider;
        this.state = state;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * obj must be the Composer, and obj2 must be a non-null Integer: it is cast in every branch,
     * but its value is never used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                PopupPositionProvider positionProvider = (PopupPositionProvider) this.provider;
                Function2 tooltip = (Function2) this.content;
                TooltipState tooltipState = (TooltipState) this.state;
                Modifier tooltipModifier = (Modifier) this.modifier;
                Function2 anchorContent = (Function2) this.secondContent;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                BasicTooltipKt.BasicTooltipBox(positionProvider, tooltip, tooltipState, tooltipModifier, this.action, this.firstFlag, this.secondFlag, this.thirdFlag, anchorContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults); return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String title = (String) this.provider;
                String summary = (String) this.content;
                String detail = (String) this.secondContent;
                Function3 leading = (Function3) this.state;
                Function3 trailing = (Function3) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // This is the same changed | 1 step every branch applies before the call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsDialog.render(title, this.action, this.firstFlag, this.secondFlag, summary, detail, this.thirdFlag, leading, trailing, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Function2 icon = (Function2) this.content;
                Modifier itemModifier = (Modifier) this.modifier;
                Function2 label = (Function2) this.secondContent;
                NavigationRailItemColors colors = (NavigationRailItemColors) this.provider;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.state;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                NavigationRailKt.NavigationRailItem(this.firstFlag, this.action, icon, itemModifier, this.secondFlag, label, this.thirdFlag, colors, interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults); return kotlin.Unit.INSTANCE;
            }
            // Handles variant 3, and any variant value other than 0, 1 or 2.
            default: {
                PopupPositionProvider positionProvider = (PopupPositionProvider) this.provider;
                Function3 tooltip = (Function3) this.secondContent;
                TooltipState tooltipState = (TooltipState) this.state;
                Modifier tooltipModifier = (Modifier) this.modifier;
                Function2 anchorContent = (Function2) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                TooltipKt.TooltipBox(positionProvider, tooltip, tooltipState, tooltipModifier, this.action, this.firstFlag, this.secondFlag, this.thirdFlag, anchorContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults); return kotlin.Unit.INSTANCE;
            }
        }
    }
}
