/*
 * Acts as the restart lambda of three composables, chosen by variant: 0 re-invokes Material3's
 * OutlinedIconToggleButton, 1 re-invokes LazyColumn, and any other value re-invokes LazyRow. Each
 * constructor stores its captured arguments into the same fields, so a field's meaning depends on
 * the variant. invoke casts the fields back and passes them, with the composer, in the called
 * composable's parameter order. The stored changed and default masks go back with only the low bit
 * added.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda6 implements Function2 {
    /**
     * 0 for the icon toggle button, 1 for LazyColumn, anything else for LazyRow.
     */
    public final int variant;
    public final Modifier modifier;
    public final Object leading;
    public final Object secondary;
    public final boolean enabled;
    /**
     * Holds the lazy list's main-axis arrangement (vertical for a column, horizontal for a row),
     * or the button's BorderStroke in variant 0.
     */
    public final Object arrangement;
    /**
     * Holds the lazy list's cross-axis alignment, or the button's MutableInteractionSource in
     * variant 0.
     */
    public final Object alignment;
    public final Object flingBehavior;
    public final boolean reverseLayout;
    public final Function1 content;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Lazy list constructor; variant should be nonzero, because 0 would send a LazyListState into
     * the Shape cast in invoke.
     */
    public ComposeLambda6(Modifier modifier, LazyListState state, PaddingValues padding,
                          boolean reverseLayout, Object arrangement, Object alignment,
                          FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content,
                          int changedBits, int defaultBits, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.leading = state;
        this.secondary = padding;
        // reverseLayout goes into the field named enabled, and userScrollEnabled into
        // reverseLayout. invoke passes them back in those same positions, so the composables still
        // receive the right flags.
        this.enabled = reverseLayout;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.reverseLayout = userScrollEnabled;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Icon toggle button constructor; it always sets variant 0.
     */
    public ComposeLambda6(boolean enabled, Function1 onClick, Modifier modifier, boolean checked,
                          Shape shape, IconToggleButtonColors colors, BorderStroke border,
                          MutableInteractionSource interactionSource, Function2 content,
                          int changedBits, int defaultBits) {
        this.variant = 0;
        this.enabled = enabled;
        // onClick goes into content and the button's content lambda into flingBehavior, slots the
        // list variants use for other values.
        this.content = onClick;
        this.modifier = modifier;
        this.reverseLayout = checked;
        this.leading = shape;
        this.secondary = colors;
        this.arrangement = border;
        this.alignment = interactionSource;
        this.flingBehavior = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Shape shape = (Shape) this.leading;
                IconToggleButtonColors colors = (IconToggleButtonColors) this.secondary;
                BorderStroke border = (BorderStroke) this.arrangement;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.alignment;
                Function2 content = (Function2) this.flingBehavior;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The stored changed mask is ORed with 1 and passed through updateChangedFlags,
                // the way Compose restart lambdas re-invoke a composable; the default mask passes
                // unchanged. For changedBits 6, the call receives updateChangedFlags(7).
                IconButtonKt.OutlinedIconToggleButton(this.enabled, this.content, this.modifier, this.reverseLayout,
                        shape, colors, border, interactionSource, content, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1),
                        this.defaultBits); return kotlin.Unit.INSTANCE;
            }
            case 1: {
                LazyListState state = (LazyListState) this.leading;
                PaddingValues padding = (PaddingValues) this.secondary;
                Arrangement.Vertical vertical = (Arrangement.Vertical) this.arrangement;
                Alignment.Horizontal horizontal = (Alignment.Horizontal) this.alignment;
                FlingBehavior flingBehavior = (FlingBehavior) this.flingBehavior;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Here arrangement must hold an Arrangement.Vertical and alignment an
                // Alignment.Horizontal; the lazy row's pair fails these casts. restart gets the
                // LazyDslKt class, the name LazyColumn and the arguments in LazyColumn's order;
                // its result is dropped and Unit is returned.
                ComposeRestarts.restart(LazyDslKt.class, "LazyColumn", this.modifier, state, padding, this.enabled, vertical, horizontal, flingBehavior, this.reverseLayout, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                LazyListState state = (LazyListState) this.leading;
                PaddingValues padding = (PaddingValues) this.secondary;
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) this.arrangement;
                Alignment.Vertical vertical = (Alignment.Vertical) this.alignment;
                FlingBehavior flingBehavior = (FlingBehavior) this.flingBehavior;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Same as the column path with the axes swapped: a horizontal arrangement and a
                // vertical alignment, passed to LazyRow.
                ComposeRestarts.restart(LazyDslKt.class, "LazyRow", this.modifier, state, padding, this.enabled, horizontal, vertical, flingBehavior, this.reverseLayout, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
