package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation carrying the job that caused it; the reference is transient, so it is not
 * serialized.
 */
public final class CoroutineCancelException extends CancellationException {
    public final transient CategoryJob reason;

    public CoroutineCancelException(String message, CategoryJob reason) {
        super(message);
        this.reason = reason;
    }
}
