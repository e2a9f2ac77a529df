package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public interface TimedWriter {
  void write(long timeoutMs, CancellableContinuation connection);

  /** Delegates to the shared default writer. */
  default Disposable writeWith(long dt, TimeoutBlock block, RunContext ctx) {
    // All implementers share the one default instance unless they override this method.
    return DefaultTimedWriter.INSTANCE.writeWith(dt, block, ctx);
  }
  
}
