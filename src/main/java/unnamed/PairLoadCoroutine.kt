/*
 * Passes the pair's two strings to RemoteConfigManager.fetchRemoteConfig and returns its nullable
 * result.
 */
package unnamed

import android.content.Context

private suspend fun pairLoadCoroutine(context: Context, params: Pair<String, String>): MarkerBase? =
    RemoteConfigManager.fetchRemoteConfig(context, params.first, params.second)
