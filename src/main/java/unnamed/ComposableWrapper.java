/*
 * Packs the arguments of one of several Material and lazy-list composables so the call can be
 * replayed later as a two-argument composable function. Each constructor fills the same fields
 * from a different argument shape. In invoke, kind picks which composable to call and how to cast
 * the stored fields back. The kind must agree with the constructor used and with the runtime types
 * stored, or a cast in invoke throws ClassCastException. Every branch replays the call with the
 * stored masks rather than the mask passed in.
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
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper implements Function2 {
    /**
     * Selects the composable in invoke: 0 elevated card, 1 tri-state checkbox, 2 date picker, 3
     * date range picker, 4 outlined icon button, 5 lazy column, and any other value lazy row.
     */
    public final int kind;
    public final Object first;
    /**
     * Changed mask of the captured call; invoke sets its lowest bit and runs it through
     * updateChangedFlags before passing it on.
     */
    public final int intA;
    /**
     * Passed through unchanged as the last int argument of the replayed call.
     */
    public final int intB;
    public final Modifier modifier;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    // Used by: LazyDslKt d | LazyDslKt a
    public ComposableWrapper(Modifier modifier, LazyListState first, PaddingValues second, boolean flag, Object third, Object fourth, FlingBehavior fifth, Function1 sixth, int intA, int intB, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.intA = intA;
        this.intB = intB;
    }

    // Used by: CheckboxKt c
    public ComposableWrapper(ToggleableState second, Function0 first, Stroke third, Stroke fourth, Modifier modifier, boolean flag, CheckboxColors sixth, MutableInteractionSource fifth, int intA, int intB) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.modifier = modifier;
        this.flag = flag;
        this.sixth = sixth;
        this.fifth = fifth;
        this.intA = intA;
        this.intB = intB;
    }

    // Used by: DatePickerKt D | DateRangePickerKt e
    public ComposableWrapper(Object first, Modifier modifier, DatePickerFormatter second, DatePickerColors third, Function2 fourth, Function2 fifth, boolean flag, FocusRequester sixth, int intA, int intB, int kind) {
        this.kind = kind;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
        this.sixth = sixth;
        this.intA = intA;
        this.intB = intB;
    }

    // Used by: CardKt f | IconButtonKt s
    public ComposableWrapper(Function0 first, Modifier modifier, boolean flag, Shape second, Object third, Object fourth, MutableInteractionSource fifth, kotlin.Function sixth, int intA, int intB, int kind) {
        this.kind = kind;
        this.first = first;
        this.modifier = modifier;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.intA = intA;
        this.intB = intB;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            // Card branch: the stored fields are cast back to the card's argument types in the
            // order ElevatedCard takes them.
            case 0: {
                Function0 first = (Function0) this.first;
                Shape second = (Shape) this.second;
                CardColors third = (CardColors) this.third;
                CardElevation fourth = (CardElevation) this.fourth;
                MutableInteractionSource fifth = (MutableInteractionSource) this.fifth;
                Function3 sixth = (Function3) this.sixth;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // OR-ing in 1 sets the lowest bit before updateChangedFlags, so intA 6 becomes 7
                // and intA 7 stays 7.
                CardKt.ElevatedCard(first, modifier, flag, second, third, fourth, fifth, sixth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(intA | 1), intB); return kotlin.Unit.INSTANCE;
            }
            // Checkbox branch: the toggle state stored in second goes first in the call, followed
            // by the click callback from first and then the two strokes.
            case 1: {
                ToggleableState second = (ToggleableState) this.second;
                Function0 first = (Function0) this.first;
                Stroke third = (Stroke) this.third;
                Stroke fourth = (Stroke) this.fourth;
                CheckboxColors sixth = (CheckboxColors) this.sixth;
                MutableInteractionSource fifth = (MutableInteractionSource) this.fifth;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                CheckboxKt.TriStateCheckbox(second, first, third, fourth, modifier, flag, sixth, fifth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(intA | 1), intB); return kotlin.Unit.INSTANCE;
            }
            // Date picker branch; the next case differs only in the state type and the composable
            // it calls.
            case 2: {
                DatePickerState first = (DatePickerState) this.first;
                DatePickerFormatter second = (DatePickerFormatter) this.second;
                DatePickerColors third = (DatePickerColors) this.third;
                Function2 fourth = (Function2) this.fourth;
                Function2 fifth = (Function2) this.fifth;
                FocusRequester sixth = (FocusRequester) this.sixth;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                DatePickerKt.DatePicker(first, modifier, second, third, fourth, fifth, flag, sixth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(intA | 1), intB); return kotlin.Unit.INSTANCE;
            }
            case 3: {
                DateRangePickerState first = (DateRangePickerState) this.first;
                DatePickerFormatter second = (DatePickerFormatter) this.second;
                DatePickerColors third = (DatePickerColors) this.third;
                Function2 fourth = (Function2) this.fourth;
                Function2 fifth = (Function2) this.fifth;
                FocusRequester sixth = (FocusRequester) this.sixth;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                DateRangePickerKt.DateRangePicker(first, modifier, second, third, fourth, fifth, flag, sixth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(intA | 1), intB); return kotlin.Unit.INSTANCE;
            }
            // Icon button branch: like the card branch, but with icon-button colours, a border
            // stroke and a two-argument content lambda.
            case 4: {
                Function0 first = (Function0) this.first;
                Shape second = (Shape) this.second;
                IconButtonColors third = (IconButtonColors) this.third;
                BorderStroke fourth = (BorderStroke) this.fourth;
                MutableInteractionSource fifth = (MutableInteractionSource) this.fifth;
                Function2 sixth = (Function2) this.sixth;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                IconButtonKt.OutlinedIconButton(first, modifier, flag, second, third, fourth, fifth, sixth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(intA | 1), intB); return kotlin.Unit.INSTANCE;
            }
            // Column branch: instead of calling LazyColumn directly, the call is routed through
            // ComposeRestarts.restart by class and function name, with the same argument order.
            case 5: {
                LazyListState first = (LazyListState) this.first;
                PaddingValues second = (PaddingValues) this.second;
                Arrangement.Vertical third = (Arrangement.Vertical) this.third;
                Alignment.Horizontal fourth = (Alignment.Horizontal) this.fourth;
                FlingBehavior fifth = (FlingBehavior) this.fifth;
                Function1 sixth = (Function1) this.sixth;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                ComposeRestarts.restart(LazyDslKt.class, "LazyColumn", modifier, first, second, flag, third, fourth, fifth, sixth, composer, RecomposeScopeImplKt.updateChangedFlags(intA | 1), intB);
                return kotlin.Unit.INSTANCE;
            }
            // Every kind other than 0 to 5 lands here and replays LazyRow the same way, so an
            // unexpected kind fails with a cast error unless its fields fit a lazy row.
            default: {
                LazyListState first = (LazyListState) this.first;
                PaddingValues second = (PaddingValues) this.second;
                Arrangement.Horizontal third = (Arrangement.Horizontal) this.third;
                Alignment.Vertical fourth = (Alignment.Vertical) this.fourth;
                FlingBehavior fifth = (FlingBehavior) this.fifth;
                Function1 sixth = (Function1) this.sixth;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                ComposeRestarts.restart(LazyDslKt.class, "LazyRow", modifier, first, second, flag, third, fourth, fifth, sixth, composer, RecomposeScopeImplKt.updateChangedFlags(intA | 1), intB);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
