/*
 * Serializable box around one value, compared and hashed by that value, with a static helper that
 * pulls the exception out of a Kotlin Result failure.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;

public final class SuccessResult implements Serializable {
  public final Object value;

  public SuccessResult(Object value) {
    this.value = value;
  }

  /**
   * Returns the exception for a Result.Failure and null for any other value, null included.
   */
  public static final Throwable exceptionOrNull(Object $this$exceptionOrNull) {
    if ($this$exceptionOrNull instanceof Result.Failure) return ((Result.Failure) $this$exceptionOrNull).exception;
    return null;
  }

  @Override
  public final boolean equals(Object obj) {
    // Only the boxed values are compared, with null equal to null.
    if (!(obj instanceof SuccessResult))
      return false;
    Object otherValue = ((SuccessResult) obj).value;
    if (!Intrinsics.areEqual(this.value, otherValue))
      return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return this.value == null ? 0 : this.value.hashCode();
  }

  @Override
  public final String toString() {
    // A boxed failure prints as the failure itself; anything else prints as Success(value).
    return this.value instanceof Result.Failure
            ? this.value.toString()
            : "Success(" + this.value + ")";
  }
}
