package unnamed;

/**
 * Disposes the completion handles of every child of an await-all wait once one child has failed.
 */
public final class ChildDisposer {
    public final DisposeHandler[] nodes;

    public ChildDisposer(DisposeHandler[] nodes) {
        this.nodes = nodes;
    }

    public final void dispose() {
        for (DisposeHandler node : this.nodes) {
            node.child.dispose();
        }
    }
}
