/*
 * Runs LoadRequestJob for key within 15 seconds, then clears pendingKey only if it still holds
 * this key, even after a timeout or failure.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withTimeout

class TimeoutClearAction(
    private val key: String,
    private val api: CommunityActions,
    private val pendingKey: MutableState<String?>,
) {
    suspend fun execute() {
        try {
            withTimeout(15000) { LoadRequestJob(api, key).run() }
        } finally {
            if (pendingKey.value == key) {
                pendingKey.value = null
            }
        }
    }
}
