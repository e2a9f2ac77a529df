package unnamed;

import kotlinx.coroutines.sync.MutexImpl;

/**
 * The app's coroutine mutex (new Gate() starts unlocked): kotlinx.coroutines' own MutexImpl, so
 * lock, tryLock, unlock and withLock behave as the library's Mutex does.
 */
public class Gate extends MutexImpl {
    public Gate() {
        super(false);
    }

    /**
     * Unlocks the mutex held by owner (null when it was locked without an owner).
     */
    public void release(Object owner) {
        unlock(owner);
    }
}
