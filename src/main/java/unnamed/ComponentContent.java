/*
 * Holds the arguments of one of three Compose components and, when called with a composer and an
 * int, replays that component through LibraryLambdasKt.callLibraryLambda by class and lambda name.
 * Each constructor fixes kind (0 context menu area, 1 pull-to-refresh box, 2 slider) and stores
 * its arguments in shared, loosely typed slots. invoke casts each slot back to the type its
 * constructor stored there.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComponentContent implements Function2 {
    /**
     * Set only by the constructors, so an instance always replays the same component.
     */
    public final int kind;
    /**
     * Which argument a shared slot holds depends on kind: content holds onDismiss for kind 0,
     * onRefresh for kind 1 and the slider colors for kind 2.
     */
    public final Object state;
    public final Object content;
    public final Function contentSlot;
    public final Modifier modifier;
    public final boolean enabled;
    public final Object interaction;
    public final Function trailingSlot;
    /**
     * Both masks are forwarded unchanged to the replayed lambda in every branch.
     */
    public final int changed;
    public final int changed1;

    /**
     * Constructor for the context menu area content.
     */
    public ComponentContent(ContextMenuState contextMenuState, Function0 onDismiss, Function1 menuItems, Modifier modifier, boolean enabled, Function0 onOpen, Function2 areaContent, int changed, int changed1) {
        this.kind = 0;
        this.state = contextMenuState;
        this.content = onDismiss;
        this.contentSlot = menuItems;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interaction = onOpen;
        this.trailingSlot = areaContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Constructor for the pull-to-refresh box content.
     */
    public ComponentContent(boolean enabled, Function0 onRefresh, Modifier modifier, PullToRefreshState pullToRefreshState, Alignment alignment, Function3 indicator, Function3 boxContent, int changed, int changed1) {
        this.kind = 1;
        this.enabled = enabled;
        this.content = onRefresh;
        this.modifier = modifier;
        this.state = pullToRefreshState;
        this.interaction = alignment;
        this.contentSlot = indicator;
        this.trailingSlot = boxContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Constructor for the slider content.
     */
    public ComponentContent(SliderState sliderState, Modifier modifier, boolean enabled, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, Function3 thumb, Function3 track, int changed, int changed1) {
        this.kind = 2;
        this.state = sliderState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = sliderColors;
        this.interaction = mutableInteractionSource;
        this.contentSlot = thumb;
        this.trailingSlot = track;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        // The slider is the default branch; because the constructors set only 0, 1 or 2, default
        // is reached only for kind 2.
        switch (kind) {
            case 0:
                // Arguments follow the target lambda's order, not the field order: state,
                // onDismiss, menu items, modifier, enabled, onOpen, area content, both masks, then
                // the composer and the boxed int.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.contextmenu.ContextMenuAreaKt", "ContextMenuArea$lambda$3", (ContextMenuState) state, (Function0) content, (Function1) contentSlot, modifier, enabled, (Function0) interaction, (Function2) trailingSlot, changed, changed1, (Composer) composer, (Integer) changedValue);
            case 1:
                // For the pull-to-refresh box enabled comes first, and the alignment is read back
                // from the interaction slot.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.pulltorefresh.PullToRefreshKt", "PullToRefreshBox$lambda$1", enabled, (Function0) content, modifier, (PullToRefreshState) state, (Alignment) interaction, (Function3) contentSlot, (Function3) trailingSlot, changed, changed1, (Composer) composer, (Integer) changedValue);
            default:
                // The slider colors are read from content and the interaction source from
                // interaction; a slot holding any other type throws ClassCastException here.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SliderKt", "Slider$lambda$7", (SliderState) state, modifier, enabled, (SliderColors) content, (MutableInteractionSource) interaction, (Function3) contentSlot, (Function3) trailingSlot, changed, changed1, (Composer) composer, (Integer) changedValue);
        }
    }
}
