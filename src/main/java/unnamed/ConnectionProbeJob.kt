/*
 * Advances the view model's shared loadStatus while host's tab keeps loading, checking once at 5 s
 * and again at 10 s.
 */
package unnamed

import kotlinx.coroutines.delay

// 5 秒后仍无进展则切换为连接中，再过 5 秒切换为探测中
class ConnectionProbeJob(
    val holder: HomeViewModel,
    val host: String,
) {
    suspend fun probe() {
        val state = holder._uiState
        delay(5000L)
        if (state.value.loading && state.value.tabKey == host && state.value.loadStatus == LoadStatus.NONE) {
            state.value = state.value.copy(loadStatus = LoadStatus.CONNECTING)
        }
        delay(5000L)
        // Unlike the first check, this one replaces any current status with PROBING.
        if (state.value.loading && state.value.tabKey == host) {
            state.value = state.value.copy(loadStatus = LoadStatus.PROBING)
        }
    }
}
