/*
 * Job state wrapper around a fixed NodeList that always reports itself inactive; getList returns
 * the list given to the constructor.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

public final class FixedJobHandle implements Incomplete {
    public final NodeList job;

    public FixedJobHandle(NodeList emptyJob) {
        this.job = emptyJob;
    }

    @Override
    public final NodeList getList() {
        return this.job;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
