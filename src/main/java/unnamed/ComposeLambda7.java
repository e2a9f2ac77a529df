/*
 * Holds eight captured values plus recomposition flags, and on invoke(Composer, changed) calls one
 * of four composable bodies chosen by switchKind. Kinds 0 and 1 reach library-private lambdas by
 * name through callLibraryLambda. Kind 2 and every other kind call app composables (the profile
 * user card and the theme background grid) directly. For those two direct calls,
 * RecomposeScopeImplKt.updateChangedFlags gets changedFlags with bit 1 set. Each kind casts the
 * captured slots to the types its target expects, so the constructor's argument order must match
 * the chosen kind.
 */
package unnamed;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda7 implements Function2 {
    /**
     * Chooses the target; values other than 0, 1 and 2 all take the default branch.
     */
    public final int switchKind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * The caller's Compose change bits, passed on so the restarted call can skip unchanged
     * arguments.
     */
    public final int changedFlags;

    public ComposeLambda7(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, int changedFlags, int switchKind) {
        this.switchKind = switchKind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
        this.eighth = obj8;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchKind) {
            case 0:
                // The captured values go through untouched; the library lambda does its own
                // casting.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.internal.ComposableLambdaImpl", "invoke$lambda$6", (ComposableLambdaImpl) this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DateInputKt", "DateInputContent$lambda$3", (Long) this.first, (Function1) this.second, (CalendarModel) this.third, (kotlin.ranges.IntRange) this.fourth, (DatePickerFormatter) this.fifth, (SelectableDates) this.sixth, (DatePickerColors) this.seventh, (FocusRequester) this.eighth, this.changedFlags, (Composer) obj, (Integer) obj2);
            case 2:
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.second;
                Function0 function03 = (Function0) this.third;
                Function0 function04 = (Function0) this.fourth;
                Function0 function05 = (Function0) this.fifth;
                ContinueWatchingItem continueWatchingItem = (ContinueWatchingItem) this.sixth;
                Function1 function1 = (Function1) this.seventh;
                Modifier modifier = (Modifier) this.eighth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting bit 1 on the change flags is the usual way a restarted composable call
                // asks to be recomposed.
                ProfileScreenKt.userAndEntryCard(function0, function02, function03, function04, function05, continueWatchingItem, function1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return KotlinUnit.INSTANCE;
            default:
                String title = (String) this.first;
                List list = (List) this.second;
                String selected = (String) this.third;
                Function0 onFirst = (Function0) this.fourth;
                Function1 onSecond = (Function1) this.fifth;
                Function1 onThird = (Function1) this.sixth;
                Function1 onFourth = (Function1) this.seventh;
                Function0 onFifth = (Function0) this.eighth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The eight slots are passed positionally: title, list, selected value, then five
                // callbacks.
                ThemeCenterComposables.backgroundGrid(title, list, selected, onFirst, onSecond, onThird, onFourth, onFifth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return KotlinUnit.INSTANCE;
        }
    }
}
