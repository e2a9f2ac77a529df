/*
 * Collects flow values for HomeViewModel in one of two modes chosen by kind. Kind 0 treats each
 * value as a source version and reloads the home content. Any other kind treats each value as a
 * name-override map and reapplies it to the search results and sections. Both modes write into
 * viewModel.uiState.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import android.util.Log
import kotlinx.coroutines.withContext
import android.app.Application
import kotlinx.coroutines.flow.FlowCollector

class SourceReloadCollector(
    val viewModel: HomeViewModel,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The value must be a Number for kind 0 and a Map otherwise; any other type throws
            // ClassCastException.
            0 -> reload((value as Number).toInt())
            else -> {
                val overrides = value as Map<*, *>
                val overriddenSearch = HomeViewModel.applyNameOverrides(viewModel.searchResults, overrides)
                val overriddenSections = HomeViewModel.applyOverridesToGroups(viewModel.sections, overrides)
                val cur = viewModel.uiState.value
                // Identity check: the state is written only when a helper returned a different
                // list instance.
                if (cur.results !== overriddenSearch || cur.sections !== overriddenSections) {
                    viewModel.uiState.value = cur.copy(
                        results = overriddenSearch,
                        sections = overriddenSections,
                    )
                }
            }
        }
    }

    suspend fun reload(version: Int) {
        // Version 0 is ignored, so nothing reloads for it.
        if (version == 0) return
        val currentKey = SourceManager.getCurrentSourceKey(viewModel.getApplication<Application>()).orEmpty()
        viewModel.activeKey = currentKey
        Log.i("HomeVm", "sourceVersion=$version -> reload for activeKey=$currentKey")

        // Clear stale content from the previous source immediately.
        viewModel.sections = emptyList<Any?>()
        viewModel.searchResults = emptyList<Any?>()
        // The fresh CacheUiState keeps only activeKey, so categories stay empty until the fetch
        // below fills them.
        viewModel.uiState.value = CacheUiState(activeKey = viewModel.activeKey)
        viewModel.loadTab("")

        val categories = withContext(Dispatchers.IO) { CategoriesFetcher(viewModel.getApplication<Application>()).fetch() }

        // Only apply if the user hasn't switched again while we fetched.
        if (viewModel.activeKey == SourceManager.getCurrentSourceKey(viewModel.getApplication<Application>()).orEmpty()) {
            viewModel.uiState.value = viewModel.uiState.value.copy(categories = categories)
        }
    }

}
