/*
 * Wraps a Runnable so that a thread can be recorded as its exclusive owner through the inherited
 * AbstractOwnableSynchronizer. toString reports the wrapped task.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {

    public final Runnable task;

    public OwnedRunnable(Runnable task) {
        this.task = task;
    }

    /**
     * Passing null as the thread clears the recorded owner.
     */
    public static void setOwner(OwnedRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return task.toString();
    }
}
