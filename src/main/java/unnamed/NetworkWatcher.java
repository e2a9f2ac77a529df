package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Network callback DownloadTasks registers while tasks wait, run or failed: when a network comes
 * up, failed tasks get their retry and the queue is started again (the Wi-Fi-only setting is
 * checked there); a change of capabilities (e.g. Wi-Fi joined) restarts the queue too.
 */
public final class NetworkWatcher extends ConnectivityManager.NetworkCallback {
    public final Context context;
    public final int kind;

    public NetworkWatcher(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onAvailable(Network network) {
        // The job for this (StorageCleanupJob: retries, then the queue), on the downloads' scope.
        kotlinx.coroutines.BuildersKt.launch(DownloadTasks.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new StorageCleanupJob(context, null));
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        DownloadTasks.startPendingDownloads(context);
    }
}
