package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * The check-in make-up's reward ad closed before its reward (AdLaunchAction kind 2 hands it to
 * AdController.showRewardAdDefault as the no-reward close): like WelfareResultHandler for a failure,
 * the loading flag goes off, one pending make-up is taken back, and a toast says no make-up was made.
 */
public final class AdRewardGrantedAction implements Function0 {
    public final int kind;
    public final Context context;
    public final MutableState loading;
    public final MutableIntState counter;

    public AdRewardGrantedAction(Context context, MutableState loading, MutableIntState counter, int kind) {
        this.kind = kind;
        this.context = context;
        this.loading = loading;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        this.loading.setValue(Boolean.FALSE);
        this.counter.setIntValue(this.counter.getIntValue() - 1);
        AppHelper.showToast(this.context, "未看完广告，暂未补签", false);
        return KotlinUnit.INSTANCE;
    }
}
