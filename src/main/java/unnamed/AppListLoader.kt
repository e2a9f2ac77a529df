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
    viewModel.mutableState.value = viewModel.mutableState.value.copy(loading = true, groups = enabledSources.map { source -> ListItemCombiner(source.key, source.title, emptyList(), true, false, Int.MAX_VALUE) })
    val tracker = ProgressTracker()
    val searchFlow = SourceManager.searchFlow(app, requestKey)
    val progressCollector = ScrollCollector(viewModel, requestKey, tracker, app, 2)
    searchFlow.collect(progressCollector)
    // Checked again after collection so a superseded search does not clear the loading flag of the
    // newer one.
    if (viewModel.lastKeyword != requestKey) {
        return
    }
    viewModel.mutableState.value = viewModel.mutableState.value.copy(loading = false)
}
