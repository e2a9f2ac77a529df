/*
 * Provides the Compose restart lambda for four composables: IconToggleButton,
 * NavigationEventHandler, Switch and TooltipBox. Each constructor records which one in kind and
 * stores that call's arguments in shared generic slots. invoke, called with a Composer and an int,
 * casts the slots back according to kind and re-invokes the composable with the saved changed and
 * default masks. The slot layout differs per kind, so a slot's meaning is fixed only by the
 * constructor that set kind.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.navigationevent.compose.NavigationEventHandlerKt;
import androidx.navigationevent.compose.NavigationEventState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A (Composer, Int) lambda that calls one of four composables, picked by {@code kind}.
 */
public final class ComposableLambda3 implements Function2 {
    /**
     * Set only by the constructors, to 0 through 3. invoke treats 3, and any other value, as
     * TooltipBox.
     */
    public final int kind;

    // Captured arguments
    public final Object arg0;
    /**
     * arg1 holds the colors for kinds 0 and 2, onCancel for kind 1, and tooltip for kind 3.
     */
    public final Object arg1;
    /**
     * arg2 holds the interaction source for kinds 0 and 2, onSwipe for kind 1, and TooltipState
     * for kind 3.
     */
    public final Object arg2;
    /**
     * arg3 holds the Modifier for kinds 0, 2 and 3, and onBack for kind 1.
     */
    public final Object arg3;
    /**
     * flag0 is the first boolean argument: checked, isCompact or focusable, depending on kind.
     */
    public final boolean flag0;
    /**
     * flag1 is the second boolean argument: enabled for kinds 0 to 2, and enableUserInput for kind
     * 3.
     */
    public final boolean flag1;
    /**
     * arg4 holds the content lambda, or isGestureHandlingEnabled for kind 1.
     */
    public final kotlin.Function arg4;
    /**
     * flagsA is the caller's changed mask, which invoke adjusts before every re-call.
     */
    public final int flagsA;
    /**
     * flagsB is the defaults mask, passed on unchanged.
     */
    public final int flagsB;

    /**
     * Kind 0, IconToggleButton: arg0 is the checked-change callback, arg1 the colors, arg2 the
     * interaction source, arg3 the modifier and arg4 the content.
     */
    public ComposableLambda3(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, IconToggleButtonColors colors, MutableInteractionSource interactionSource, Function2 content, int changed, int defaults) {
        kind = 0;
        this.flag0 = checked;
        this.arg0 = onCheckedChange;
        this.arg3 = modifier;
        this.flag1 = enabled;
        this.arg1 = colors;
        this.arg2 = interactionSource;
        this.arg4 = content;
        this.flagsA = changed;
        this.flagsB = defaults;
    }

    /**
     * Kind 1, NavigationEventHandler: arg3 is onBack, arg1 onCancel, arg2 onSwipe and arg4 the
     * gesture-enabled check.
     */
    public ComposableLambda3(NavigationEventState state, boolean isCompact, Function0 onBack, Function0 onCancel, boolean enabled, Function0 onSwipe, Function0 isGestureHandlingEnabled, int changed, int defaults) {
        kind = 1;
        this.arg0 = state;
        this.flag0 = isCompact;
        this.arg3 = onBack;
        this.arg1 = onCancel;
        this.flag1 = enabled;
        this.arg2 = onSwipe;
        this.arg4 = isGestureHandlingEnabled;
        this.flagsA = changed;
        this.flagsB = defaults;
    }

    /**
     * Kind 2, Switch: the same slots as kind 0, with arg4 holding the lambda passed as Switch's
     * fourth argument.
     */
    public ComposableLambda3(boolean checked, Function1 onCheckedChange, Modifier modifier, Function2 content, boolean enabled, SwitchColors colors, MutableInteractionSource interactionSource, int changed, int defaults) {
        kind = 2;
        this.flag0 = checked;
        this.arg0 = onCheckedChange;
        this.arg3 = modifier;
        this.arg4 = content;
        this.flag1 = enabled;
        this.arg1 = colors;
        this.arg2 = interactionSource;
        this.flagsA = changed;
        this.flagsB = defaults;
    }

    /**
     * Kind 3, TooltipBox: arg0 is the position provider, arg1 the tooltip and arg2 the state.
     */
    public ComposableLambda3(PopupPositionProvider positionProvider, Function3 tooltip, TooltipState state, Modifier modifier, boolean focusable, boolean enableUserInput, Function2 content, int changed, int defaults) {
        kind = 3;
        this.arg0 = positionProvider;
        this.arg1 = tooltip;
        this.arg2 = state;
        this.arg3 = modifier;
        this.flag0 = focusable;
        this.flag1 = enableUserInput;
        this.arg4 = content;
        this.flagsA = changed;
        this.flagsB = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each branch ORs 1 into the captured changed mask and normalizes it with
        // updateChangedFlags before re-calling. The incoming int is read but not used.
        switch (kind) {
            case 0: {
                Function1 onCheckedChange = (Function1) arg0;
                Modifier modifier = (Modifier) arg3;
                IconToggleButtonColors colors = (IconToggleButtonColors) arg1;
                MutableInteractionSource interactionSource = (MutableInteractionSource) arg2;
                Function2 content = (Function2) arg4;
                Composer composer = (Composer) p0;
                int $flags = ((Integer) p1).intValue();
                // Goes through ComposeRestarts.restart with the class and function name instead of
                // calling IconToggleButton directly.
                ComposeRestarts.restart(IconButtonKt.class, "IconToggleButton", flag0, onCheckedChange, modifier, flag1, colors, interactionSource, content, composer, RecomposeScopeImplKt.updateChangedFlags(flagsA | 1), flagsB);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                NavigationEventState state = (NavigationEventState) arg0;
                Function0 onBack = (Function0) arg3;
                Function0 onCancel = (Function0) arg1;
                Function0 onSwipe = (Function0) arg2;
                Function0 isGestureHandlingEnabled = (Function0) arg4;
                Composer composer = (Composer) p0;
                int $flags = ((Integer) p1).intValue();
                NavigationEventHandlerKt.NavigationEventHandler(state, flag0, onBack, onCancel, flag1, onSwipe, isGestureHandlingEnabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagsA | 1), flagsB); return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Function1 onCheckedChange = (Function1) arg0;
                Modifier modifier = (Modifier) arg3;
                Function2 content = (Function2) arg4;
                SwitchColors colors = (SwitchColors) arg1;
                MutableInteractionSource interactionSource = (MutableInteractionSource) arg2;
                Composer composer = (Composer) p0;
                int $flags = ((Integer) p1).intValue();
                SwitchKt.Switch(flag0, onCheckedChange, modifier, content, flag1, colors, interactionSource, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagsA | 1), flagsB); return kotlin.Unit.INSTANCE;
            }
            default: {
                PopupPositionProvider positionProvider = (PopupPositionProvider) arg0;
                Function3 tooltip = (Function3) arg1;
                TooltipState state = (TooltipState) arg2;
                Modifier modifier = (Modifier) arg3;
                Function2 content = (Function2) arg4;
                Composer composer = (Composer) p0;
                int $flags = ((Integer) p1).intValue();
                // TooltipBox is also re-invoked by name through ComposeRestarts.restart, with the
                // same argument order as the constructor.
                ComposeRestarts.restart(TooltipKt.class, "TooltipBox", positionProvider, tooltip, state, modifier, flag0, flag1, content, composer, RecomposeScopeImplKt.updateChangedFlags(flagsA | 1), flagsB);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
