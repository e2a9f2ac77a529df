/*
 * Coroutine body that starts loading a user's posts or replies, depending on the selected tab. For
 * tab 0 it calls loadPostList when posts are neither loading nor in error. For tab 1 it calls
 * loadReplyList under the same conditions, using the reply states. A blank userId or any other tab
 * value does nothing. The loaders receive the shared MutableState holders for items, page,
 * has-more, error and loading flags, plus the scope and context.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ProbeStatesCoroutine extends ArityLambda implements Function2 {
    public final String userId;
    public final MutableState tabState;
    public final MutableState postsLoading;
    public final MutableState postsError;
    public final CoroutineScope scope;
    public final MutableState postItems;
    public final Context context;
    public final MutableState postPage;
    public final MutableState postHasMore;
    public final MutableState postMoreLoading;
    public final MutableState repliesLoading;
    public final MutableState repliesError;
    public final MutableState replyItems;
    public final MutableState replyPage;
    public final MutableState replyHasMore;
    public final MutableState replyMoreLoading;

    /**
     * Parameters follow the field order, with scope fifth and context seventh. The trailing
     * continuation goes to ArityLambda with arity 2.
     */
    public ProbeStatesCoroutine(String str, MutableState state, MutableState mutableState, MutableState mutableState2, CoroutineScope coroutineScopeProvider, MutableState mutableState3, Context context, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, Continuation continuation) {
        super(2, continuation);
        this.userId = str;
        this.tabState = state;
        this.postsLoading = mutableState;
        this.postsError = mutableState2;
        this.scope = coroutineScopeProvider;
        this.postItems = mutableState3;
        this.context = context;
        this.postPage = mutableState4;
        this.postHasMore = mutableState5;
        this.postMoreLoading = mutableState6;
        this.repliesLoading = mutableState7;
        this.repliesError = mutableState8;
        this.replyItems = mutableState9;
        this.replyPage = mutableState10;
        this.replyHasMore = mutableState11;
        this.replyMoreLoading = mutableState12;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Passes on every captured holder by reference, so the new instance shares the same states
        // with the composable rather than copies. The scope argument to create is not stored.
        MutableState mutableState = this.replyHasMore;
        MutableState mutableState2 = this.replyMoreLoading;
        return new ProbeStatesCoroutine(this.userId, this.tabState, this.postsLoading, this.postsError, this.scope, this.postItems, this.context, this.postPage, this.postHasMore, this.postMoreLoading, this.repliesLoading, this.repliesError, this.replyItems, this.replyPage, mutableState, mutableState2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ProbeStatesCoroutine probeStatesCoroutine = (ProbeStatesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned. The body has no
        // suspension point, so any chosen loader call has been made before invoke returns.
        probeStatesCoroutine.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A blank userId, such as an empty or all-space string, skips both loads.
        if (!StringsKt.isBlank(this.userId)) {
            State tab = this.tabState;
            // The error state counts as clear only when it is null. Once an error is set, this tab
            // is not loaded again here until something sets it back to null.
            if (((Number) tab.getValue()).intValue() == 0 && !((Boolean) this.postsLoading.getValue()).booleanValue() && ((String) this.postsError.getValue()) == null) {
                UserProfileComposables.loadPostList(this.scope, this.postItems, this.userId, this.context, this.postPage, this.postHasMore, this.postsError, this.postMoreLoading, this.postsLoading, 1);
            }
            // The tab value is read again for this check rather than reused from the first test.
            if (((Number) tab.getValue()).intValue() == 1 && !((Boolean) this.repliesLoading.getValue()).booleanValue() && ((String) this.repliesError.getValue()) == null) {
                UserProfileComposables.loadReplyList(this.scope, this.replyItems, this.userId, this.context, this.replyPage, this.replyHasMore, this.repliesError, this.replyMoreLoading, this.repliesLoading, 1);
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
