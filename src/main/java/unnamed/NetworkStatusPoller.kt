/*
 * Writes DownloadTasks.hasPendingTasks into connectedState every 2000 ms in an endless loop, which
 * ends when the calling coroutine is cancelled at delay.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Polls [DownloadTasks.hasPendingTasks] every two seconds and publishes the result.
 */
class NetworkStatusPoller(
    private val context: Context,
    private val connectedState: MutableState<Boolean?>
) {
    suspend fun poll() {
        while (true) {
            connectedState.value = DownloadTasks.hasPendingTasks(context)
            delay(2000)
        }
    }
}
