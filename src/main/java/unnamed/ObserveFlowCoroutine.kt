/*
 * Feeds remote config changes to a collector, skipping emissions whose selected key has not
 * changed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChangedBy

private suspend fun CoroutineScope.observeFlowCoroutine() {
    RemoteConfigManager.config
        .distinctUntilChangedBy(ConfigSelector(12))
        .collect(ConfigChangeCollector.onConfigChanged)
}
