/*
 * A continuation that forwards each result to a wrapped ContinuationWithResult while reporting its
 * own coroutine context. In coroutine stack walks it names the wrapped continuation as its caller
 * frame and reports no stack trace element of its own.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class ContinuationDelegate implements Continuation, CoroutineStackFrame {
   public final ContinuationWithResult continuation;
   public final CoroutineContext context;

   public ContinuationDelegate(ContinuationWithResult continuation, CoroutineContext context) {
      this.continuation = continuation;
      this.context = context;
   }

   @Override
   public final CoroutineStackFrame getCallerFrame() {
      return continuation;
   }

   @Override
   public final StackTraceElement getStackTraceElement() {
      return null;
   }

   @Override
   public final CoroutineContext getContext() {
      return context;
   }

   @Override
   public final void resumeWith(Object result) {
      continuation.resumeWith(result);
   }
}
