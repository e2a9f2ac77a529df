/*
 * A job that returns false from childCancelled, so a child's failure does not cancel it.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class NoRetryPolicy extends kotlinx.coroutines.JobImpl {
    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    public NoRetryPolicy(Job categoryJob) {
        super(categoryJob);
    }
}
