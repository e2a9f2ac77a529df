/*
 * Node state that reports itself active but not ready, and returns itself as its node.
 */
package unnamed;

public final class EmptyJob extends LockFreeNode implements NodeState {

    @Override
    public final EmptyJob asNode() {
        return this;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
