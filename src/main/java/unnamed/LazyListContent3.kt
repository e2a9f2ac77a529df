/*
 * Fills a lazy list for a two-tab profile screen in a fixed order: a header item, a tab row, the
 * section for the selected tab, and a trailing bottom item. Tab value 0 reads the posts states,
 * and every other value reads the replies states. Both sections run the same decision chain over
 * their list, loading, has-more and error states, and pass the same states on to their error and
 * load-more lambdas. Because this is a plain function object, the state values are read each time
 * LazyColumn invokes it.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.CoroutineScope

/**
 * 帖子/回复两个标签页的列表内容。
 */
class LazyListContent3(
    val viewModel: UserProfile3,
    val showBottomBar: Boolean,
    val postsLoading: MutableState<Boolean>,
    val repliesLoading: MutableState<Boolean>,
    val isRefreshing: Boolean,
    val context: Context,
    val onRefresh: () -> Unit,
    val headerState: MutableState<*>,
    val scope2: CoroutineScope,
    val query: String,
    val tabState: MutableState<*>,
    val selectedTab: MutableState<Int>,
    val posts: MutableState<List<*>>,
    val postsIsLoadingFlag: MutableState<Boolean>,
    val postsHasMoreFlag: MutableState<Boolean>,
    val postsError: MutableState<String?>,
    val postsCanLoadMore: MutableState<Boolean>,
    val postsHasNextPage: MutableState<Boolean>,
    val itemContent: Function3<*, *, *, *>,
    val itemRow: Function5<*, *, *, *, *, *>,
    val onItemClick: Function1<*, *>,
    val replies: MutableState<List<*>>,
    val repliesIsLoadingFlag: MutableState<Boolean>,
    val repliesHasMoreFlag: MutableState<Boolean>,
    val repliesError: MutableState<String?>,
    val repliesCanLoadMore: MutableState<Boolean>,
    val repliesHasNextPage: MutableState<Boolean>,
) : (LazyListScope) -> Unit {

    /**
     * Each fixed item uses a constant string key, so the header, tabs, placeholders and bottom row
     * keep their identity across recompositions.
     */
    override fun invoke(p1: LazyListScope) {
        val lazyListScope = p1

            lazyListScope.item(
                key = "__header__",
                content = composableLambdaInstance(
                    -840136538,
                    true,
                    ProfileHeaderContent(viewModel, showBottomBar, postsLoading, repliesLoading, isRefreshing, context, onRefresh, headerState, scope2, query, tabState),
                ),
            )

            // The tab row receives the view model and selectedTab, which is the state this
            // function branches on below.
            lazyListScope.item(
                key = "__tabs__",
                content = composableLambdaInstance(-1910656227, true, SharedComposableLambda(26, viewModel, selectedTab)),
            )

            // Only the value 0 selects posts. Any other value, not just 1, falls through to the
            // replies branch.
            when (selectedTab.value) {
                0 -> {
                    // The loading row appears for an empty list when either a load is running, or
                    // there is nothing more to fetch and no error. Example: an empty list that is
                    // not loading, with has-more false and no error, shows loading rather than
                    // empty. The empty row below needs has-more true, no load and no error.
                    if (posts.value.isEmpty() && (postsIsLoadingFlag.value || (!postsHasMoreFlag.value && postsError.value == null))) {
                        lazyListScope.item(key = "__posts_loading__", content = ProfileListSingletons.postsLoading)
                    } else if (posts.value.isEmpty() && postsError.value != null) {
                        // An error row appears only for an empty list with no load running and an
                        // error set. A list that already holds items shows those items and skips
                        // this row.
                        lazyListScope.item(
                            key = "__posts_error__",
                            content = composableLambdaInstance(
                                242306338,
                                true,
                                ListErrorContent(scope2, postsIsLoadingFlag, query, context, posts, postsCanLoadMore, postsError, postsHasNextPage, postsHasMoreFlag, 0),
                            ),
                        )
                    } else if (posts.value.isEmpty()) {
                        lazyListScope.item(key = "__posts_empty__", content = ProfileListSingletons.postsEmpty)
                    } else {
                        // The list is read once, so the count, keys, content types and rows all
                        // index the same list instance.
                        val itemList = posts.value
                        val keySelector = ItemKeySelector(26)
                        // Row keys come from IndexedKeyLambda over that same list. The selector
                        // must yield distinct keys, because LazyColumn rejects duplicate keys.
                        lazyListScope.items(
                            count = itemList.size,
                            key = IndexedKeyLambda(24, keySelector, itemList),
                            contentType = IndexedContentTypeLambda(itemList, 13),
                            itemContent = composableLambdaInstance(
                                802480018,
                                true,
                                PostItemContent(itemList, itemContent, isRefreshing, context, onRefresh, posts, scope2, itemRow, onItemClick),
                            ),
                        )
                    }

                    // The load-more row follows any non-empty list. It is given the can-load-more,
                    // loading and has-next-page values as read now, plus the current size. The
                    // trailing argument 0 matches this tab's index.
                    if (posts.value.isNotEmpty()) {
                        loadMoreItem(
                            scope = lazyListScope,
                            keyPrefix = "__posts_more__",
                            hasMoreFlag = postsCanLoadMore.value,
                            isLoadingFlag = postsIsLoadingFlag.value,
                            hasNextPageFlag = postsHasNextPage.value,
                            itemsSize = posts.value.size,
                            onLoadMore = LoadMoreAction(posts, scope2, postsIsLoadingFlag, query, context, postsCanLoadMore, postsError, postsHasNextPage, postsHasMoreFlag, 0),
                        )
                    }
                }
                else -> {
                    // This is the same chain as for posts, driven by the replies states. The error
                    // and load-more lambdas receive 1 as the trailing argument.
                    if (replies.value.isEmpty() && (repliesIsLoadingFlag.value || (!repliesHasMoreFlag.value && repliesError.value == null))) {
                        lazyListScope.item(key = "__replies_loading__", content = ProfileListSingletons.repliesLoading)
                    } else if (replies.value.isEmpty() && repliesError.value != null) {
                        lazyListScope.item(
                            key = "__replies_error__",
                            content = composableLambdaInstance(
                                275817323,
                                true,
                                ListErrorContent(scope2, repliesIsLoadingFlag, query, context, replies, repliesCanLoadMore, repliesError, repliesHasNextPage, repliesHasMoreFlag, 1),
                            ),
                        )
                    } else if (replies.value.isEmpty()) {
                        lazyListScope.item(key = "__replies_empty__", content = ProfileListSingletons.repliesEmpty)
                    } else {
                        val itemList = replies.value
                        val keySelector = ItemKeySelector(27)
                        // Reply rows use ItemContentLambda with only the list and itemContent.
                        // Unlike post rows, they receive no refresh, click or row callbacks.
                        lazyListScope.items(
                            count = itemList.size,
                            key = IndexedKeyLambda(25, keySelector, itemList),
                            contentType = IndexedContentTypeLambda(itemList, 14),
                            itemContent = composableLambdaInstance(802480018, true, ItemContentLambda(itemList, itemContent, 3)),
                        )
                    }

                    if (replies.value.isNotEmpty()) {
                        loadMoreItem(
                            scope = lazyListScope,
                            keyPrefix = "__replies_more__",
                            hasMoreFlag = repliesCanLoadMore.value,
                            isLoadingFlag = repliesIsLoadingFlag.value,
                            hasNextPageFlag = repliesHasNextPage.value,
                            itemsSize = replies.value.size,
                            onLoadMore = LoadMoreAction(replies, scope2, repliesIsLoadingFlag, query, context, repliesCanLoadMore, repliesError, repliesHasNextPage, repliesHasMoreFlag, 1),
                        )
                    }
                }
            }

            // This item is added after either tab's section, so it is always the last item in the
            // list.
            lazyListScope.item(key = "__bottom__", content = ProfileListSingletons.bottomItem)
    }
}
