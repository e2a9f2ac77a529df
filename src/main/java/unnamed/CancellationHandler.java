package unnamed;

import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;

/**
 * Completion handler that moves on to the next sibling child or, if none takes over, finishes the
 * parent job.
 */
public final class CancellationHandler extends JobNode {
    public final JobSupport parent;
    public final Object node;
    public final Object sibling;
    public final Object state;

    public CancellationHandler(JobSupport job, Object childRef, Object siblingNode, Object obj) {
        this.parent = job;
        this.node = childRef;
        this.sibling = siblingNode;
        this.state = obj;
    }

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        // JobSupport's private continueCompleting, which the shipped build inlined here: it waits on
        // the next sibling child, closing the child's node list before looking again so a sibling
        // added in between is still found, or finishes the parent job.
        LibraryFieldsKt.callLibraryMemberOf("kotlinx.coroutines.JobSupport", this.parent, "continueCompleting", this.node, this.sibling, this.state);
    }
}
