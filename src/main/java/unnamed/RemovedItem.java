/*
 * Wraps a LockFreeLinkedListNode and prints it as Removed[node].
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedItem {
    public final LockFreeLinkedListNode item;

    public RemovedItem(LockFreeLinkedListNode lockFreeNode) {
        this.item = lockFreeNode;
    }

    @Override
    public final String toString() {
        return "Removed[" + item + "]";
    }
}
