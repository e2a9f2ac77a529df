package unnamed

import com.shell.guard.R
import kotlinx.coroutines.delay

// Ends the home load with a timeout error if the same tab is still loading after 18 seconds
class HomeLoadTimeout(
    val viewModel: HomeViewModel,
    val expectedKey: String?
) {
    /**
     * The state reference is taken before the wait, and its value is read again after it.
     */
    suspend fun invoke() {
        val state = this.viewModel.uiState
        delay(18000L)
        // The timeout only applies if loading is still set and the tab key still matches. A tab
        // switch during the 18 s wait leaves the state untouched.
        if (state.value.loading && state.value.tabKey == this.expectedKey) {
            val next = state.value.copy(
                loading = false,
                loadStatus = LoadStatus.NONE,
                errorMessage = this.viewModel.getApplication<android.app.Application>().getString(R.string.home_load_timeout)
            )
            val expected = null
            state.value = next
        }
    }
}
