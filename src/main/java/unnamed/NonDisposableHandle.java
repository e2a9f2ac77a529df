/*
 * A stateless shared handle for jobs that need no cleanup. dispose does nothing, getParent returns
 * null, and childCancelled returns false.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class NonDisposableHandle implements Disposable, JobHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override // unnamed.JobHandle
    public final boolean childCancelled(Throwable exception) {
        return false;
    }

    @Override // unnamed.JobHandle
    public final Job getParent() {
        return null;
    }

    @Override // unnamed.Disposable
    public final void dispose() {
    }

    public final String toString() {
        return "NonDisposableHandle";
    }
}
