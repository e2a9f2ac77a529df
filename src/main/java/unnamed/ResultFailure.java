/*
 * Serializable holder for a failure's Throwable. Two instances are equal when their exceptions are
 * equal, and hashCode and toString delegate to the exception.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ResultFailure implements Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        // There is no identity shortcut, and a null or non-ResultFailure argument returns false.
        if (other instanceof ResultFailure) {
            Throwable otherException = ((ResultFailure) other).exception;
            if (Intrinsics.areEqual(this.exception, otherException)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + exception + ")";
    }
}
