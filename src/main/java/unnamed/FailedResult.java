/*
 * Wraps a failure cause; null causes throw NullPointerException, and FAILED is a shared instance.
 */
package unnamed;

public final class FailedResult {
  public static final FailedResult FAILED = new FailedResult(new LightweightException("Failure occurred while trying to finish a future."));
  public final Throwable cause;

  public FailedResult(Throwable th) {
    th.getClass();
    this.cause = th;
  }
}
