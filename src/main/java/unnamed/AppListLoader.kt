package unnamed

import android.app.Application

suspend fun loadAppList(viewModel: SearchViewModel, requestKey: String) {
    val app = viewModel.getApplication<Application>()
    val enabledSources = SourceManager.getVisibleSources(app)
    // A newer search may have replaced this keyword while sources were loading; stale requests
    // must not overwrite state.
    if (viewModel.lastKeyword != requestKey) {
        return
    }
    // Each visible source starts as an empty placeholder group, so every source shows while
    // results stream in.
    // Mask 499 keeps every field but loading and the groups.
    viewModel.mutableState.value = SearchUi.copy(viewModel.mutableState.value as SearchUi, null, null, true,
        enabledSources.map { source -> ListItemCombiner(source.key, source.title ?: source.name, emptyList(), true, false, Int.MAX_VALUE) },
        null, null, null, null, null, 499)
    val tracker = ProgressTracker()
    val searchFlow = SourceManager.searchFlow(app, requestKey)
    val progressCollector = ScrollCollector(viewModel, requestKey, tracker, app, 2)
    searchFlow.collect(progressCollector)
    // Checked again after collection so a superseded search does not clear the loading flag of the
    // newer one.
    if (viewModel.lastKeyword != requestKey) {
        return
    }
    // Mask 507 keeps every field but loading.
    viewModel.mutableState.value = SearchUi.copy(viewModel.mutableState.value as SearchUi, null, null, false, null, null, null, null, null, null, 507)
}
