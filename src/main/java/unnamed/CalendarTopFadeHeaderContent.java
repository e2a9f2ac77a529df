/*
 * Renders the calendar header inside a Compose column. It shows a top bar with the loading flag
 * and refresh actions, and a weekday strip for choosing a day. Picking a day updates the view
 * model and launches a coroutine in the held scope, which scrolls the pager to that page using the
 * shared scroll offset state. Callbacks are remembered in the composer and rebuilt only when the
 * instances they capture change, so child composables keep stable lambdas across recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CalendarTopFadeHeaderContent implements Function3 {
    public final Function0 onRefresh;
    public final WeekScheduleViewModel viewModel;
    public final int pageIndex;
    public final CoroutineScope selectedDate;
    public final PagerState pagerState;
    public final State uiState;
    public final MutableIntState scrollOffset;

    public CalendarTopFadeHeaderContent(Function0 function0, WeekScheduleViewModel weekScheduleViewModel, int i, CoroutineScope coroutineScopeProvider, PagerState pagerState, State state, MutableIntState mutableIntState) {
        this.onRefresh = function0;
        this.viewModel = weekScheduleViewModel;
        this.pageIndex = i;
        this.selectedDate = coroutineScopeProvider;
        this.pagerState = pagerState;
        this.uiState = state;
        this.scrollOffset = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$TopFadeHeader");
        // With flags 16 (bit 4 set, bit 0 clear) the first argument is false, so the composer may
        // skip to the group end. With bit 0 set or bit 4 clear it is true and the body runs.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1728087041, intValue, -1, "com.rentalio.anime.ui.calendar.CalendarScreen.<anonymous>.<anonymous>.<anonymous> (CalendarScreen.kt:114)");
            }
            // The UI state is read on each run so that the top bar shows the latest loading flag.
            boolean z = ((CalendarUi) this.uiState.getValue()).loading;
            WeekScheduleViewModel weekScheduleViewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(weekScheduleViewModel);
            Object rememberedValue = composer.rememberedValue();
            // TriggerAction is rebuilt only when a different view model instance arrives or
            // nothing has been remembered yet.
            if (viewModelChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new TriggerAction(weekScheduleViewModel, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            CalendarScreenKt.CalendarTopBar(z, this.onRefresh, function0, composer, 0);
            int i = ((CalendarUi) this.uiState.getValue()).selected;
            // The day callback captures the view model, the scope and the pager state, so a change
            // to any of them invalidates the remembered lambda.
            boolean changedInstance = composer.changedInstance(weekScheduleViewModel) | composer.changedInstance(this.selectedDate);
            PagerState pagerState = this.pagerState;
            boolean changed = changedInstance | composer.changed(pagerState);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                // SwitchLambda3 case 1 (pending), written in place: select the day, then scroll the pager to its page.
                Function1 switchLambda3 = (Function1) day -> {
                    // The day is selected first and the scroll runs asynchronously afterwards, so
                    // the selection does not wait for the scroll.
                    weekScheduleViewModel.setDayIndex((Integer) day);
                    BuildersKt.launch(this.selectedDate, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (receiver, continuation) -> PageScrollActionKt.pageScrollAction(pagerState, (Integer) day, this.scrollOffset, (Continuation) continuation));
                    return KotlinUnit.INSTANCE;
                };
                composer.updateRememberedValue(switchLambda3);
                rememberedValue2 = switchLambda3;
            }
            // The selected day comes from the UI state, while pageIndex is the value fixed at
            // construction.
            CalendarScreenKt.WeekdayStrip(i, this.pageIndex, (Function1) rememberedValue2, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
