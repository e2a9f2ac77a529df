/*
 * Runs one of three zero-argument actions, chosen by which constructor built the object. The
 * choices are a rewarded-ad request guarded by a load state, or one of two material3 date helpers
 * looked up by name. Each constructor stores its arguments in the shared generic fields and sets
 * kind, and invoke() casts the fields back using the same layout, so a constructor and its branch
 * must agree on which field holds what. The ad branch changes the two MutableState objects it was
 * given, and the other branches return whatever the named helper returns.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.runtime.MutableState;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class RescueActionHandler implements Function0 {

    public final int kind;
    /**
     * The generic fields change meaning with kind. For example, second is the load state for kind
     * 0, the parse-error state for kind 1 and the maximum date for kind 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The status int for every kind, passed on unchanged.
     */
    public final int flags;
    public final Object fifth;

    public RescueActionHandler(Context context, MutableState loadState, MutableState clicking, CoroutineScope scope, int status, Function0 callback) {
        kind = 0;
        this.first = context;
        this.second = loadState;
        this.third = clicking;
        this.fourth = scope;
        this.flags = status;
        this.fifth = callback;
    }

    public RescueActionHandler(DateInputValidator validator, CalendarModel model, DateInputFormat input, Locale locale, int status, MutableState parseError) {
        kind = 1;
        this.first = validator;
        this.second = parseError;
        this.third = model;
        this.fourth = input;
        this.fifth = locale;
        this.flags = status;
    }

    public RescueActionHandler(Long minDate, Long maxDate, kotlin.ranges.IntRange months, int status, SelectableDates selectableDates, Locale locale) {
        kind = 2;
        this.first = minDate;
        this.second = maxDate;
        this.third = months;
        this.flags = status;
        this.fourth = selectableDates;
        this.fifth = locale;
    }

    @Override
    public Object invoke() {
        int cmdLen = kind;
        switch (cmdLen) {
            case 0: {
                final Context context = (Context) first;
                final MutableState loadState = (MutableState) second;
                final MutableState clicking = (MutableState) third;
                final CoroutineScope scope = (CoroutineScope) fourth;
                final Function0 callback = (Function0) fifth;
                // Only an Idle load state starts a request, so repeated taps while the state is
                // Loading, or any other state, return without effect.
                if (((LoadState2) loadState.getValue()) == LoadState2.Idle) {
                    Activity activity = UtilsKt.findActivity(context);
                    // With no Activity behind the context, no ad can be shown, so a toast appears
                    // and the state stays Idle.
                    if (activity == null) {
                        AppHelper.showToast(context, "无法展示广告，请重启 App 再试", false);
                    } else {
                        // Moving to Loading before the ad call makes later invocations skip the
                        // request until something sets the state back to Idle.
                        loadState.setValue(LoadState2.Loading);
                        clicking.setValue(Boolean.FALSE);
                        Handler handler = AdController.mainHandler;
                        // The quota task gets the context, scope, status and callback. Both
                        // listener objects get the load state, and the click callback gets the
                        // clicking state; the final false is passed as is.
                        AdController.showRewardAd(activity, new AdQuotaTask(context, scope, flags, callback, 0), new AdsActionCallback(context, loadState, 1), new AdShowListener(context, loadState, 1), new ClickCallback(clicking, 3), false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DateInputKt", "DateInputTextField_xJ3Ic0Y$lambda$9$lambda$8", (DateInputValidator) first, (CalendarModel) third, (DateInputFormat) fourth, (Locale) fifth, flags, (MutableState) second);
            }
            // Kind 2, and any other value, rebuilds the date picker state from the stored minimum
            // and maximum dates, months, status, selectable dates and locale.
            default: {
                final Long minDate = (Long) first;
                final Long maxDate = (Long) second;
                final kotlin.ranges.IntRange months = (kotlin.ranges.IntRange) third;
                final SelectableDates selectableDates = (SelectableDates) fourth;
                final Locale locale = (Locale) fifth;
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DatePickerKt", "rememberDatePickerState_EU0dCGE$lambda$5$lambda$4", minDate, maxDate, months, flags, selectableDates, locale);
            }
        }
    }
}
