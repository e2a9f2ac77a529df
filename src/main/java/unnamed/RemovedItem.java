package unnamed;

/**
 * Wraps a node to mark it as removed; toString shows it as "Removed[node]".
 */
public final class RemovedItem {
    public final LockFreeNode item;

    public RemovedItem(LockFreeNode lockFreeNode) {
        this.item = lockFreeNode;
    }

    @Override
    public final String toString() {
        return "Removed[" + item + "]";
    }
}
