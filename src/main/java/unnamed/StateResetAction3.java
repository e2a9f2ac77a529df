/*
 * Runs one of two background requests as a click callback. It clears the loading flag, then
 * launches a coroutine in the caller's scope with the context, query and result state. The
 * constructor used sets mode, and the two constructors differ only in whether query or context
 * comes third.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class StateResetAction3 implements Function0 {
    public final int mode;
    public final MutableState loadingState;
    public final CoroutineScope scope;
    public final Context context;
    public final String query;
    public final MutableState resultState;

    public StateResetAction3(MutableState loadingState, CoroutineScope scope, Context context, String query, MutableState resultState) {
        this.mode = 0;
        this.loadingState = loadingState;
        this.scope = scope;
        this.context = context;
        this.query = query;
        this.resultState = resultState;
    }

    /**
     * The swapped order of query and context selects mode 1; the fields end up the same either
     * way.
     */
    public StateResetAction3(MutableState loadingState, CoroutineScope scope, String query, Context context, MutableState resultState) {
        this.mode = 1;
        this.loadingState = loadingState;
        this.scope = scope;
        this.query = query;
        this.context = context;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The flag is cleared synchronously before the launch, so it reads false while the
                // job is still pending.
                this.loadingState.setValue(Boolean.FALSE);
                OffsetQueryJob job = new OffsetQueryJob(this.context, this.query, 0L, "", this.resultState, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                break;
            }
            // Only modes 0 and 1 can be constructed, so default means mode 1.
            default: {
                this.loadingState.setValue(Boolean.FALSE);
                BanToggleCoroutine job = new BanToggleCoroutine(this.query, false, "", this.context, this.resultState);
                // A lambda adapts BanToggleCoroutine to the launch block by forwarding the
                // continuation to run; the scope argument is ignored.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> job.run((Continuation) continuation));
                break;
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
