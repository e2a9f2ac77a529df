/*
 * Resumes a waiting coroutine with Unit once a network becomes available, unregistering itself
 * from the manager before resuming.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class NetworkAvailabilityWaiter extends ConnectivityManager.NetworkCallback {
    public final CancellableContinuation continuation;
    public final ConnectivityManager connectivityManager;

    public NetworkAvailabilityWaiter(CancellableContinuation appContinuation, ConnectivityManager manager) {
        this.continuation = appContinuation;
        this.connectivityManager = manager;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        ConnectivityManager manager = this.connectivityManager;
        try {
            // Unregistering a callback that is no longer registered throws; the failure is wrapped
            // and dropped so that resumption still runs.
            manager.unregisterNetworkCallback(this);
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        CancellableContinuation continuation = this.continuation;
        // A cancelled continuation is skipped. Resuming one that was already resumed throws
        // IllegalStateException, which is caught and dropped.
        if (continuation.isActive()) {
            Object result = Unit.INSTANCE;
            try {
                continuation.resumeWith(result);
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
        }
    }
}
