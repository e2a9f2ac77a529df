/*
 * Zero-argument action whose behaviour is chosen by kind, and each constructor fixes one kind.
 * Kind 0 builds date range picker state from stored dates. Kind 2 is the entry point for a reward
 * ad during check-in: it looks up the check-in info, shows the ad and hands the ad code a kind 1
 * action. When that kind 1 action runs, it clears the loading flag and launches a
 * CheckinMakeupTask. The eight generic fields are reused by every kind, so what each one holds
 * depends on which constructor set it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class AdLaunchAction implements Function0 {
    /**
     * The meaning of this and the next six fields depends on kind, so read the matching
     * constructor before using any of them.
     */
    public final Object adState;
    public final Object loadingState;
    public final Object adHolder;
    public final Object isLoadingState;
    public final int count;
    public final int kind;
    public final Object counterState;
    public final Object scope;

    public AdLaunchAction(Long startDate, Long endDate, Long displayedMonth, kotlin.ranges.IntRange yearRange, int displayMode, SelectableDates selectableDates, Locale locale) {
        this.kind = 0;
        this.adState = startDate;
        this.loadingState = endDate;
        this.adHolder = displayedMonth;
        this.isLoadingState = yearRange;
        this.count = displayMode;
        this.counterState = selectableDates;
        this.scope = locale;
    }

    /**
     * Kind 1 holds the scope in adState, the loading flag in loadingState, the info in adHolder,
     * the context in isLoadingState, the holder state in counterState and the counter in scope.
     */
    public AdLaunchAction(CoroutineScope scope, MutableState loading, CheckinInfo info, int count, Context context, MutableState holder, MutableIntState counter) {
        this.kind = 1;
        this.adState = scope;
        this.loadingState = loading;
        this.adHolder = info;
        this.count = count;
        this.isLoadingState = context;
        this.counterState = holder;
        this.scope = counter;
    }

    /**
     * Kind 2 holds the pending state in adState, the context in loadingState, the info holder in
     * adHolder, the loading flag in isLoadingState, the counter in counterState and the scope in
     * scope.
     */
    public AdLaunchAction(int count, CoroutineScope scope, Context context, MutableIntState counter, MutableState pending, MutableState holder, MutableState loading) {
        this.kind = 2;
        this.count = count;
        this.adState = pending;
        this.loadingState = context;
        this.adHolder = holder;
        this.isLoadingState = loading;
        this.counterState = counter;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DateRangePickerKt", "rememberDateRangePickerState_IlFM19s$lambda$5$lambda$4", (Long) this.adState, (Long) this.loadingState, (Long) this.adHolder, (kotlin.ranges.IntRange) this.isLoadingState, this.count, (SelectableDates) this.counterState, (Locale) this.scope);
            case 1:
                // The loading flag is cleared before the task is launched, so the UI leaves its
                // loading state even while the task is still queued.
                MutableState mutableState = (MutableState) this.loadingState;
                mutableState.setValue(Boolean.FALSE);
                // The launch uses the scope's own context and starts immediately, and the task
                // gets the same info, count, context, holder and counter that kind 2 passed on.
                BuildersKt.launch((CoroutineScope) this.adState, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (s, c) -> new CheckinMakeupTask((CheckinInfo) this.adHolder, this.count, (Context) this.isLoadingState, (MutableState) this.counterState, (MutableIntState) this.scope).run((kotlin.coroutines.Continuation) c));
                return KotlinUnit.INSTANCE;
            default:
                ((MutableState) this.adState).setValue(null);
                CheckinInfo checkinInfo = (CheckinInfo) ((MutableState) this.adHolder).getValue();
                if (checkinInfo != null) {
                    Context context = (Context) this.loadingState;
                    Activity activity = UtilsKt.findActivity(context);
                    // Without a hosting Activity no ad can be shown, so the user only gets a toast
                    // and the loading flag and counter stay unchanged.
                    if (activity == null) {
                        AppHelper.showToast(context, "无法展示广告，请重启 App 再试", false);
                    } else {
                        MutableState loading = (MutableState) this.isLoadingState;
                        // The loading flag is set and the counter incremented before the ad
                        // request. For example, a counter at 2 becomes 3 even if the ad later
                        // fails; the two other callbacks receive the same loading and counter
                        // states.
                        loading.setValue(Boolean.TRUE);
                        MutableIntState counter = (MutableIntState) this.counterState;
                        counter.setIntValue(counter.getIntValue() + 1);
                        MutableState holder = (MutableState) this.adHolder;
                        CoroutineScope coroutineScopeProvider = (CoroutineScope) this.scope;
                        AdController.showRewardAdDefault(activity, new AdLaunchAction(coroutineScopeProvider, loading, checkinInfo, this.count, context, holder, counter), new AdRewardGrantedAction(context, loading, counter, 0), new WelfareResultHandler(context, loading, counter, 0), 48);
                    }
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
