package unnamed;

/**
 * A handle for a job that is never active; isActive always returns false.
 */
public final class FixedJobHandle implements NodeState {
    public final EmptyJob job;

    public FixedJobHandle(EmptyJob emptyJob) {
        this.job = emptyJob;
    }

    @Override
    public final EmptyJob getJob() {
        return this.job;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
