package unnamed

import android.content.Context

private suspend fun refreshRemoteConfig(context: Context) {
    // Reads the delay table so RemoteConfigManager is initialised before the refresh.
    RemoteConfigManager.retryDelays
    // Passing wifiOnly = true restricts this refresh to Wi-Fi connections.
    RemoteConfigManager.refreshConfig(context, wifiOnly = true)
}
