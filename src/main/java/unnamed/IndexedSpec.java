package unnamed;

import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;
import kotlinx.coroutines.sync.Semaphore;

/**
 * Takes no action of its own; it only passes n permits (none acquired) to the semaphore base and
 * marks the type as a Semaphore.
 */
public final class IndexedSpec extends SemaphoreAndMutexImpl implements Semaphore {
    public IndexedSpec(final int n) {
        super(n, 0);
    }
}
