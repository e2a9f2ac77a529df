/*
 * Resume point for MappingFlow.emit: it stores the resumed value, sets the label's sign bit to
 * mark a resumption, and re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends InterceptedContinuation {
  public final MappingFlow owner;
  public Object result;
  public int label;

  public EmitContinuation2(MappingFlow mappingFlow, Continuation continuation) {
    super(continuation);
    this.owner = mappingFlow;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.emit(null, this);
  }
}
