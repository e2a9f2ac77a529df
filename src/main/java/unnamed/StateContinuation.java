/*
 * Resume point for CloseableUtils.awaitResult: it saves the resumed value, sets the label's sign
 * bit to mark a resumption, and re-enters awaitResult with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StateContinuation extends InterceptedContinuation {
  public Object result;
  public int label;
  public Object suspendMarker;

  public StateContinuation(kotlin.coroutines.Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return CloseableUtils.awaitResult(null, null, null, this);
  }
}
