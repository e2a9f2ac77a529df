package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Suspend lambda base whose arity is fixed at 2; toString renders the lambda itself only when no
 * completion is attached.
 */
public abstract class LambdaImpl extends RestrictedSuspendContinuation implements ArityFunction {
      private final int arity;

      public LambdaImpl(Continuation completion) {
         super(completion);
         arity = 2;
      }
   @Override
    public int getArity() {
        return this.arity;
    }
   
   @Override
   public String toString() {
      // With no completion there is no continuation to describe, so the lambda's own rendering is
      // used.
      if (getCompletion() == null) {
         LambdaRendererHolder.INSTANCE.getClass();
         String string = LambdaRenderer.renderLambdaToString(this);
         Intrinsics.checkNotNullExpressionValue(string, "renderLambdaToString(...)");
         return string;
      }
      return super.toString();
   }
}
