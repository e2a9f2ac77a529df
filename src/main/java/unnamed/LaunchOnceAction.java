/*
 * No-argument action that starts a review coroutine for a community item unless the in-progress
 * flag is already set. Kind 0 takes a Post from a PostEntry and runs a ReviewActionTask; any other
 * kind takes the reply from a ReviewItem and launches a ReviewActionCoroutine. Both paths pass the
 * same callbacks, context, status state and flag, along with true and an empty string as fixed
 * arguments.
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

public final class LaunchOnceAction implements Function0 {
    public final int kind;
    public final Keyed item;
    public final CoroutineScope scope;
    /**
     * Set to true here just before launching, then passed into the coroutine together with the
     * other state.
     */
    public final MutableState inProgress;
    public final Function0 primaryCallback;
    public final Function0 secondaryCallback;
    public final Context context;
    public final MutableState statusState;
    public final Function0 finalCallback;

    public LaunchOnceAction(Keyed communityItem, CoroutineScope coroutineScopeProvider, MutableState mutableState, Function0 function0, Function0 function02, Context context, MutableState mutableState2, Function0 function03, int i) {
        this.kind = i;
        this.item = communityItem;
        this.scope = coroutineScopeProvider;
        this.inProgress = mutableState;
        this.primaryCallback = function0;
        this.secondaryCallback = function02;
        this.context = context;
        this.statusState = mutableState2;
        this.finalCallback = function03;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast holds only when kind 0 is paired with a PostEntry; any other item
                // throws ClassCastException.
                Post post = ((PostEntry) this.item).post;
                MutableState mutableState = this.inProgress;
                // Only launch once: the flag stays set while the action runs.
                if (!CommunityComposables.readFlag(mutableState)) {
                    mutableState.setValue(Boolean.TRUE);
                    // Launches in scope with the empty context and default start. The lambda
                    // builds a new ReviewActionTask for each launch and runs it with the
                    // coroutine's continuation.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, completion) -> new ReviewActionTask(post, true, "", this.primaryCallback, this.secondaryCallback, this.context, this.statusState, this.finalCallback, mutableState).run((Continuation) completion));
                }
                return KotlinUnit.INSTANCE;
            default:
                // Any kind other than 0 requires a ReviewItem, otherwise the cast throws.
                ReviewReplies review = ((ReviewItem) this.item).reply;
                MutableState mutableState2 = this.inProgress;
                // Same guard as kind 0: a call made while the flag reads true does nothing.
                if (!CommunityComposables.readFlag(mutableState2)) {
                    mutableState2.setValue(Boolean.TRUE);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReviewActionCoroutine(review, true, "", this.primaryCallback, this.secondaryCallback, this.context, this.statusState, this.finalCallback, mutableState2, null));
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
