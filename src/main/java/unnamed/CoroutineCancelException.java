/*
 * A CancellationException that also carries a Job as its reason. That field is transient, so Java
 * serialization drops it.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class CoroutineCancelException extends CancellationException {
    public final transient Job reason;

    public CoroutineCancelException(String message, Job reason) {
        super(message);
        this.reason = reason;
    }
}
