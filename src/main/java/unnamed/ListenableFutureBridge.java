package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Future whose result can be taken over from another future (Guava's AbstractFuture, as
 * SettableFuture uses it).
 */
public final class ListenableFutureBridge extends AbstractFuture {
    /**
     * Returns true only when this future takes its result from the given one; false if it was
     * already set or lost a race. When this future is already cancelled, the source is cancelled
     * with the same flag (Guava's setFuture does both).
     */
    @Override
    public final boolean setFuture(ListenableFuture listenableFuture) {
        // Forces an immediate NullPointerException when the argument is null.
        listenableFuture.getClass();
        return super.setFuture(listenableFuture);
    }
}
