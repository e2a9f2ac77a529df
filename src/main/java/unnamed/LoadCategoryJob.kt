package unnamed

import com.shell.guard.R

private class LoadCategoryJob(
    private val sourceKey: String,
    private val currentKey: String,
    private val store: CommentViewModel,
    private val notifyOnSuccess: Boolean,
) {
    suspend fun run() {
        val state = store.mutableState
        val result =
            if (sourceKey == "__following__") {
                AnimeApi.getTopicList(page = 1)
            } else {
                AnimeApi.getComments(sort = currentKey, page = 1, topic = sourceKey)
            }
        // The user may have switched tabs while the request ran; a stale result is dropped, not
        // written into another tab.
        val stillCurrent =
            state.value.tab == currentKey
        if (!stillCurrent) return
        when (result) {
            is ApiResult.Success<*> -> store.updateCategory(sourceKey) { result.value.toHomeFeedState(notifyOnSuccess) }
            is ApiResult.Error -> {
                // An unauthorized error always replaces the feed; other errors keep existing items
                // and only show a toast.
                val keepContent = result.code != "UNAUTHORIZED" && state.value.getFeed(sourceKey).items.isNotEmpty()
                if (keepContent) {
                    showToast(store.application, store.application.getString(R.string.refresh_failed_keep_content), false)
                }
                store.updateCategory(sourceKey) { result.toFeedState() }
            }
        }
    }
}
