/*
 * Click action for a post's pin, hot and essence toggles. Each call first sets loadingState to
 * false, then launches a coroutine in the captured scope that runs the toggle chosen by mode with
 * the post, context and error state. Mode 0 pins, mode 1 toggles hot and every other mode toggles
 * essence; the call returns at once without waiting for the coroutine.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ResetAndLaunchAction implements Function0 {

    public final CoroutineScope scope;
    public final Context context;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final Post source;
    public final int mode;

    public ResetAndLaunchAction(CoroutineScope scope, MutableState loadingState, Post source, Context context, MutableState errorState, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.loadingState = loadingState;
        this.source = source;
        this.context = context;
        this.errorState = errorState;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0: {
                // The state is cleared on the calling thread before the launch, so the UI sees it
                // even if the toggle later fails.
                this.loadingState.setValue(Boolean.FALSE);

                CoroutineScope coroutineScope = this.scope;
                // The receiver scope is ignored; the continuation is passed so the toggle suspends
                // inside the launched coroutine.
                Function2 coroutine = (receiver, continuation) -> PinToggleCoroutineKt.pinToggleCoroutine(this.source, this.context, this.errorState, (Continuation) continuation);

                // An empty context adds nothing to the scope's own, and the returned Job is not
                // kept, so cancelling the scope is the only way to stop it.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                return KotlinUnit.INSTANCE;
            }

            case 1: {
                this.loadingState.setValue(Boolean.FALSE);

                CoroutineScope coroutineScope = this.scope;
                Function2 coroutine = (receiver, continuation) -> HotToggleEffectKt.hotToggleEffect(this.source, this.context, this.errorState, (Continuation) continuation);

                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                return KotlinUnit.INSTANCE;
            }

            default: {
                this.loadingState.setValue(Boolean.FALSE);

                CoroutineScope coroutineScope = this.scope;
                Function2 coroutine = (receiver, continuation) -> EssenceToggleEffectKt.essenceToggleEffect(this.source, this.context, this.errorState, (Continuation) continuation);

                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                return KotlinUnit.INSTANCE;
            }
        }
    }

}
