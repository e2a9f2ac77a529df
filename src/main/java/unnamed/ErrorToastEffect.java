/*
 * Coroutine body that compares the previously recorded cast state with the current one, and shows
 * the latest error message as a toast when the state has just become Error. Each run stores the
 * current value before testing, so the toast appears once per transition into Error, not on every
 * run while the error lasts.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class ErrorToastEffect extends ArityLambda implements Function2 {
    public final Context $device;
    public final MutableState $rows;
    public final State $rowsSize;

    public ErrorToastEffect(Context context, MutableState mutableState, State state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$device = context;
        this.$rows = mutableState;
        this.$rowsSize = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each launch gets a fresh instance carrying the same captured device and states.
        return new ErrorToastEffect(this.$device, this.$rows, this.$rowsSize, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ErrorToastEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        float[] playbackSpeeds = PlayerScreenKt.PLAYBACK_SPEEDS;
        CastState value = (CastState) $rows.getValue();
        // The old value is read before it is overwritten. Reversing these steps would make the
        // previous and current values always equal, and the toast would never show.
        $rows.setValue((CastState) $rowsSize.getValue());
        CastState status = value;
        // A null previous value means nothing was recorded yet, so the first run never shows a
        // toast, even if it starts in Error.
        if (status != null) {
            CastState error = CastState.Error;
            if (status != error && (CastState) $rowsSize.getValue() == error) {
                String errorState = (String) CastManager.errorFlow.getValue();
                if (!StringsKt.isBlank(errorState)) {
                    // Hata durumuna yeni geçildiğinde hata mesajı gösterilir
                    ToastUtils.showToast(this.$device, errorState, true);
                }
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
