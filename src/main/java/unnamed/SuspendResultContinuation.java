/*
 * Holds the state of a suspended checkSoftUpdate call. On resume, invokeSuspend stores the value
 * in result, sets the high bit of label, and passes this object back into
 * ProfileScreenKt.checkSoftUpdate.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends InterceptedContinuation {
  public Object result;
  public int label;

  public SuspendResultContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // high bit marks this continuation as being resumed
    this.label |= Integer.MIN_VALUE;
    return ProfileScreenKt.checkSoftUpdate(null, this);
  }
}
