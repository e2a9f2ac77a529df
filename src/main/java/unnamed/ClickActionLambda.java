/*
 * Click handler that closes a dialog and starts a filter toggle in the background. invoke sets
 * dialogState to null and then launches a coroutine on the captured scope. That coroutine runs
 * HotFilterToggleAction for variant 0 or EssenceFilterToggleAction for any other variant, both
 * built from the same post, context, view model and state.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ClickActionLambda implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final MutableState dialogState;
    public final Post post;
    public final Context context;
    public final CommentViewModel viewModel;
    public final State state;

    public ClickActionLambda(CoroutineScope scope, MutableState mutableState, Post post, Context context, CommentViewModel commentViewModel, State state, final int variant) {
        this.variant = variant;
        this.scope = scope;
        this.dialogState = mutableState;
        this.post = post;
        this.context = context;
        this.viewModel = commentViewModel;
        this.state = state;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Clearing the dialog first makes it close at once, before the launched action has
                // done any work.
                this.dialogState.setValue(null);
                // The lambda ignores its receiver and passes on only the continuation, so each
                // launch builds a fresh action object.
                Function2 task = (receiver, continuation) -> new HotFilterToggleAction(this.post, this.context, this.viewModel, this.state).invoke((Continuation) continuation);
                // An empty context adds nothing to the scope's own, and DEFAULT start schedules
                // the coroutine right away; invoke returns without waiting for it.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                break;
            }
            default: {
                this.dialogState.setValue(null);
                Function2 task = (receiver, continuation) -> new EssenceFilterToggleAction(this.post, this.context, this.viewModel, this.state).invoke((Continuation) continuation);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                break;
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
