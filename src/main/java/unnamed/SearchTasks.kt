package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** What the search screen offers before anything is typed, besides the user's history. */
object SearchDefaults {
    @JvmField val ITEMS: List<String> = emptyList()
}

/** Sets the source searched first to the active source, unless a search already picked one. */
class SearchInitTask(
    private val vm: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = SourceManager.getCurrentSourceKey(vm.getApplication<Application>()).orEmpty()
        val ui = vm.mutableState.value as SearchUi
        if (ui.preferredSourceKey.isBlank() && key.isNotBlank()) {
            // Mask 255 keeps every field but the preferred source.
            vm.mutableState.value = SearchUi.copy(ui, null, null, false, null, null, null, null, null, key, 255)
        }
        // The hot words come from the server when it has any (SearchSuggestFetch).
        vm.fetchSuggestions()
    }
}

/**
 * Searches every visible source for [keyword] ([loadAppList]): each source shows as a group that
 * fills in as its answer arrives. A newer search (lastKeyword changed) stops this one from writing.
 */
class SearchTask(
    private val vm: SearchViewModel,
    private val keyword: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadAppList(vm, keyword)
}

/** Suggests hot words and history entries that contain [query], then merges the server's suggestions ([searchSuggestLoader]). */
class SuggestTask(
    private val vm: SearchViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = searchSuggestLoader(vm, query)(scope)
}
