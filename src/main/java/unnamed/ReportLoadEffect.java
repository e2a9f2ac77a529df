/*
 * Coroutine body that starts a report at most once per flag. When it runs, it reads a Boolean from
 * flagState. If that value is false, it calls CommunityComposables.startReportOnce with the scope,
 * the four other states, flagState, the context, the callback and the constant 1. invoke builds a
 * fresh instance through create and runs invokeSuspend directly, without suspending, then returns
 * unit.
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
import kotlin.ResultKt;

public final class ReportLoadEffect extends ArityLambda implements Function2 {
    public final Function0 callback;
    public final Context context;
    public final MutableState flagState;
    public final CoroutineScope scope;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;

    /**
     * The first constructor argument is flagState and the second is the scope, followed by the
     * four states in order, then the context, the callback and the continuation. This order
     * differs from the field order.
     */
    public ReportLoadEffect(MutableState mutableState, CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Context context, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.callback = function0;
        this.context = context;
        this.flagState = mutableState;
        this.scope = coroutineScope;
        this.firstState = mutableState2;
        this.secondState = mutableState3;
        this.thirdState = mutableState4;
        this.fourthState = mutableState5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create must pass the arguments in the constructor's order; a different order would swap
        // the states and the flag.
        return new ReportLoadEffect(this.flagState, this.scope, this.firstState, this.secondState, this.thirdState, this.fourthState, this.context, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportLoadEffect reportLoadEffect = (ReportLoadEffect) create((CoroutineScope) obj, (Continuation) obj2);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        reportLoadEffect.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = CommunityComposables.items;
        // flagState must hold a non-null Boolean, otherwise the cast or the unboxing throws. When
        // the flag is already true, nothing happens.
        if (!((Boolean) this.flagState.getValue()).booleanValue()) CommunityComposables.startReportOnce(this.scope, this.firstState, this.secondState, this.thirdState, this.fourthState, this.flagState, this.context, this.callback, 1);
        return KotlinUnit.INSTANCE;
    }
}
