/*
 * Fetches the community categories and stores them in items, or sets a FAILED status on an error.
 * After a successful load, it clears a selected query unless a category with that id exists and
 * matches the current input.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext

/**
 * Refreshes category chips and clears invalid search filters.
 */
internal class SearchSelectionUpdater(
    private val loadStatus: MutableState<LoadStatus>,
    private val items: MutableState<List<Category>>,
    private val selectedQuery: MutableState<String>,
    private val queryInput: MutableState<String>
) {
    suspend fun update() {
                        when (val result = communityCall(CommunityCategoriesFetch(2, null))) {
                            is ApiSuccess<*> -> {
                                val data = result.data as List<Category>
                                loadStatus.value = LoadStatus.OK
                                items.value = data
                                val preservedCategory = data.firstOrNull { it.id == selectedQuery.value }
                                // For example, if "x" is selected and no category has id "x",
                                // preservedCategory is null, the check `!= true` holds and the
                                // selection is cleared. An empty selection is never touched.
                                if (selectedQuery.value.isNotEmpty() &&
                                    preservedCategory?.matchesType(queryInput.value) != true
                                ) {
                                    selectedQuery.value = ""
                                }
                            }
                            is ApiError -> loadStatus.value = LoadStatus.FAILED
                        }
    }
}
