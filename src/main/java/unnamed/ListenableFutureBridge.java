package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Future whose result can be taken over from another future (androidx AbstractResolvableFuture,
 * the Guava AbstractFuture copy ResolvableFuture builds on).
 */
public final class ListenableFutureBridge extends AbstractResolvableFuture {
    /**
     * Returns true only when this future takes its result from the given one; false if it was
     * already set or lost a race. When this future is already cancelled, the source is cancelled
     * with the same flag (its setFuture does both).
     */
    @Override
    public final boolean setFuture(ListenableFuture listenableFuture) {
        // Forces an immediate NullPointerException when the argument is null.
        listenableFuture.getClass();
        return super.setFuture(listenableFuture);
    }
}
