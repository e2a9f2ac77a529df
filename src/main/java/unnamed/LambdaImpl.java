/*
 * Abstract base for the app's coroutine lambdas. It reports a fixed arity and renders itself
 * through Kotlin reflection when it has no completion.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class LambdaImpl extends RestrictedSuspendContinuation implements FunctionBase {
      private final int arity;

      public LambdaImpl(Continuation completion) {
         super(completion);
         // Arity is always 2; the constructor takes no arity argument.
         arity = 2;
      }
   @Override
    public int getArity() {
        return this.arity;
    }
   
   @Override
   public String toString() {
      // Only a lambda with no completion uses the reflective lambda rendering; one with a
      // completion uses the superclass's text.
      if (getCompletion() == null) {
         LambdaRendererHolder.factory.getClass();
         String string = Reflection.renderLambdaToString(this);
         Intrinsics.checkNotNullExpressionValue(string, "renderLambdaToString(...)");
         return string;
      }
      return super.toString();
   }
}
