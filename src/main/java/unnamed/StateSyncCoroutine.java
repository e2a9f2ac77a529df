/*
 * Coroutine body that copies the player engine from the live settings into a remembered state when
 * the two differ, and in that case also turns a true debug flag off. create binds the same three
 * states to a new continuation, and invoke runs the body at once and returns Unit. The body never
 * suspends.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class StateSyncCoroutine extends ArityLambda implements Function2 {
    public final MutableState debugSettings$delegate;
    public final State liveSettingsState;
    public final MutableState stableEngine$delegate;

    /**
     * The constructor takes the engine state, live settings, debug flag and continuation, and
     * create passes them back in that order.
     */
    public StateSyncCoroutine(MutableState mutableState, State state, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.stableEngine$delegate = mutableState;
        this.liveSettingsState = state;
        this.debugSettings$delegate = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateSyncCoroutine(this.stableEngine$delegate, this.liveSettingsState, this.debugSettings$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateSyncCoroutine coroutine = (StateSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This is a reference comparison; when the engines already match, neither state is written
        // and observers see no change.
        if ((EngineKind) this.stableEngine$delegate.getValue() != ((SettingsSnapshot) this.liveSettingsState.getValue()).playerEngine) {
            this.stableEngine$delegate.setValue(((SettingsSnapshot) this.liveSettingsState.getValue()).playerEngine);
            if (((Boolean) this.debugSettings$delegate.getValue()).booleanValue()) {
                this.debugSettings$delegate.setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
