/*
 * A one-shot coroutine body: when enabled is true and the RoomState read from enabled$delegate is
 * null, it calls onShowBarrageSend on the PlayerState3 with false. invoke copies the captured
 * values into a new instance through create and runs it once with Unit; the body never suspends.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ResetOnNullSuspendLambda extends ArityLambda implements Function2 {
  public final boolean enabled;
  public final PlayerState3 superIntent;
  public final State enabled$delegate;

  public ResetOnNullSuspendLambda(boolean enabled, PlayerState3 playerState3, State state, Continuation continuation) {
    super(2, continuation);
    this.enabled = enabled;
    this.superIntent = playerState3;
    this.enabled$delegate = state;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Carries over the flag, the model and the state holder, so every created instance tests the
    // same inputs.
    return new ResetOnNullSuspendLambda(this.enabled, this.superIntent, this.enabled$delegate, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ResetOnNullSuspendLambda resetOnNullSuspendLambda = (ResetOnNullSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
    KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
    resetOnNullSuspendLambda.invokeSuspend(kotlinUnit);
    return kotlinUnit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed resume value is rethrown before any state is read.
    ResultKt.throwOnFailure(obj);
    // The flag is tested first, so the state is read only when enabled is true. For example,
    // enabled true with a non-null room leaves everything unchanged, and enabled false does
    // nothing at all.
    if (this.enabled && ((RoomState) this.enabled$delegate.getValue()) == null) {
      this.superIntent.onShowBarrageSend.invoke(Boolean.FALSE);
    }
    return KotlinUnit.INSTANCE;
  }
}
