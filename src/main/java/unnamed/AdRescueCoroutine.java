/*
 * Decides, as a coroutine body, whether to show a rescue ad, and sets shownState to true when it
 * does. invoke builds a fresh copy through create and runs invokeSuspend at once, and the body
 * never suspends. The gates are checked in order: the caller's flags, the remote config, the
 * ad-free status, AdController, and then a cooldown stored in SharedPreferences.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class AdRescueCoroutine extends ArityLambda implements Function2 {
    public final boolean active;
    public final String message;
    public final boolean suppressed;
    public final Context context;
    public final MutableState shownState;

    public AdRescueCoroutine(boolean z, String str, boolean z2, Context context, MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.active = z;
        this.message = str;
        this.suppressed = z2;
        this.context = context;
        this.shownState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdRescueCoroutine coroutine = (AdRescueCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AdRescueCoroutine(this.active, this.message, this.suppressed, this.context, this.shownState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume result is a failure, so a failed start never reaches the checks.
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        MutableState mutableState = this.shownState;
        // Proceeds only while active, with a blank message, no ad already shown in shownState, and
        // not suppressed.
        if (this.active && StringsKt.isBlank(this.message) && !PlayerScreenKt.isAdShown(mutableState) && !this.suppressed) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            WelfareManager.INSTANCE.init(context);
            // This is an identity comparison: the rescue settings are read only when the config
            // value is not the DEFAULT object itself.
            if (RemoteConfigManager.config.getValue() != RemoteConfigModel.DEFAULT) {
                AdRescueCfg adRescueCfg = ((RemoteConfigModel) RemoteConfigManager.config.getValue()).ads.rescue;
                if (adRescueCfg.enabled && !WelfareManager.isAdFree()) {
                    Handler handler = AdController.mainHandler;
                    if (AdController.canShowAnyAd(context)) {
                        int i = adRescueCfg.cooldownMinutes;
                        // A negative cooldown is clamped to 0, which lets every later run pass the
                        // elapsed-time test.
                        if (i < 0) {
                            i = 0;
                        }
                        // Cooldown is configured in minutes.
                        long j = i * 60000L;
                        // With no stored timestamp, the default 0 makes the elapsed time equal to
                        // the whole clock value, so the first check passes. A cooldown of 5
                        // minutes means waiting 300000 ms after each showing.
                        long j2 = context.getApplicationContext().getSharedPreferences("lanerc_ad_rescue", 0).getLong("last_shown_at", 0L);
                        if (System.currentTimeMillis() - j2 >= j) {
                            // Stores the current time before the state is set, so the next run
                            // measures its cooldown from this showing.
                            context.getApplicationContext().getSharedPreferences("lanerc_ad_rescue", 0).edit().putLong("last_shown_at", System.currentTimeMillis()).apply();
                            AdController.markAnyAdShown(context);
                            mutableState.setValue(Boolean.TRUE);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
