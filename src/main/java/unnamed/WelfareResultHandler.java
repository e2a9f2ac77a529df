/*
 * Message callback that ends a pending request in three variants chosen by i: each clears the
 * addressList flag to false, lowers pendingCount by one and shows the message as a toast on
 * clickCallBack. Variant 1 also logs the message as a warning first.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class WelfareResultHandler implements Function1 {

    public final int i;
    public final Context clickCallBack;
    public final MutableState addressList;
    public final MutableIntState pendingCount;

    public WelfareResultHandler(Context context, MutableState mutableState, MutableIntState mutableIntState, int i) {
        this.i = i;
        this.clickCallBack = context;
        this.addressList = mutableState;
        this.pendingCount = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.i;
        String str = (String) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "msg");
                this.addressList.setValue(Boolean.FALSE);
                // The count is not floored, so a call when it is already 0 leaves it at -1.
                this.pendingCount.setIntValue(this.pendingCount.getIntValue() - 1);
                ToastUtils.show(this.clickCallBack, str, false);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(str, "msg");
                this.addressList.setValue(Boolean.FALSE);
                this.pendingCount.setIntValue(this.pendingCount.getIntValue() - 1);
                // Logged before the toast, so the log line appears even if showing the toast
                // fails.
                Log.w("TakuAds", "Welfare onUnavailable \u2192 ".concat(str));
                ToastUtils.show(this.clickCallBack, str, false);
                return Unit.INSTANCE;
            default:
                // Any i other than 0 or 1 lands here and behaves exactly like variant 0.
                Intrinsics.checkNotNullParameter(str, "msg");
                this.addressList.setValue(Boolean.FALSE);
                this.pendingCount.setIntValue(this.pendingCount.getIntValue() - 1);
                ToastUtils.show(this.clickCallBack, str, false);
                return Unit.INSTANCE;
        }
    }
}
