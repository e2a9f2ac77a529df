/*
 * Coroutine whose completion wakes a thread parked via LockSupport; it holds that thread and an
 * EventLoop.
 */
package unnamed;

import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.AbstractCoroutine;
import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.locks.LockSupport;
import kotlin.jvm.internal.Intrinsics;

public final class ParkingWaiter extends AbstractCoroutine {
    public final Thread parkingThread;
    public final EventLoop continuation;

    public ParkingWaiter(CoroutineContext context, Thread parkingThread, EventLoop continuation) {
        // The two true flags are AbstractCoroutine's initParentJob and active arguments: the
        // coroutine attaches to the parent job in context and starts active.
        super(context, true, true);
        this.parkingThread = parkingThread;
        this.continuation = continuation;
    }

    @Override
    public final void afterCompletion(Object value) {
        // Wake the parked thread unless it is the one completing.
        if (!Intrinsics.areEqual(Thread.currentThread(), this.parkingThread)) {
            // A thread running this completion is not parked. An unpark aimed at it would leave a
            // permit that makes its next park return at once.
            LockSupport.unpark(this.parkingThread);
        }
    }
}
