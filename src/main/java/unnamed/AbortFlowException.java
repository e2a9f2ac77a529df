package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Thrown to stop a flow collection once no more elements are needed; it carries no stack trace.
 */
public final class AbortFlowException extends CancellationException {
  /**
   * Transient, so the owner is not kept when the exception is serialized.
   */
  public final transient Object owner;

  public AbortFlowException(Object owner) {
    super("Flow was aborted, no more elements needed");
    this.owner = owner;
  }

  /**
   * No stack trace is collected, which keeps this frequent control-flow exception cheap to throw.
   */
  @Override
  public final Throwable fillInStackTrace() {
    setStackTrace(new StackTraceElement[0]);
    return this;
  }
}
