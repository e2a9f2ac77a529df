/*
 * Holds nine captured values and a changed-flags int so a composable can be called again with the
 * same arguments when Compose invokes it with a Composer and a flags int. The variant decides how
 * the nine generic slots are read. In case 0 they are arguments to a ComposableLambdaImpl. In the
 * other cases they are cast to the parameter types of one of three Material 3 lambdas (a month
 * list, a date range input, a search bar layout), which LibraryLambdasKt calls by class and member
 * name. The field names fit only some variants, and each case casts the slots in its own order.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangeInputKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class ComposeSlotLambda2 implements Function2 {
    /**
     * Flags stored at creation. Case 0 runs them through updateChangedFlags and then ORs in the
     * lowest bit; the other cases pass them unchanged next to the incoming flags.
     */
    public final int changed;
    public final Object expanded;
    public final Object expandedVelocity;
    /**
     * First slot, whose type depends on variant: a ComposableLambdaImpl, a LazyListState, a
     * start-date Long or an Animatable.
     */
    public final Object receiver;
    public final Object animatedContent;
    public final Object isAnimating;
    public final Object expandFull;
    public final Object expandHalf;
    public final Object progressFraction;
    public final Object shapes;
    public final int variant;

    public ComposeSlotLambda2(Object receiver, Object expanded, Object expandFull, Object expandHalf, Object expandedVelocity, Object shapes, Object animatedContent, Object progressFraction, Object isAnimating, int changed, int variant) {
        this.variant = variant;
        this.receiver = receiver;
        this.expanded = expanded;
        this.expandFull = expandFull;
        this.expandHalf = expandHalf;
        this.expandedVelocity = expandedVelocity;
        this.shapes = shapes;
        this.animatedContent = animatedContent;
        this.progressFraction = progressFraction;
        this.isAnimating = isAnimating;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case casts the slots itself, so a slot holding the wrong type for the chosen
        // variant shows up as a ClassCastException only when Compose invokes this lambda.
        switch (this.variant) {
            case 0: {
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Forwards the other eight slots in stored order, so that order must match the
                // wrapped lambda's parameters. For example, changed 6 becomes
                // updateChangedFlags(6) ORed with 1.
                return composableLambdaImpl.invoke(this.expanded, this.expandFull, this.expandHalf, this.expandedVelocity, this.shapes, this.animatedContent, this.progressFraction, this.isAnimating, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
            }
            case 1: {
                LazyListState lazyListState = (LazyListState) this.receiver;
                Long l = (Long) this.expanded;
                Function1 function1 = (Function1) this.expandFull;
                Function1 function12 = (Function1) this.expandHalf;
                CalendarModel calendarModel = (CalendarModel) this.expandedVelocity;
                IntRange datePickerParams = (IntRange) this.shapes;
                DatePickerFormatter datePickerFormatter = (DatePickerFormatter) this.animatedContent;
                SelectableDates selectableDates = (SelectableDates) this.progressFraction;
                DatePickerColors datePickerColors = (DatePickerColors) this.isAnimating;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                // Calls the month list lambda by its class and member name with the nine casts,
                // the stored changed value, the composer and the incoming flags.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DatePickerKt", "HorizontalMonthsList$lambda$42", lazyListState, l, function1, function12, calendarModel, datePickerParams, datePickerFormatter, selectableDates, datePickerColors, this.changed, composer2, intValue2);
            }
            case 2: {
                // Here the slots shift one place: the receiver slot holds the start date and the
                // expanded slot the end date, and the rest follow in the same order.
                Long startDate = (Long) this.receiver;
                Long endDate = (Long) this.expanded;
                Function2 onDatesChanged = (Function2) this.expandFull;
                CalendarModel calendarModel2 = (CalendarModel) this.expandHalf;
                IntRange datePickerParams2 = (IntRange) this.expandedVelocity;
                DatePickerFormatter datePickerFormatter2 = (DatePickerFormatter) this.shapes;
                SelectableDates selectableDates2 = (SelectableDates) this.animatedContent;
                DatePickerColors datePickerColors2 = (DatePickerColors) this.progressFraction;
                FocusRequester focusRequester = (FocusRequester) this.isAnimating;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = (Integer) changedArg;
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DateRangeInputKt", "DateRangeInputContent$lambda$8", startDate, endDate, onDatesChanged, calendarModel2, datePickerParams2, datePickerFormatter2, selectableDates2, datePickerColors2, focusRequester, this.changed, composer3, intValue3);
            }
            // Any variant other than 0, 1 and 2 lands here. Slots three and four are read as two
            // separate MutableState values and the last three slots as composable lambdas.
            default: {
                Animatable animatable = (Animatable) this.receiver;
                MutableFloatState mutableFloatState = (MutableFloatState) this.expanded;
                MutableState firstState = (MutableState) this.expandFull;
                MutableState secondState = (MutableState) this.expandHalf;
                Modifier modifier = (Modifier) this.expandedVelocity;
                WindowInsets windowInsets = (WindowInsets) this.shapes;
                Function2 function2 = (Function2) this.animatedContent;
                Function2 function22 = (Function2) this.progressFraction;
                Function2 function23 = (Function2) this.isAnimating;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = (Integer) changedArg;
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SearchBarKt", "SearchBarLayout$lambda$49", animatable, mutableFloatState, firstState, secondState, modifier, windowInsets, function2, function22, function23, this.changed, composer4, intValue4);
            }
        }
    }
}
