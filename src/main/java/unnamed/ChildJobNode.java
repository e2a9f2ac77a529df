/*
 * A JobNode attached to a job that links it to the job held in parent: once the attached job
 * starts cancelling, invoke reports it through parentCancelled, and cancellations arriving through
 * childCancelled are passed on to the attached job.
 */
package unnamed;

public final class ChildJobNode extends kotlinx.coroutines.JobNode implements kotlinx.coroutines.ChildHandle {
    public final kotlinx.coroutines.ChildJob parent;

    public ChildJobNode(kotlinx.coroutines.ChildJob parent) {
        this.parent = parent;
    }

    @Override // kotlinx.coroutines.ChildHandle
    public final boolean childCancelled(Throwable cause) {
        return getJob().childCancelled(cause);
    }

    @Override // kotlinx.coroutines.JobNode
    public final boolean getOnCancelling() {
        return true;
    }

    @Override // kotlinx.coroutines.JobNode
    public final void invoke(Throwable cause) {
        this.parent.parentCancelled(getJob());
    }

    /** The parent is the job this node is attached to. */
    @Override // kotlinx.coroutines.ChildHandle
    public final kotlinx.coroutines.Job getParent() {
        return getJob();
    }
}
