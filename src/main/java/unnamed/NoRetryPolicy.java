package unnamed;

import kotlinx.coroutines.Job;

/**
 * Retry policy that never retries, whatever the cause.
 */
public final class NoRetryPolicy extends RetryPolicy {
    @Override
    public final boolean shouldRetry(Throwable cause) {
        return false;
    }

    public NoRetryPolicy(Job categoryJob) {
        super(categoryJob);
    }
}
