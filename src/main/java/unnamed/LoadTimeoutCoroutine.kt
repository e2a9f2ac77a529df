/*
 * Waits 16 seconds, then ends a home load that is still running for the same tab with a timeout
 * error message.
 */
package unnamed

import android.app.Application
import com.shell.guard.R
import kotlinx.coroutines.delay

class LoadTimeoutCoroutine(val viewModel: HomeViewModel, val key: String) {
    suspend fun run() {
        val uiState = viewModel.uiState
        delay(16000L)
        // Both checks read the state after the delay, so a load that finished or moved to another
        // tab is left alone.
        if (uiState.value.loading && uiState.value.tabKey == key) {
            var updated = uiState.value.copy(loading = false, loadStatus = LoadStatus.NONE, errorMessage = viewModel.getApplication<Application>().getString(R.string.home_load_timeout))
            uiState.value = updated
        }
    }
}
