/*
 * Suspending side-effect body that starts the follow-list load through
 * ContentComposables.loadFollowList only while isLoaded is false, passing every captured state on.
 * invoke binds a fresh copy to the given continuation through create and runs invokeSuspend
 * directly; the body never suspends and always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class InitialLoadEffect extends ArityLambda implements Function2 {
    /**
     * Gate read each time the body runs; it is also handed to loadFollowList as its second-to-last
     * argument.
     */
    public final MutableState $isLoaded$delegate;
    public final CoroutineScope $scope;
    public final MutableState $userId$delegate;
    public final FollowKind $followKind;
    public final String $title;
    public final MutableState $pinnedIds$delegate;
    public final MutableState $itemsState;
    public final MutableState $custom$delegate;
    public final MutableState $commitHeight;

    /**
     * The generic parameter names map in order: mutableState is userId, mutableState2 pinnedIds,
     * mutableState3 itemsState, mutableState4 custom and mutableState5 commitHeight.
     */
    public InitialLoadEffect(MutableState isLoadedDelegate, CoroutineScope coroutineScopeProvider, MutableState mutableState, FollowKind followKind, String str, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Continuation continuation) {
        super(2, continuation);
        this.$isLoaded$delegate = isLoadedDelegate;
        this.$scope = coroutineScopeProvider;
        this.$userId$delegate = mutableState;
        this.$followKind = followKind;
        this.$title = str;
        this.$pinnedIds$delegate = mutableState2;
        this.$itemsState = mutableState3;
        this.$custom$delegate = mutableState4;
        this.$commitHeight = mutableState5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState custom = this.$custom$delegate;
        MutableState commitHeight = this.$commitHeight;
        return new InitialLoadEffect(this.$isLoaded$delegate, this.$scope, this.$userId$delegate, this.$followKind, this.$title, this.$pinnedIds$delegate, this.$itemsState, custom, commitHeight, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitialLoadEffect initialLoadEffect = (InitialLoadEffect) create((CoroutineScope) obj, (Continuation) obj2);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        initialLoadEffect.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any state is read.
        ResultKt.throwOnFailure(obj);
        // Once isLoaded is true the body does nothing, so re-running the effect does not start
        // another load.
        if (!((Boolean) this.$isLoaded$delegate.getValue()).booleanValue()) {
            MutableState isLoaded = this.$isLoaded$delegate;
            CoroutineScope coroutineScopeProvider = this.$scope;
            MutableState userId = this.$userId$delegate;
            FollowKind followKind = this.$followKind;
            String title = this.$title;
            MutableState pinnedIds = this.$pinnedIds$delegate;
            MutableState itemsState = this.$itemsState;
            MutableState custom = this.$custom$delegate;
            MutableState commitHeight = this.$commitHeight;
            // Argument order differs from the fields: isLoaded goes just before the final constant
            // 1.
            ContentComposables.loadFollowList(coroutineScopeProvider, userId, followKind, title, pinnedIds, itemsState, custom, commitHeight, isLoaded, 1);
        }
        return KotlinUnit.INSTANCE;
    }
}
