/*
 * Value mapping contract, either plain or with a Continuation, plus a retryability test for
 * failures.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultMapper {
    Object apply(Object value);

    Object applyWithScope(Continuation context, Object value);

    boolean isRetryable(Throwable cause);
}
