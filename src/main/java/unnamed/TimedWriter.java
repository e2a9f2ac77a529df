/*
 * Declares timed writing with a continuation, plus a default method that schedules a timeout block
 * on the coroutine library's default delay.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DefaultExecutorKt;

import kotlin.coroutines.CoroutineContext;

public interface TimedWriter {
  void write(long timeoutMs, CancellableContinuation connection);

  /** Delegates to the shared default writer. */
  default Disposable writeWith(long dt, TimeoutCoroutine block, CoroutineContext ctx) {
    // Disposing the returned Disposable disposes the handle that invokeOnTimeout produced.
    return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(dt, block, ctx)::dispose;
  }
  
}
