package unnamed

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the category list off the main thread and publishes it only if the current source did not change meanwhile.
 */
suspend fun loadUserInfo(viewModel: HomeViewModel) {
    // Records the source key at the start so a source switch during the fetch can be detected.
    viewModel.activeKey = SourceManager.getCurrentSourceKey(viewModel.getApplication()).orEmpty()
    viewModel.loadTab2("")
    val app = viewModel.getApplication<Application>()
    val categories = withContext(Dispatchers.IO) { SourceManager.getRepository(app).categories() }
    // A different key here means the source changed mid-fetch, so the stale categories are
    // dropped.
    if (viewModel.activeKey == SourceManager.getCurrentSourceKey(viewModel.getApplication()).orEmpty()) {
        viewModel.uiState.value = viewModel.uiState.value.copy(categories = categories)
    }
}
