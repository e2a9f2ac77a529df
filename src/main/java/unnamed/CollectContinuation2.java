/*
 * Continuation for a suspended SwitchingFlow.collect call. It keeps the resumed result and the
 * label, then calls back into flow.collect with itself so that the collect state machine can
 * continue.
 */
package unnamed;

public final class CollectContinuation2 extends InterceptedContinuation {
   public Object result;
   public final SwitchingFlow flow;
   public kotlinx.coroutines.flow.internal.SafeCollector pendingState;
   public int label;

   public CollectContinuation2(SwitchingFlow flow, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int i = this.label;
      // Setting the sign bit marks the saved label as a resumption rather than a fresh entry. The
      // collector argument is passed as null at 62.
      this.label = i | Integer.MIN_VALUE;
      return flow.collect(null, this);
   }
}
