/*
 * Coroutine body that starts the first load of a posts list and a replies list, based on the
 * current filter mode. Posts are requested when the filter is "posts" or "all", replies when it is
 * "replies" or "all". Each list is also requested only when its feature is enabled and its loaded
 * flag is false. All loading state lives in the captured MutableState objects, so running the body
 * again requests nothing for a list already marked as loaded. The body itself never suspends; the
 * launch helpers receive the scope to start the actual work.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class FeedPrefetchJob extends ArityLambda implements Function2 {
    public final boolean $postsEnabled;
    public final boolean $repliesEnabled;
    public final MutableState $filterMode$delegate;
    public final MutableState $postsLoaded$delegate;
    public final CoroutineScope $scope;
    public final MutableState $postsPage;
    public final MutableState $postsCount;
    public final MutableState $postsCursor;
    public final MutableState $postsLoading;
    public final Context $context;
    public final Function0 $onDone;
    public final MutableState $repliesLoaded$delegate;
    public final MutableState $repliesPage;
    public final MutableState $repliesCount;
    public final MutableState $repliesCursor;
    public final MutableState $repliesLoading;

    /**
     * The continuation is passed to the base lambda with arity 2, which matches the (scope,
     * continuation) form of invoke.
     */
    public FeedPrefetchJob(boolean postsEnabled, boolean repliesEnabled, MutableState filterMode, MutableState postsLoaded, CoroutineScope scope, MutableState postsPage, MutableState postsCount, MutableState postsCursor, MutableState postsLoading, Context context, Function0 onDone, MutableState repliesLoaded, MutableState repliesPage, MutableState repliesCount, MutableState repliesCursor, MutableState repliesLoading, Continuation continuation) {
        super(2, continuation);
        this.$postsEnabled = postsEnabled;
        this.$repliesEnabled = repliesEnabled;
        this.$filterMode$delegate = filterMode;
        this.$postsLoaded$delegate = postsLoaded;
        this.$scope = scope;
        this.$postsPage = postsPage;
        this.$postsCount = postsCount;
        this.$postsCursor = postsCursor;
        this.$postsLoading = postsLoading;
        this.$context = context;
        this.$onDone = onDone;
        this.$repliesLoaded$delegate = repliesLoaded;
        this.$repliesPage = repliesPage;
        this.$repliesCount = repliesCount;
        this.$repliesCursor = repliesCursor;
        this.$repliesLoading = repliesLoading;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh copy with the same captured states bound to the new continuation, so each
        // run gets its own coroutine frame.
        return new FeedPrefetchJob(this.$postsEnabled, this.$repliesEnabled, this.$filterMode$delegate, this.$postsLoaded$delegate, this.$scope, this.$postsPage, this.$postsCount, this.$postsCursor, this.$postsLoading, this.$context, this.$onDone, this.$repliesLoaded$delegate, this.$repliesPage, this.$repliesCount, this.$repliesCursor, this.$repliesLoading, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((FeedPrefetchJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result, before any state is read.
        ResultKt.throwOnFailure(obj);
        List list = CommunityComposables.items;
        boolean postsEnabled = this.$postsEnabled;
        MutableState filterMode = this.$filterMode$delegate;
        // Load posts once when the filter shows them and they are not loaded yet
        if ((Intrinsics.areEqual((String) filterMode.getValue(), "posts") || Intrinsics.areEqual((String) filterMode.getValue(), "all")) && postsEnabled && !((Boolean) this.$postsLoaded$delegate.getValue())) {
            CommunityComposables.launchLoadOnce(this.$scope, this.$postsPage, this.$postsCount, this.$postsCursor, this.$postsLoading, this.$postsLoaded$delegate, this.$context, this.$onDone, 1);
        }
        // This check is independent of the posts check, so with filter "all" and both lists
        // unloaded, both requests start in the same run.
        if ((Intrinsics.areEqual((String) filterMode.getValue(), "replies") || Intrinsics.areEqual((String) filterMode.getValue(), "all")) && this.$repliesEnabled && !((Boolean) this.$repliesLoaded$delegate.getValue())) {
            // Replies start through launchRefreshOnce while posts start through launchLoadOnce,
            // and both get their own page, count, cursor, loading and loaded states plus the
            // shared context and onDone.
            CommunityComposables.launchRefreshOnce(this.$scope, this.$repliesPage, this.$repliesCount, this.$repliesCursor, this.$repliesLoading, this.$repliesLoaded$delegate, this.$context, this.$onDone, 1);
        }
        return KotlinUnit.INSTANCE;
    }
}
