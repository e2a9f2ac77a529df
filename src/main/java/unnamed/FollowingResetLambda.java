/*
 * Coroutine body that, when fromStart is false, moves the comment view model off the following
 * category and back to the empty category id. With fromStart true it does nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class FollowingResetLambda extends ArityLambda implements Function2 {
    public final boolean fromStart;
    public final CommentViewModel viewModel;

    public FollowingResetLambda(boolean z, CommentViewModel commentViewModel, Continuation continuation) {
        super(2, continuation);
        this.fromStart = z;
        this.viewModel = commentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; only the flag and the view model are copied.
        return new FollowingResetLambda(this.fromStart, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FollowingResetLambda followingResetLambda = (FollowingResetLambda) create((CoroutineScope) obj, (Continuation) obj2);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned.
        followingResetLambda.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (!this.fromStart) {
            CommentViewModel commentViewModel = this.viewModel;
            // Reads the current state once; only an exact __following__ id triggers the switch, so
            // other categories are left alone.
            if (((CommunityUi) commentViewModel.state.getValue()).categoryId.equals("__following__")) {
                commentViewModel.selectCategory("");
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
