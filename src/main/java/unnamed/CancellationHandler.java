package unnamed;

/**
 * Completion handler that moves on to the next sibling child or, if none takes over, finishes the
 * parent job.
 */
public final class CancellationHandler extends OD {
    public final WD parent;
    public final ChildRef node;
    public final SiblingNode sibling;
    public final Object state;

    public CancellationHandler(WD job, ChildRef childRef, SiblingNode siblingNode, Object obj) {
        this.parent = job;
        this.node = childRef;
        this.sibling = siblingNode;
        this.state = obj;
    }

    @Override
    public final boolean i() {
        return false;
    }

    @Override
    public final void j(Throwable cause) {
        ChildRef childRef = this.node;
        WD job = this.parent;
        Object obj = this.state;
        SiblingNode siblingNode = this.sibling;
        SiblingNode next = WD.Q(siblingNode);
        if (next != null && job.Z(childRef, next, obj)) {
            return;
        }
        // Closes the child's node list before looking again, so a sibling added in between is
        // still found.
        childRef.nodes.close(new CancelReason(2), 2);
        SiblingNode nextAfterClose = WD.Q(siblingNode);
        if (nextAfterClose != null && job.Z(childRef, nextAfterClose, obj)) {
            return;
        }
        job.r(job.C(childRef, obj));
    }
}
