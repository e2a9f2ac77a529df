/*
 * Holds the captured values for one of three no-argument callbacks and runs the one chosen by kind
 * when invoked. Kind 0 hands the context, coroutine scope, position and a completion callback to
 * the rescue click handler. Kind 1 forwards a window bounds calculator, the position and two
 * states to a library dropdown lambda. Any other kind clears a boolean state, tries a guest ad and
 * shows a toast. The three Object fields hold different types per kind, so each branch casts them
 * back.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.WindowBoundsCalculator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class AdQuotaTask implements Function0 {
    public final int kind;
    public final Object context;
    public final Object account;
    public final int position;
    public final Object state;

    public AdQuotaTask(Context context, Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.context = context;
        this.account = obj;
        this.position = i;
        this.state = obj2;
    }

    /**
     * Always sets kind 1. The two states go into account and state, the same fields that the other
     * branches read as other types.
     */
    public AdQuotaTask(WindowBoundsCalculator windowBoundsCalculator, int i, MutableState mutableState, MutableIntState mutableIntState) {
        this.kind = 1;
        this.context = windowBoundsCalculator;
        this.position = i;
        this.account = mutableState;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.context;
                CoroutineScope coroutineScopeProvider = (CoroutineScope) this.account;
                Function0 onDone = (Function0) this.state;
                ActionRunner3 runner = new ActionRunner3(2, onDone);
                AdRescueDialogKt.handleRescueClick(context, coroutineScopeProvider, this.position, runner);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                WindowBoundsCalculator windowBoundsCalculator = (WindowBoundsCalculator) this.context;
                MutableState mutableState = (MutableState) this.account;
                MutableIntState mutableIntState = (MutableIntState) this.state;
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ExposedDropdownMenuKt", "ExposedDropdownMenuBox$lambda$18$lambda$17", windowBoundsCalculator, this.position, mutableState, mutableIntState);
            }
            default: {
                Context context2 = (Context) this.context;
                AdRescueCfg adRescueCfg = (AdRescueCfg) this.account;
                // The boolean state is set to false before the ad attempt, so it is cleared
                // whether or not the ad is shown.
                PlayerScreenKt.setBooleanState((MutableState) this.state, false);
                String str2;
                if (WelfareManager.INSTANCE.tryShowGuestAd(context2, adRescueCfg.rewardHours, this.position)) {
                    long j = ((Snapshot2) WelfareManager.getStateFlow().getValue()).adFreeUntil;
                    String remaining;
                    // Long.MAX_VALUE marks an unlimited ad-free period, which gets a fixed label
                    // instead of a duration.
                    if (j == Long.MAX_VALUE) {
                        remaining = "永久";
                    } else {
                        // Remaining time is counted in whole minutes. From 60 minutes up it is
                        // shown as whole hours, and below 1 minute it is clamped to 1. For
                        // example, 5,400,000 ms left gives 90 minutes, then 1 hour; 30 seconds or
                        // an already expired time gives 1 minute.
                        long minutes = (j - System.currentTimeMillis()) / 60000L;
                        String str;
                        if (minutes >= 60L) {
                            minutes /= (long) 60;
                            str = " 小时";
                        } else {
                            if (minutes < 1L) {
                                minutes = 1L;
                            }
                            str = " 分钟";
                        }
                        remaining = LogHelper.joinLongAndString(minutes, str);
                    }
                    str2 = ComposeShapeHelpers.concatThree("未登录已转为免广告，剩余", remaining, " · 次日 0 点清零，登录后才能领金币");
                } else {
                    str2 = "今日免广告领取次数已用完，明天再来";
                }
                WelfareScreenKt.showToastDelayed(context2, str2, true);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
