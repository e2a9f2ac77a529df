/*
 * A Function2 that takes a Composer and a boxed Integer and re-invokes one of four composables
 * with arguments it captured. kind selects the target, and the generic fields are reused with
 * different meanings per kind. invoke casts each field to the type that kind expects. Kinds 0 and
 * default call app composables and return Unit. Kinds 1 and 2 forward to
 * LibraryLambdasKt.callLibraryLambda and return its result.
 */
package unnamed;

import kotlin.Function;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ThemedComposableLambda implements Function2 {
    /**
     * The fields are named for the icon-button case, but their types vary by kind. For kind 0,
     * modifier holds a DownloadTask; for the default kind, it holds a title string.
     */
    public final Object border;
    public final Object colors;
    public final Function content;
    public final boolean enabled;
    public final int kind;
    public final Object modifier;
    public final Object onClick;
    public final Object shape;
    public final Object interactionSource;
    /**
     * Kinds 0 and default pass flags | 1 through updateChangedFlags. Kinds 1 and 2 pass the raw
     * value to the library call along with p2's int.
     */
    public final int flags;

    /**
     * Sets kind 0. The six actions fill onClick, shape, colors, border, interactionSource and
     * content in that order, and invoke reads them back in the same order.
     */
    public ThemedComposableLambda(DownloadTask task, boolean enabled, Function0 onClick, Function0 shape, Function0 colors, Function0 border, Function0 interactionSource, Function0 content, int flags) {
        this.kind = 0;
        this.modifier = task;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.interactionSource = interactionSource;
        this.content = content;
        this.flags = flags;
    }

    /**
     * The only constructor that lets the caller choose kind, so it is the only way to get kind 2
     * or the default branch. Argument types must match what that branch casts to.
     */
    public ThemedComposableLambda(Object modifier, Object onClick, boolean enabled, Object shape, Object colors, Function border, Function interactionSource, Function content, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.interactionSource = interactionSource;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Sets kind 1 and stores the icon-button arguments in their matching fields.
     */
    public ThemedComposableLambda(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, IconButtonColors colors, BorderStroke border, MutableInteractionSource interactionSource, Function2 content, int flags) {
        this.kind = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.interactionSource = interactionSource;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // A field whose type does not match the selected kind makes its cast throw
        // ClassCastException.
        switch (this.kind) {
            case 0:
                DownloadTask task = (DownloadTask) this.modifier;
                Function0 firstAction = (Function0) this.onClick;
                Function0 secondAction = (Function0) this.shape;
                Function0 thirdAction = (Function0) this.colors;
                Function0 fourthAction = (Function0) this.border;
                Function0 fifthAction = (Function0) this.interactionSource;
                Function0 sixthAction = (Function0) this.content;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The changed flags here come from the captured flags with bit 1 set, not from p2.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DownloadScreenKt.TaskActions(task, this.enabled, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, composer, changedFlags);
                return KotlinUnit.INSTANCE;
            case 1:
                Function0 onClick = (Function0) this.onClick;
                Modifier buttonModifier = (Modifier) this.modifier;
                Shape shape = (Shape) this.shape;
                IconButtonColors colors = (IconButtonColors) this.colors;
                BorderStroke border = (BorderStroke) this.border;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.interactionSource;
                Function2 content = (Function2) this.content;
                Composer composer2 = (Composer) p1;
                int iconButtonChanged = ((Integer) p2).intValue();
                // Names the library class and member as strings, then passes the captured
                // arguments plus the composer and p2's value. The result is returned unchanged.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.IconButtonKt", "SurfaceIconButton$lambda$24", onClick, buttonModifier, this.enabled, shape, colors, border, interactionSource, content, this.flags, composer2, iconButtonChanged);
            case 2:
                Modifier modifier = (Modifier) this.modifier;
                // For the slider, onClick holds the RangeSliderState, shape and colors hold two
                // interaction sources, and the last three fields hold Function3 slots.
                RangeSliderState state = (RangeSliderState) this.onClick;
                MutableInteractionSource interactionSourceStart = (MutableInteractionSource) this.shape;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.colors;
                Function3 firstSlot = (Function3) this.border;
                Function3 secondSlot = (Function3) this.interactionSource;
                Function3 thirdSlot = (Function3) this.content;
                Composer composer3 = (Composer) p1;
                int sliderChanged = ((Integer) p2).intValue();
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SliderKt", "RangeSliderImpl$lambda$46", modifier, state, this.enabled, interactionSourceStart, mutableInteractionSource, firstSlot, secondSlot, thirdSlot, this.flags, composer3, sliderChanged);
            // Covers any kind other than 0, 1 and 2. modifier is the title, onClick the list,
            // shape the selected set, and the rest are callbacks.
            default:
                String title = (String) this.modifier;
                List mascots = (List) this.onClick;
                Set selected = (Set) this.shape;
                Function1 onToggle = (Function1) this.colors;
                Function1 onRemove = (Function1) this.border;
                Function2 onAdd = (Function2) this.interactionSource;
                Function1 onDismiss = (Function1) this.content;
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                int mascotFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ThemeCenterComposables.mascotSection(title, mascots, this.enabled, selected, onToggle, onRemove, onAdd, onDismiss, composer4, mascotFlags);
                return KotlinUnit.INSTANCE;
        }
    }
}
