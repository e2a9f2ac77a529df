/*
 * Disposable handle that also exposes its parent job and a hook that reports a child's
 * cancellation cause and returns a boolean.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface JobHandle extends Disposable {
    Job getParent();

    boolean childCancelled(Throwable cause);
}
