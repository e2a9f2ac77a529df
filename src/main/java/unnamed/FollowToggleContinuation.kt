package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend inline fun CoroutineScope.followToggle(feedKey: String, page: Int, tab: String, vm: CommunityViewModel) {
    // The special key selects the following feed, loaded by page only; other keys load the tab's
    // feed.
    val k: ApiResult<*> = if (feedKey == "__following__") CommunityApi.getAccountInfo(page) else CommunityApi.getAgent(tab, page, feedKey)
    // 请求期间已切换到其他分区时丢弃结果
    if (vm.mutableState.value.tab != tab) return

    // A failed request still updates the feed entry so its state reflects the error.
    when (k) {
        is ApiSuccess<*> -> vm.updateFeed(feedKey, FeedPageUpdater(page, k, 0))
        is ApiError -> vm.updateFeed(feedKey, SharedLambdas(22))
    }
}
