/*
 * Replays one of three composable calls from values captured at construction, when it is called
 * with a Composer and an int. kind picks the call: 0 forwards nine captured values to a composable
 * lambda held in first, 1 invokes a date-range picker month list inside the Material3 library by
 * class and method name, and any other kind redraws a replies sheet for a comment. Each of the ten
 * slots is typed only by the cast in the branch that reads it, so a wrong slot type surfaces as a
 * ClassCastException at invoke time.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function3;

public final class DeferredComposable3 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    /**
     * Saved changed flags of the original call. Kind 0 and the default branch convert them through
     * updateChangedFlags before passing them on.
     */
    public final int changedFlags;

    public DeferredComposable3(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
        this.eighth = obj8;
        this.ninth = obj9;
        this.tenth = obj10;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.first;
                // Here the value 1 is ORed in after updateChangedFlags, whereas the default branch
                // ORs it in before the conversion. The lambda's own result is returned.
                return composableLambdaImpl.invoke(this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, this.tenth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
            case 1:
                LazyListState lazyListState = (LazyListState) this.first;
                Long startDate = (Long) this.second;
                Long endDate = (Long) this.third;
                Function2 onSelectionChange = (Function2) this.fourth;
                Function1 onDisplayedMonthChange = (Function1) this.fifth;
                CalendarModel calendarModel = (CalendarModel) this.sixth;
                IntRange datePickerParams = (IntRange) this.seventh;
                DatePickerFormatter datePickerFormatter = (DatePickerFormatter) this.eighth;
                SelectableDates selectableDates = (SelectableDates) this.ninth;
                DatePickerColors datePickerColors = (DatePickerColors) this.tenth;
                // Unlike the other branches, both the raw flags and the int argument go to the
                // library lambda unchanged.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DateRangePickerKt", "VerticalMonthsList$lambda$15", lazyListState, startDate, endDate, onSelectionChange, onDisplayedMonthChange, calendarModel, datePickerParams, datePickerFormatter, selectableDates, datePickerColors, this.changedFlags, (Composer) obj, ((Number) obj2).intValue());
            default:
                ((Number) obj2).intValue();
                // The int argument is unboxed above only for its cast and is otherwise ignored.
                // The ten slots are passed in order.
                CommentComposablesKt.showRepliesSheet((Comment2) this.first, (Function0) this.second, (Function1) this.third, (Function1) this.fourth, (Function1) this.fifth, (Function3) this.sixth, (Function1) this.seventh, (Function1) this.eighth, (Function0) this.ninth, (Function1) this.tenth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return KotlinUnit.INSTANCE;
        }
    }
}
