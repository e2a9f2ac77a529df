package unnamed;

/**
 * Links a child job to its parent in both directions.
 */
public final class ChildJobNode extends JobNodeBase implements JobHandle {
    public final CoroutineJob parent;

    public ChildJobNode(CoroutineJob parent) {
        this.parent = parent;
    }

    @Override // unnamed.JobHandle
    public final boolean childCancelled(Throwable cause) {
        // A cancellation reported by the child is forwarded to this node's own job.
        return getJob().onChildCancelled(cause);
    }

    @Override // unnamed.JobNodeBase
    public final boolean isCancellable() {
        return true;
    }

    @Override // unnamed.JobNodeBase
    public final void onCancellation(Throwable cause) {
        // The parent receives this node's job rather than the cause, so it learns which child was
        // cancelled.
        this.parent.childCancelled(getJob());
    }
}
