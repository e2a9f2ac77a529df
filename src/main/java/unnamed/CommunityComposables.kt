/*
 * Builds the Compose screens and pieces of a community forum: loading skeletons, error, guide and
 * empty states, a moderation review pane, the signed-in user's paged post and reply lists, a
 * header with an unread badge and a sort sheet, a post action sheet, animated reply bubbles and a
 * category pager. ReviewPane keeps its own remembered state for two streams, posts and replies. It
 * fetches their pages on the IO dispatcher through CommunityService and passes sizes, flags and
 * item lambdas to ReviewList. Rejections go through a shared busy flag and a reason sheet.
 * PostList and ReplyList hold no state; the caller owns every flag and receives a page number
 * worked out from the list size. The launch*Once helpers set a loading flag before launching and
 * return at once while it is set, so overlapping calls are dropped.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Groups
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.offset
import com.shell.guard.R
import androidx.compose.foundation.Image
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Check
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.filled.ChatBubbleOutline
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DriveFileMove
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Grade
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.filled.Reply
import androidx.compose.material.icons.filled.Report
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.rounded.ThumbUp
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Each pair is a sort key and a string resource id. SortPickerSheet lists them in this order and
 * builds CommunityTab(key, label) from the pair that is tapped. The sheet marks an entry by
 * comparing the resolved label text with the selected title, so two options whose translated
 * labels match would both be marked.
 */
val sortOptions = listOf(
    Pair("reply", R.string.community_sort_reply),
    Pair("new", R.string.community_sort_new),
    Pair("hot", R.string.community_sort_hot),
    Pair("essence", R.string.community_sort_essence),
)

// Error kinds reported for failed network requests.
val networkErrorKinds = setOf("NO_NETWORK", "TIMEOUT", "NETWORK", "BAD_RESPONSE")

/**
 * Placeholder in the shape of a room card: a title bar, then a 48×64 cover box beside three text
 * bars. Every SkeletonBox gets the same shimmer state and colour list, so all bars share one
 * animation value and stay in step.
 */
@Composable
fun RoomCardSkeleton(shimmer: State<Float>, colors: List<Color>) {
    // The width fractions only set the look of the placeholder. The title bar takes 55% of the
    // card width, and the first text bar takes 70% of the column beside the cover.
    Column(modifier = Modifier.fillMaxWidth().themedCardBackground(shape = RoundedCornerShape(CommunityStyles.cardCornerRadius)).padding(CommunityStyles.cardPadding), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        SkeletonBox(Modifier.fillMaxWidth(0.55f).height(16.dp), shimmer, colors)
        Spacer(Modifier.height(CommunityStyles.titleSpacing))
        Row(verticalAlignment = Alignment.CenterVertically) {
            SkeletonBox(Modifier.size(48.dp, 64.dp), shimmer, colors, RoundedCornerShape(CommunityStyles.chipCornerRadius)); Spacer(Modifier.width(10.dp))
            // weight(1f) gives this column the width left after the cover box and the 10dp gap, so
            // the fractional bars inside it scale with the card.
            Column(Modifier.weight(1f)) {
                SkeletonBox(Modifier.fillMaxWidth(0.7f).height(13.dp), shimmer, colors); Spacer(Modifier.height(6.dp)); SkeletonBox(Modifier.width(96.dp).height(11.dp), shimmer, colors); Spacer(Modifier.height(6.dp)); SkeletonBox(Modifier.width(56.dp).height(11.dp), shimmer, colors)
            }
        }
    }
}

/**
 * Failure notice used by PostList and ReplyList when a load failed and nothing has loaded yet: a
 * title, an optional detail line and a retry pill that calls onRetry.
 */
@Composable fun RoomSectionPostsState(detail: String, onRetry: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 28.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.community_load_failed), color = ThemeColors.textMain, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        // takeIf returns null for a blank detail, so both the spacer and the text are skipped and
        // no empty gap is left between the title and the button.
        detail.takeIf { !it.isBlank() }?.let {
            Spacer(Modifier.height(6.dp))
            Text(it, color = ThemeColors.sub2, fontSize = 11.sp, maxLines = 2, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center)
        }
        Spacer(Modifier.height(10.dp))
        // The clip comes before the background so the red fill takes the pill shape; 50 is a
        // percentage, which rounds the ends fully. clickable comes before padding, so the whole
        // padded pill is the touch target and not just the glyphs.
        Text(stringResource(R.string.action_retry), color = ThemeColors.onAccent, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.clip(RoundedCornerShape(50)).background(ThemeColors.Red).clickable(onClick = onRetry).padding(horizontal = 20.dp, vertical = 7.dp))
    }
}

/**
 * Centred prompt with the empty-data illustration, a title, an optional description and a pill
 * button that calls onJoin. It uses the same layout and offsets as CommunityErrorState.
 */
@Composable internal fun CommunityGuideState(title: String, description: String?,
                                             subtitle: String, onJoin: () -> Unit) {
    // offset moves the drawing up 36dp without changing the measured size, so the parent still
    // centres the column by its full height and the content only looks higher.
    Column(Modifier.offset(y = (-36).dp).padding(horizontal = 40.dp),
           horizontalAlignment = Alignment.CenterHorizontally) {
        androidx.compose.foundation.Image(
            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_empty_data),
            contentDescription = null, modifier = Modifier.size(180.dp))
        Spacer(Modifier.height(4.dp))
        Text(title, color = ThemeColors.TextMain, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        // isNullOrBlank treats both null and whitespace-only text as missing, so neither one
        // leaves an empty two-line area.
        if (!description.isNullOrBlank()) {
            Spacer(Modifier.height(6.dp))
            Text(
                description,
                color = ThemeColors.TextSub,
                fontSize = 11.sp,
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
        Spacer(Modifier.height(14.dp))
        // The subtitle text is the join button itself. The modifier order follows the retry pill
        // in RoomSectionPostsState: clip, red fill, click, then inner padding.
        Text(subtitle, color = ThemeColors.OnDark, fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
             modifier = Modifier.clip(RoundedCornerShape(50)).background(ThemeColors.Red)
                .clickable(onClick = onJoin).padding(horizontal = 24.dp, vertical = 9.dp))
    }
}

/**
 * 显示错误信息。若错误码为 FORBIDDEN，调用 onForbidden。
 */
fun handleForbidden(context: Context, onForbidden: () -> Unit, error: ApiResult.Error) {
    // The toast comes first for every error, so the message is shown even when the code also
    // triggers onForbidden.
    AppHelper.showToast(context, error.message, false)
    // This is an exact, case-sensitive string match. Any other code, or a null code, only gets the
    // toast.
    if (error.code == "FORBIDDEN") {
        onForbidden()
    }
}

/**
 * 执行禁言操作并显示 Toast
 * @param context 用于显示 Toast 和获取字符串资源
 * @param targetUserId 目标用户ID（用于禁言）
 * @param minutes 禁言时长（分钟，即 MuteUserCoroutine 发送的 minutes），0 表示解除禁言，-1 表示永久
 * @param msg 禁言原因
 * @return 成功时返回 MuteInfo 对象，失败时返回 null
 */
suspend fun muteUser(
    context: Context,
    targetUserId: String,
    minutes: Long,
    msg: String
): MuteInfo? {
    // communityCall runs the mute request built from the minutes, reason and target id. Its result
    // is matched below against exactly two cases, success and error.
    val res = communityCall(MuteUserCoroutine(minutes, msg, targetUserId, null))
    return when (res) {
        is ApiSuccess<*> -> {
            // Zero minutes means an unmute, so the success text ignores the returned mute details.
            val text = if (minutes == 0L) {
                context.getString(R.string.community_unmuted_ok)
            } else {
                // The returned value is read as MuteInfo only when minutes is not zero, because an
                // unmute's text needs no mute details.
                val muteInfo = res.value as MuteInfo
                // forever is checked first. Otherwise the text shows the formatted until time, and
                // the formatter is also told whether until equals Long.MAX_VALUE. For example,
                // forever = false with until = Long.MAX_VALUE passes true as that second argument.
                if (muteInfo.forever) {
                    context.getString(R.string.community_muted_forever_ok)
                } else {
                    context.getString(
                        R.string.community_muted_ok,
                        CommunityApi.formatMuteUntil(muteInfo.until, muteInfo.until == Long.MAX_VALUE)
                    )
                }
            }
            AppHelper.showToast(context, text, false)
            // The success value is cast to MuteInfo in every success case, unmute included, and
            // returned to the caller after the toast.
            res.value as MuteInfo
        }
        is ApiResult.Error -> {
            // The server message is shown as it is. Null tells the caller that nothing changed, so
            // it should keep its current mute display.
            AppHelper.showToast(context, res.message, false)
            null
        }
    }
}

/**
 * Holds the forum composables and helpers. The review loaders here share one rule: a
 * MutableState<Boolean> loading flag is set before the coroutine starts and cleared in its finally
 * block.
 */
object CommunityComposables {
    lateinit var items: List<Any>
    lateinit var keys: Set<Any>

    /**
     * Every call passes refreshing = false, so this wrapper never reports a refresh in progress on
     * its own. The content sits in one item of a full-size LazyColumn, so even short content is
     * inside a scrollable list that can be pulled to call onRefresh.
     */
    @JvmStatic @JvmName("pullableState")
    @Composable fun PullableState(
        onRefresh: () -> Unit,
        content: @Composable () -> Unit
    ) {
        PullRefreshBox(refreshing = false, onRefresh = onRefresh) {
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                item { content() }
            }
        }
    }

    /**
     * Review pane listing pending posts and/or replies, depending on which
     * review permissions ("post.review", "reply.review") the viewer holds.
     */
    @JvmStatic @JvmName("reviewPane")
    @Composable
    fun ReviewPane(
        ui: CommunityUi,
        extraPadding: Float,
        onReject: (entityId: String) -> Unit,
        onRetryReview: () -> Unit,
        onError: () -> Unit,
        onShowToast: () -> Unit
    ) {
        // The context is read during composition and captured by the loaders, which turn a failure
        // into text with reporterErrorMessage.
        val context = LocalContext.current
        // The scope belongs to this composition. When the pane leaves the screen, its in-flight
        // loads and reject requests are cancelled.
        val scope = rememberCoroutineScope()
        val canReviewPosts = ui.hasFlag("post.review")
        val canReviewReplies = ui.hasFlag("reply.review")
        // "All" appears only when both streams are authorized for this user.
        val showAllTab = canReviewPosts && canReviewReplies
        // Keyed by both permissions, so a change in either one resets the tab. Both held gives
        // "all", posts only gives "posts", and every other case, including neither permission,
        // gives "replies".
        val activeTab = remember(canReviewPosts, canReviewReplies) {
            mutableStateOf(
                if (showAllTab) "all"
                else if (canReviewPosts) "posts"
                else "replies"
            )
        }
        // Posts stream state.
        val posts = remember { mutableStateOf<List<Post>>(emptyList()) }
        // loading covers only load-more; the first page uses refreshing. hasMore starts false, so
        // loadMore returns early until a refresh reports that more pages exist.
        val loading = remember { mutableStateOf(false) }
        val refreshing = remember { mutableStateOf(false) }
        val hasMore = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf<String?>(null) }
        // Replies stream state.
        val replies = remember { mutableStateOf<List<ReviewReplies>>(emptyList()) }
        val repliesLoading = remember { mutableStateOf(false) }
        val repliesRefreshing = remember { mutableStateOf(false) }
        val repliesHasMore = remember { mutableStateOf(false) }
        // A message of the latest failure for the replies stream; refreshReplies clears it before
        // each request.
        val repliesError = remember { mutableStateOf<String?>(null) }
        val rejectSheetPost = remember { mutableStateOf<Post?>(null) }
        val rejectSheetReply = remember { mutableStateOf<ReviewReplies?>(null) }
        // One busy flag shared by both reject sheets and every approve button in the merged list,
        // so only one moderation request runs at a time across both streams.
        val rejectBusy = remember { mutableStateOf(false) }
        // Scope picker state: path and initial depth.
        val scopePickerFor = remember { mutableStateOf<Pair<List<String>, Int>?>(null) }

        // Loads the first page of post submissions (offset 0) and replaces the whole list. The
        // flags are set inside the coroutine on the IO dispatcher.
        fun refresh() {
            scope.launch(Dispatchers.IO) {
                refreshing.value = true
                // The old error is cleared before the request, so a retry shows the refreshing
                // state instead of the stale message.
                error.value = null
                try {
                    val page = CommunityService.fetchPostSubmissions(scopePath = null,
                        offset = 0)
                    posts.value = page.posts
                    hasMore.value = page.hasMore
                } catch (t: Throwable) {
                    // Any Throwable is turned into text for the list. The posts already shown are
                    // kept.
                    error.value = reporterErrorMessage(context, t)
                } finally {
                    refreshing.value = false
                }
            }
        }

        fun loadMore() {
            // Guards against overlapping page requests and against fetching past the end. The
            // flag is set before the coroutine starts, so a second call in the same frame returns.
            if (loading.value || !hasMore.value) return
            loading.value = true
            scope.launch(Dispatchers.IO) {
                try {
                    // The offset is the number of posts already held. For example, with 20 posts
                    // loaded the next request asks from offset 20.
                    val page = CommunityService.fetchPostSubmissions(scopePath = null,
                        offset = posts.value.size)
                    // Appends instead of replacing; entries whose ids are already listed are
                    // dropped, since the ids are used as lazy-list keys.
                    posts.value = (posts.value + page.posts).distinctBy { it.postId }
                    hasMore.value = page.hasMore
                } catch (t: Throwable) {
                    error.value = reporterErrorMessage(context, t)
                } finally {
                    loading.value = false
                }
            }
        }

        // Does for the replies stream what refresh does for posts, with its own flags, so one
        // stream's failure does not clear the other's list.
        fun refreshReplies() {
            scope.launch(Dispatchers.IO) {
                repliesRefreshing.value = true
                repliesError.value = null
                try {
                    val page = CommunityService.fetchReplySubmissions(scopePath = null,
                        offset = 0)
                    replies.value = page.replies
                    repliesHasMore.value = page.hasMore
                } catch (t: Throwable) {
                    repliesError.value = reporterErrorMessage(context, t)
                } finally {
                    repliesRefreshing.value = false
                }
            }
        }

        fun loadMoreReplies() {
            // The same early return as loadMore, using the replies flags: no second page request
            // while one runs, and none once the server has reported the end.
            if (repliesLoading.value || !repliesHasMore.value) return
            repliesLoading.value = true
            scope.launch(Dispatchers.IO) {
                try {
                    val page = CommunityService.fetchReplySubmissions(scopePath = null,
                        offset = replies.value.size)
                    // New replies are added to the end in the order the server returns them. Items
                    // are keyed by reply id further down.
                    replies.value = replies.value + page.replies
                    repliesHasMore.value = page.hasMore
                } catch (t: Throwable) {
                    repliesError.value = reporterErrorMessage(context, t)
                } finally {
                    repliesLoading.value = false
                }
            }
        }

        // Reload the streams the current tab shows whenever the tab or the permissions change.
        LaunchedEffect(activeTab.value, canReviewPosts, canReviewReplies) {
            // The effect runs on first composition and again whenever the tab or a permission
            // changes. With both permissions, "all" reloads both streams, "posts" reloads only
            // posts and "replies" reloads only replies. With posts permission alone, the tab is
            // "posts" and only refresh runs.
            val tab = activeTab.value
            if (canReviewPosts && tab != "replies") refresh()
            if (canReviewReplies && tab != "posts") refreshReplies()
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            // Tab row — each chip appears only when the viewer holds the
            // matching permission; "All" needs both.
            Row(
                modifier = Modifier.padding(
                    start = 12.dp + extraPadding.dp,
                    end = 12.dp + extraPadding.dp,
                    top = 8.dp,
                    bottom = 6.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The chips' setters: ClickCallback 25 ("all") and its default ("posts"), CreateFolderDismissHandler 0 ("replies").
                if (showAllTab) {
                    // remember is keyed by the tab state object, so the click handler is built
                    // once and not on every recomposition. The cast adapts it to the chip's () ->
                    // Unit parameter.
                    CategoryChip(
                        text = stringResource(R.string.category_filter_all),
                        selected = activeTab.value == "all",
                        onClick = remember(activeTab) { ClickCallback(activeTab, 25) } as () -> Unit
                    )
                }
                if (canReviewPosts) {
                    CategoryChip(
                        text = stringResource(R.string.community_review_posts_tab),
                        selected = activeTab.value == "posts",
                        onClick = remember(activeTab) { ClickCallback(activeTab, 29) } as () -> Unit
                    )
                }
                if (canReviewReplies) {
                    CategoryChip(
                        text = stringResource(R.string.community_review_replies_tab),
                        selected = activeTab.value == "replies",
                        onClick = remember(activeTab) { CreateFolderDismissHandler(activeTab, 0) } as () -> Unit
                    )
                }
            }

            // Three list modes share the same ReviewList scaffolding.
            when (activeTab.value) {
                "posts" -> {
                    // The list is read once for this composition. ReviewList gets only its size
                    // and the flags, and the items lambda below shows the same snapshot.
                    val postItems = posts.value
                    ReviewList(
                        postItems.size,
                        refreshing.value,
                        hasMore.value,
                        error.value,
                        loading.value,
                        stringResource(R.string.community_review_empty_posts),
                        { refresh() },
                        { loadMore() },
                        extraPadding
                    ) {
                        // postId is the lazy-list key; loadMore's distinctBy keeps those keys
                        // unique in this list.
                        items(postItems, key = { item -> item.postId }) { item ->
                            PostRow(
                                post = item,
                                onTap = { },
                                actionLabel = stringResource(R.string.community_review_reject)
                            ) {
                                // The row's action opens the reject sheet by storing the post. The
                                // sheet is composed at the end of this function while the value is
                                // not null.
                                rejectSheetPost.value = item
                            }
                        }
                    }
                }
                "replies" -> {
                    // The replies tab reads its own state only, so a failure in the posts stream
                    // does not show here.
                    val replyItems = replies.value
                    ReviewList(
                        replyItems.size,
                        repliesRefreshing.value,
                        repliesHasMore.value,
                        repliesError.value,
                        repliesLoading.value,
                        stringResource(R.string.community_review_empty_replies),
                        { refreshReplies() },
                        { loadMoreReplies() },
                        extraPadding
                    ) {
                        // The reply id is the lazy-list key. Voting is turned off here by passing
                        // null for voteState, score and vote.
                        items(replyItems, key = { item -> item.id }) { item ->
                            ReplyRow(
                                reply = item,
                                voteState = null,
                                score = null,
                                vote = null,
                                actionLabel = stringResource(R.string.community_review_reject)
                            ) {
                                // Stores the reply so the replies reject sheet opens. Closing the
                                // sheet sets it back to null.
                                rejectSheetReply.value = item
                            }
                        }
                    }
                }
                else -> {
                    // "All" — concatenates the already-loaded pages of both
                    // streams, sorted by submission time. Each stream's
                    // load-more/refresh paths stay independent; the loading,
                    // refreshing flags use OR semantics and the has-more flag
                    // AND semantics across the two streams.
                    val combined = remember(posts.value, replies.value) {
                        (posts.value.map { PostEntry(it) } +
                            replies.value.map { ReviewItem(it) })
                            .sortedBy { it.timeMillis }
                    }
                    // AND semantics: the merged list reports more pages only while both streams
                    // do. For example, posts hasMore = true and replies hasMore = false gives
                    // false, so the footer stops asking even though posts remain.
                    val combinedHasMore = hasMore.value && repliesHasMore.value
                    // The posts error wins. The replies error shows only when the posts stream has
                    // none.
                    val combinedError = error.value ?: repliesError.value
                    // Either stream's activity marks the merged list as busy: true || false gives
                    // true.
                    val combinedLoading = loading.value || repliesLoading.value
                    val combinedRefreshing = refreshing.value || repliesRefreshing.value
                    ReviewList(
                        combined.size,
                        combinedRefreshing,
                        combinedHasMore,
                        combinedError,
                        combinedLoading,
                        stringResource(R.string.community_review_empty_all),
                        {
                            // Pull-to-refresh in the "all" tab reloads the first page of both
                            // streams, each in its own coroutine.
                            refresh()
                            refreshReplies()
                        },
                        {
                            // Fire whichever stream still has more to offer;
                            // both are no-ops when their hasMore is false.
                            loadMore()
                            // Both load calls run, and each returns at once if its stream is
                            // loading or at its end, so no extra request goes out for a finished
                            // stream.
                            loadMoreReplies()
                        },
                        extraPadding
                    ) {
                        // Keys come from each entry's key, so a post and a reply must never
                        // produce the same key in the merged list.
                        // The item (PostOrReviewItemLambda): ReviewItemCard, usable while no review runs;
                        // approve = LaunchOnceAction (the review request, the item dropped from its list), reject = StateAssigner
                        // (the entry into the reject sheet's state).
                        items(combined, key = { item -> item.key }) { item ->
                            when (item) {
                                is PostEntry -> ReviewItemCard(true, !readFlag(rejectBusy),
                                    LaunchOnceAction(item, scope, rejectBusy, onShowToast, onRetryReview, context, posts, onError, 0) as () -> Unit,
                                    StateAssigner(item, rejectSheetPost, 0) as () -> Unit,
                                ) { PostCard(post = item.post, onClick = { }, onLike = {}, onReply = {}) }
                                is ReviewItem -> ReviewItemCard(false, !readFlag(rejectBusy),
                                    LaunchOnceAction(item, scope, rejectBusy, onShowToast, onRetryReview, context, replies, onError, 1) as () -> Unit,
                                    StateAssigner(item, rejectSheetReply, 1) as () -> Unit,
                                ) { ReviewReplyCard(item.reply) {} }
                            }
                        }
                    }
                }
            }
        }

        // Reject sheet for the posts stream.
        rejectSheetPost.value?.let { post ->
            ReasonSheet(
                title = stringResource(R.string.community_review_reject_title),
                phrases = stringArrayResource(R.array.community_review_reject_phrases),
                placeholderHint = stringResource(R.string.community_review_reject_reason_hint),
                submitLabel = stringResource(R.string.community_review_reject),
                onDismiss = { rejectSheetPost.value = null },
                onConfirm = { reason ->
                    if (rejectBusy.value) return@ReasonSheet
                    rejectBusy.value = true
                    scope.launch(Dispatchers.IO) {
                        // The busy flag was checked and set before this coroutine launched, so a
                        // second confirm tap during the request returns without sending another.
                        try {
                            // The post is rejected by id with the reason text the sheet returns.
                            CommunityService.rejectSubmission(post.postId, reason)
                            // On success the post is taken out of the local list instead of
                            // reloading, and the sheet is closed by clearing its state.
                            posts.value = posts.value.filterNot { it.postId == post.postId }
                            rejectSheetPost.value = null
                            onShowToast()
                        } catch (t: Throwable) {
                            // On failure the sheet state is left as it is, so the sheet stays open
                            // with the same post and the user can confirm again.
                            onError()
                        } finally {
                            // Cleared after both outcomes, which enables approve and reject again
                            // everywhere in the pane.
                            rejectBusy.value = false
                        }
                    }
                }
            )
        }

        // Reject sheet for the replies stream.
        rejectSheetReply.value?.let { reply ->
            ReasonSheet(
                title = stringResource(R.string.community_review_reject_reply_title),
                phrases = stringArrayResource(R.array.community_review_reject_phrases),
                placeholderHint = stringResource(R.string.community_review_reject_reason_hint),
                submitLabel = stringResource(R.string.community_review_reject),
                onDismiss = { rejectSheetReply.value = null },
                onConfirm = { reason ->
                    if (rejectBusy.value) return@ReasonSheet
                    rejectBusy.value = true
                    scope.launch(Dispatchers.IO) {
                        // Same flow as the post sheet, guarded by the same shared busy flag.
                        try {
                            CommunityService.rejectReply(reply.id, reason)
                            // The rejected reply is removed from the local replies list by id. In
                            // the "all" tab, the merged list recomputes because the list it is
                            // keyed on changed.
                            replies.value = replies.value.filterNot { it.id == reply.id }
                            rejectSheetReply.value = null
                            onShowToast()
                        } catch (t: Throwable) {
                            // The reply sheet stays open after a failure, since rejectSheetReply
                            // is not cleared on this path.
                            onError()
                        } finally {
                            rejectBusy.value = false
                        }
                    }
                }
            )
        }

        // Scope picker, shown while scopePickerFor holds a path and depth.
        scopePickerFor.value?.let { (path, depth) ->
            ScopeSheet(
                path,
                depth,
                { scopePickerFor.value = null },
                { }
            )
        }
    }

    /**
     * Reads the flag during composition, so a card that uses it recomposes when the flag changes.
     */
    @JvmStatic
    fun readFlag(state: MutableState<Boolean>): Boolean = state.value

    // Does nothing while a load is already running.
    @JvmStatic
    fun launchLoadOnce(
        scope: CoroutineScope,
        loadingState: MutableState<Boolean>,
        postsState: MutableState<List<ReviewReplies>>,
        hasMoreState: MutableState<Boolean>,
        nextPageUrlState: MutableState<String?>,
        errorState: MutableState<String?>,
        context: Context,
        onDone: () -> Unit,
        pageIndex: Int
    ) {
        // The early return and the write before launch keep a second call from starting another
        // request while this one runs.
        if (loadingState.value) return
        loadingState.value = true
        scope.launch {
            try {
                // Fetches the page for pageIndex. A failure arrives as an exception carrying the
                // server message.
                val page = reviewRepliesPage(pageIndex)
                // A null or empty page leaves the list untouched, while hasMore and the next-page
                // value below are still updated.
                if (!page.items.isNullOrEmpty()) {
                    postsState.value = postsState.value + page.items
                }
                hasMoreState.value = page.hasMore
                nextPageUrlState.value = page.nextPageUrl
                // A successful page clears any earlier error message.
                errorState.value = null
            } catch (e: Exception) {
                // A failure stores the message and sets hasMore to false, which stops further
                // load-more calls until a refresh sets it again.
                errorState.value = e.message
                hasMoreState.value = false
            } finally {
                // onDone runs after both success and failure, once the loading flag is already
                // cleared, so it sees the final state.
                loadingState.value = false
                onDone()
            }
        }
    }

    // Does nothing while a load is already running.
    @JvmStatic
    fun launchRefreshOnce(
        scope: CoroutineScope,
        loadingState: MutableState<Boolean>,
        postsState: MutableState<List<ReviewReplies>>,
        hasMoreState: MutableState<Boolean>,
        nextPageUrlState: MutableState<String?>,
        errorState: MutableState<String?>,
        context: Context,
        onDone: () -> Unit,
        pageIndex: Int
    ) {
        // The same guard as launchLoadOnce. The two share the flag when called with the same
        // state.
        if (loadingState.value) return
        loadingState.value = true
        scope.launch {
            try {
                val page = reviewRepliesPage(pageIndex)
                // Replaces the list. orEmpty turns a null page list into an empty list, so the old
                // entries are cleared either way.
                postsState.value = page.items.orEmpty()
                hasMoreState.value = page.hasMore
                nextPageUrlState.value = page.nextPageUrl
                errorState.value = null
            } catch (e: Exception) {
                // reviewRepliesPage puts "401 " in front of an UNAUTHORIZED message. That failure
                // asks AuthStore for a refresh and leaves the error state unchanged; every other
                // failure stores its message.
                if ((e.message ?: "").contains("401")) {
                    AuthStore.refreshOnMain("401")
                } else {
                    errorState.value = e.message
                }
            } finally {
                loadingState.value = false
                onDone()
            }
        }
    }

    // Loads a page of reports (loadIconSet); does nothing while a load is already running.
    @JvmStatic
    fun startReportOnce(
        scope: CoroutineScope,
        loadingState: MutableState<Boolean>,
        reportsState: MutableState<List<Report>>,
        hasMoreState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        initializedState: MutableState<Boolean>,
        context: Context,
        onForbidden: () -> Unit,
        pageIndex: Int
    ) {
        // This method sets the loading flag but never clears it. loadingState is handed on to
        // loadIconSet together with the page index and the other states.
        if (loadingState.value) return
        loadingState.value = true
        scope.launch {
            loadIconSet(pageIndex, reportsState, hasMoreState, errorState, initializedState, context, onForbidden, loadingState)
        }
    }

    /**
     * A card for one reply under review: the author row with avatar and relative time, the reply
     * text, an optional quote of the reply it answers, and a row naming the post, which can be
     * tapped.
     */
    @JvmStatic
    @Composable
    fun ReviewReplyCard(
        summary: ReviewReplies,
        onOpenReviewReply: (ReviewReplies) -> Unit
    ) {
        val anonymousName = stringResource(R.string.community_anonymous)
        // A blank nickname shows the localized anonymous label, though the avatar still receives
        // the raw nickname.
        val replyAuthor = if (summary.nickname.isBlank()) anonymousName else summary.nickname
        // ifBlank only calls the lambda when the heading is blank, so the fallback text is read
        // only when needed.
        val originalPostTitle = summary.postHeading.ifBlank { stringResource(R.string.community_review_view_post) }

        Column(modifier = Modifier.fillMaxWidth().padding(Dimens.cardPadding)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                PostAvatar(
                    avatarUrl = summary.avatarUrl,
                    nickname = summary.nickname,
                    size = Dimens.avatarSize,
                    fontSize = 13.sp
                )
                Spacer(modifier = Modifier.width(Dimens.avatarSpacing))
                Text(
                    text = replyAuthor,
                    modifier = Modifier.weight(1f),
                    fontSize = Dimens.authorFontSize,
                    fontWeight = FontWeight.SemiBold,
                    color = ThemeColors.textMain,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = formatRelativeTime(summary.createdAt),
                    color = ThemeColors.hint,
                    fontSize = Dimens.timeFontSize
                )
            }

            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
            Text(
                text = summary.text,
                color = ThemeColors.textMain,
                fontSize = Dimens.bodyFontSize,
                lineHeight = Dimens.bodyLineHeight
            )

            // The quote block appears only when the parent reply text is neither null nor blank,
            // so top-level replies have no empty quote box.
            summary.parentReplyText.takeIf { !it.isNullOrBlank() }?.let { parentBody ->
                Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
                // The name used for the quoted reply falls back to the anonymous label when the
                // parent nickname is blank.
                val floorLabel =
                    summary.parentReplyNick.ifBlank { anonymousName }
                // The addressed name falls back to the quoted reply's name when replyToNick is
                // blank.
                val targetName = summary.replyToNick.ifBlank { floorLabel }
                // Picks the format. With parent nick "A" and replyToNick blank, targetName is "A",
                // equal to floorLabel, so the prefix form with "A" is followed by the body. With
                // replyToNick "B", the three-argument context string gets "B", "A" and the body.
                val quoteText = if (targetName == floorLabel) {
                    stringResource(R.string.community_reply_prefix, floorLabel) + parentBody
                } else {
                    stringResource(R.string.community_review_reply_floor_context, targetName, floorLabel, parentBody)
                }
                Text(
                    text = quoteText,
                    color = ThemeColors.subText,
                    fontSize = Dimens.captionFontSize,
                    lineHeight = 16.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(Dimens.cornerRadius))
                        .background(ThemeColors.cardBackgroundAlt)
                        .padding(horizontal = 10.dp, vertical = 9.dp)
                )
            }

            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
            // The row is drawn even when postId is blank, but clicking is then disabled, so
            // onOpenReviewReply is never called without a post id.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(Dimens.cornerRadius))
                    .background(ThemeColors.cardBackgroundAlt)
                    .clickable(enabled = summary.postId.isNotBlank()) {
                        onOpenReviewReply(summary)
                    }
                    .padding(horizontal = 10.dp, vertical = 9.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.community_review_from_post, originalPostTitle),
                    modifier = Modifier.weight(1f),
                    color = ThemeColors.subText,
                    fontSize = Dimens.captionFontSize,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.width(6.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right),
                    contentDescription = null,
                    tint = ThemeColors.hint,
                    modifier = Modifier.size(12.dp)
                )
            }
        }
    }

    /** One page of replies waiting for review, as the review list shows them; a failed request throws its message. */
    private suspend fun reviewRepliesPage(pageIndex: Int): ReviewRepliesPage =
        when (val r = communityCall(ReviewRepliesLoader(pageIndex, null))) {
            is ApiSuccess<*> -> (r.data as ReviewReplyPage).let { ReviewRepliesPage(it.items as List<ReviewReplies>, it.page.toLong() * it.size < it.total, null) }
            is ApiError -> throw IllegalStateException(if (r.code == "UNAUTHORIZED") "401 " + r.message else r.message)
        }

    /**
     * Holds one page result. In reviewRepliesPage, hasMore is page × size < total: page 2 with
     * size 20 and total 45 gives 40 < 45, so true; page 3 gives 60 < 45, so false. nextPageUrl is
     * always null from that source.
     */
    private class ReviewRepliesPage(val items: List<ReviewReplies>?, val hasMore: Boolean, val nextPageUrl: String?)

    /**
     * A list of posts (the signed-in user's own): the full loader, an error with retry, the empty
     * note, or the cards; the list asks for the next page ([onLoadMore] with its number) at the end.
     */
    @Composable
    fun PostList(
        posts: List<Post>,
        loading: Boolean,
        loadingMore: Boolean,
        hasMore: Boolean,
        refreshing: Boolean,
        error: String?,
        currentUserId: String,
        onOpenUser: (String) -> Unit,
        onOpenPost: (String) -> Unit,
        onRetry: () -> Unit,
        onLoadMore: (Int) -> Unit,
        onPostLongClick: (Post) -> Unit,
        onOpenFollow: (String, FollowKind) -> Unit,
        modifier: Modifier,
    ) {
        /**
         * Branch order matters. The full loader comes first, and an error replaces the screen only
         * while nothing is loaded; with posts present, an error leaves the list showing.
         */
        when {
            // A refresh over a list that already has posts keeps the list, so only an empty list
            // shows the full-screen spinner.
            loading || (refreshing && posts.isEmpty()) -> Box(modifier, contentAlignment = Alignment.Center) { brandedLoading(36.dp) }
            error != null && posts.isEmpty() -> RoomSectionPostsState(error, onRetry)
            // The empty my-posts item (ComposableLambdaDispatcher2 23: MyPostsTabStates' "no posts yet" below the tabs).
            posts.isEmpty() -> LazyColumn(modifier) { item(key = "__empty__") { ComposableLambdaDispatcher2(23).invoke(this, androidx.compose.runtime.currentComposer, 0) } }
            else -> LazyColumn(modifier, contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // The key lambdas of these lists (ValueSelector 24 "p_"+postId, 25 "r_"+replyId).
                @Suppress("UNCHECKED_CAST")
                items(posts, key = ValueSelector(24) as (Post) -> Any) { post ->
                    PostCard(
                        post = post,
                        onClick = { onOpenPost(post.postId) },
                        onLike = { onOpenPost(post.postId) },
                        onReply = { onOpenPost(post.postId) },
                        onMoreClick = if (post.userId == currentUserId) ({ onPostLongClick(post) }) else null,
                        onAvatarClick = { onOpenUser(post.userId) },
                    )
                }
                // The page number assumes pages of 20: 40 posts asks for page 3, and 45 posts also
                // asks for page 3 because of integer division.
                item(key = "__footer__") { ListFooter(loadingMore, hasMore) { onLoadMore(posts.size / 20 + 1) } }
            }
        }
    }

    /** The signed-in user's replies, each naming its post; a tap opens the post, a long press offers deletion. */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun ReplyList(
        replies: List<ResourceEntry>,
        loading: Boolean,
        loadingMore: Boolean,
        hasMore: Boolean,
        refreshing: Boolean,
        error: String?,
        onOpenPost: (ResourceEntry) -> Unit,
        onRetry: () -> Unit,
        onLoadMore: (Int) -> Unit,
        onReplyLongClick: (ResourceEntry) -> Unit,
        modifier: Modifier,
    ) {
        // The same branch order as PostList: full loader, then error only while empty, then the
        // empty item, then the list.
        when {
            loading || (refreshing && replies.isEmpty()) -> Box(modifier, contentAlignment = Alignment.Center) { brandedLoading(36.dp) }
            error != null && replies.isEmpty() -> RoomSectionPostsState(error, onRetry)
            // The empty my-posts item (ComposableLambdaDispatcher2 24: MyPostsTabStates' "no replies yet" below the tabs).
            replies.isEmpty() -> LazyColumn(modifier) { item(key = "__empty__") { ComposableLambdaDispatcher2(24).invoke(this, androidx.compose.runtime.currentComposer, 0) } }
            else -> LazyColumn(modifier, contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                @Suppress("UNCHECKED_CAST")
                items(replies, key = ValueSelector(25) as (ResourceEntry) -> Any) { reply ->
                    UserProfileComposables.ProfileReplyCard(reply, { onOpenPost(reply) }, { onReplyLongClick(reply) })
                }
                // Page number from the reply count with pages of 20: 0 gives 1, 20 gives 2, 39
                // gives 2.
                item(key = "__footer__") { ListFooter(loadingMore, hasMore) { onLoadMore(replies.size / 20 + 1) } }
            }
        }
    }

    /** Shown when the server has the community switched off. */
    @Composable
    fun CommunityUnavailableState(onBack: () -> Unit) {
        // Fills the screen and centres the unavailable text.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.community_unavailable), color = ThemeColors.subText, fontSize = 14.sp)
        }
    }

    /** The end of a paged list: a spinner while the next page loads, else asks for it once shown; "no more" at the end. */
    @Composable
    private fun ListFooter(loadingMore: Boolean, hasMore: Boolean, onLoadMore: () -> Unit) {
        // The three-argument footer used by the paged lists. The Box keeps a fixed padded row,
        // whichever state is drawn.
        Box(Modifier.fillMaxWidth().padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
            when {
                // While a page loads, only the spinner shows, so onLoadMore cannot be triggered
                // again from here.
                loadingMore -> brandedSpinner(size = 22.dp)
                // LaunchedEffect(Unit) runs once each time this branch enters composition. After a
                // load, loadingMore goes true and then false, the branch is composed afresh and
                // the effect runs again, so pages keep chaining while the footer stays visible.
                hasMore -> LaunchedEffect(Unit) { onLoadMore() }
                else -> Text(stringResource(R.string.community_no_more), color = ThemeColors.hint, fontSize = 12.sp)
            }
        }
    }

    @JvmStatic @JvmName("CommunityHeader")
    @Composable internal fun CommunityHeader(showTabTitle: Boolean, selectedTabTitle: String,
                                             onSelectTab: (CommunityTab) -> Unit, onOpenNotices: () -> Unit,
                                             topInset: Dp) {
        // Local to the header; it only decides whether the sort sheet is shown.
        var sortExpanded by remember { mutableStateOf(false) }
        // topInset is used as the start and end padding.
        Row(Modifier.fillMaxWidth().padding(start = topInset, top = 6.dp, end = topInset, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // Crossfades for 150 ms. When showTabTitle is false the box is empty, but its fixed
            // 36dp height keeps the header from changing height.
            Crossfade(showTabTitle, Modifier.weight(1f), tween(150), label = "communityHeaderTitle") { compact ->
                Box(Modifier.fillMaxWidth().height(36.dp)) {
                    if (compact) {
                        Row(Modifier.clip(RoundedCornerShape(50)).clickable { sortExpanded = true }
                                .padding(horizontal = 10.dp, vertical = 5.dp),
                            verticalAlignment = Alignment.CenterVertically) {
                            Icon(AppIcons.Terminal, null, tint = ThemeColors.Cyan, modifier = Modifier.size(15.dp))
                            Spacer(Modifier.width(6.dp))
                            Text(selectedTabTitle, color = ThemeColors.TextMain, fontSize = 12.sp,
                                 fontWeight = FontWeight.Bold)
                        }
                    }
                }
            }
            Spacer(Modifier.width(10.dp))
            // The unread count comes from a StateFlow collected with the lifecycle, so collection
            // pauses while the screen is below the started state.
            val unreadNotices by PlaybackClock.stateFlow.collectAsStateWithLifecycle()
            Box {
                Box(modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onOpenNotices), contentAlignment = Alignment.Center) {
                        Icon(Icons.Filled.Notifications, contentDescription = stringResource(R.string.community_messages),
                             tint = ThemeColors.TextMain, modifier = Modifier.size(22.dp))
                }
                // No badge for zero. The width grows from 17dp to 22dp above 9 to fit two
                // characters, and counts above 99 show "99+": 5 → 17dp "5", 12 → 22dp "12", 150 →
                // 22dp "99+".
                if (unreadNotices > 0) Box(
                    Modifier.align(Alignment.TopEnd).offset(3.dp, -2.dp)
                        .size(if (unreadNotices > 9) 22.dp else 17.dp, 17.dp)
                        .clip(RoundedCornerShape(9.dp)).background(ThemeColors.Red)
                        .border(1.5.dp, ThemeColors.Background, RoundedCornerShape(9.dp)), Alignment.Center
                ) { Text(if (unreadNotices > 99) "99+" else "$unreadNotices", color = ThemeColors.OnDark, fontSize = 9.5.sp, fontWeight = FontWeight.Bold) }
            }
        }
        // Picking a sort first hands the tab to onSelectTab and then closes the sheet; dismissing
        // only closes it.
        if (sortExpanded) SortPickerSheet(selectedTabTitle, { tab -> onSelectTab(tab); sortExpanded = false }) { sortExpanded = false }
    }

    /** The header's sort pill (as in [CommunityHeader]): the sort label; a tap opens the sort sheet (ErrorPaneUpdater 4 restarts it). */
    @JvmStatic
    @Composable
    fun SortSelectBox(label: String, onClick: () -> Unit) {
        // Draws the same pill as the compact header title, with the click supplied by the caller
        // instead of opening the sheet itself.
        Row(Modifier.clip(RoundedCornerShape(50)).clickable(onClick = onClick).padding(horizontal = 10.dp, vertical = 5.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Icon(AppIcons.Terminal, null, tint = ThemeColors.Cyan, modifier = Modifier.size(15.dp))
            Spacer(Modifier.width(6.dp))
            Text(label, color = ThemeColors.TextMain, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
    }

    /**
     * The feed's sort choices (sortOptions) in a bottom sheet; the one whose label is
     * [selectedTitle] is marked. Picking one hands it to [onSelect]; dismissing runs [onDismiss].
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun SortPickerSheet(selectedTitle: String, onSelect: (CommunityTab) -> Unit, onDismiss: () -> Unit) {
        // The drag handle is the app's SheetHandle in place of the default.
        androidx.compose.material3.ModalBottomSheet(onDismissRequest = onDismiss, containerColor = ThemeColors.background,
            dragHandle = { SheetHandle(Modifier) }) {
            Column(Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
                // The CommunityTab carries the key and the resource id, not the resolved text. The
                // selected mark compares resolved text with selectedTitle.
                for ((key, label) in sortOptions) {
                    val title = stringResource(label)
                    Text(title, Modifier.fillMaxWidth().clickable { onSelect(CommunityTab(key, label)) }
                        .padding(horizontal = 20.dp, vertical = 14.dp),
                        color = if (title == selectedTitle) ThemeColors.Cyan else ThemeColors.TextMain, fontSize = 15.sp,
                        fontWeight = if (title == selectedTitle) FontWeight.Bold else FontWeight.Normal)
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun ComposeFab(
        label: String,
        icon: ImageVector,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // When the dock is visible, the padding is 20dp above the navigation-bar inset; a 48dp
        // inset, for example, gives 68dp. Otherwise a fixed 96dp is used.
        val bottomPadding = if (isBottomNavVisible()) {
            val navBottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            20.dp + navBottom
        } else 96.dp
        // shadow comes before clip so the shadow is drawn outside the circle. clickable comes
        // before the inner padding so the whole gradient pill responds to taps.
        Row(
            modifier = modifier
                .padding(end = 16.dp, bottom = bottomPadding)
                .shadow(6.dp, CircleShape)
                .clip(CircleShape)
                .background(Brush.horizontalGradient(listOf(ForumColors.getRedSoft(), ForumColors.getRed())))
                .clickable(onClick = onClick)
                .padding(horizontal = 18.dp, vertical = 13.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, label, Modifier.size(18.dp), tint = ForumColors.getOnDark())
            Spacer(Modifier.width(6.dp))
            Text(label, color = ForumColors.getOnDark(), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    @Composable
    private fun ListFooter(content: @Composable () -> Unit) {
        // Centres the given content in a full-width 48dp row; it takes no loading or paging state.
        Box(Modifier.fillMaxWidth().height(48.dp), contentAlignment = Alignment.Center) { content() }
    }

    // ============================================================
    // 帖子操作菜单
    // ============================================================

    @OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun PostActionSheet(
        post: Post,
        canEdit: Boolean, canDelete: Boolean, canPin: Boolean, canLock: Boolean,
        canMove: Boolean, canSetHotOrEssence: Boolean, canReport: Boolean,
        onEdit: () -> Unit, onDelete: () -> Unit, onPin: () -> Unit, onLock: () -> Unit,
        onMove: () -> Unit, onHot: () -> Unit, onEssence: () -> Unit, onReport: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        // The sheet opens only if at least one permission allows an action.
        val hasAnyAction = canEdit || canDelete || canPin || canLock || canMove || canSetHotOrEssence || canReport

        if (!hasAnyAction) {
            // With no action, dismissal runs from an effect keyed by the post, not during
            // composition. The function then returns without drawing anything.
            LaunchedEffect(post.postId) { onDismiss() }
            return
        }

        // skipPartiallyExpanded makes the sheet open fully at once. The content call returns a
        // lambda that is applied to the sheet's column scope.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = ForumColors.getBackground(),
            dragHandle = { BottomSheetDefaults.DragHandle() },
        ) {
            // The sheet body (PostActionSheetContent: header, then the rows in this order).
            PostActionSheetContent(canEdit, onEdit, canDelete, onDelete, canPin, post, onPin, canLock, onLock, canMove, onMove, canSetHotOrEssence, onHot, onEssence, canReport, onReport)(this)
        }
    }

    // ============================================================
    // VoteButton — 投票按钮
    // ============================================================

    @Composable
    private fun VoteButton(
        count: Int, selected: Boolean, selectedColor: Color,
        onClick: () -> Unit, iconSize: Int = 18, showCount: Boolean = true, label: String? = null,
    ) {
        // The remembered interaction source with a null indication removes the ripple. The
        // selected state shows through a 12% tint of selectedColor instead.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(if (selected) selectedColor.copy(alpha = .12f) else Color.Transparent)
                .clickable(remember { MutableInteractionSource() }, null, onClick = onClick)
                .padding(horizontal = 10.dp, vertical = 5.dp),
        ) {
            // The icon is always the thumb-up. The label doubles as its content description, so
            // with no label the icon has none.
            Icon(Icons.Rounded.ThumbUp, label, Modifier.size(iconSize.dp), tint = if (selected) selectedColor else ForumColors.getMuted())
            if (label != null) {
                Spacer(Modifier.width(5.dp))
                Text(label, color = if (selected) selectedColor else ForumColors.getMuted(), fontSize = 12.sp)
            }
            if (showCount) {
                Spacer(Modifier.width(4.dp))
                Text("$count", color = if (selected) selectedColor else ForumColors.getMuted(),
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal, fontSize = 13.sp)
            }
        }
    }

    @Composable
    private fun ForumTag(text: String, color: Color, filled: Boolean = false) {
        // Filled tags have a solid background in color with on-dark text. Outlined tags have a 35%
        // border, a 12% fill and text in the full colour.
        Text(
            text,
            color = if (filled) ForumColors.getOnDark() else color,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            modifier = Modifier.then(
                if (filled) Modifier.background(color, RoundedCornerShape(6.dp))
                else Modifier.border(1.dp, color.copy(.35f), RoundedCornerShape(6.dp)).background(color.copy(.12f), RoundedCornerShape(6.dp))
            ).padding(horizontal = 7.dp, vertical = 3.dp)
        )
    }

    /** Horizontally scrolling row of forum tags */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun TagRow(tags: List<String>) {
        Row(
            Modifier.fillMaxWidth().padding(top = 10.dp).horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Only the first three tags are shown. The colour comes from tagVisual with the tag's
            // position; its filled flag is not passed on, so every tag is drawn outlined.
            tags.take(3).forEachIndexed { i, label ->
                ForumTag(label, tagVisual(label, i).first)
            }
        }
    }

    /** Reply bubble — eye-catching, elevated, with optional sub-replies */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun ForumReplyBubble(
        reply: Reply,
        /** If non-null, show a "back to reply" hint (this IS a sub-reply via chain) */
        replyTarget: Reply? = null,
        depth: Int = 0,
        canDelete: Boolean = false,
        currentUid: Int = 0,
        onReplyClick: () -> Unit = {},
        onDeleteClick: (() -> Unit)? = null,
        onCommentClick: (() -> Unit)? = null,
        onVoteClick: (() -> Unit)? = null,
        isUpvoted: Boolean = false,
        isDownvoted: Boolean = false,
        subReplies: List<Reply> = emptyList(),
        onSubReplyClick: ((Reply) -> Unit)? = null,
        onSubReplyDelete: ((Reply) -> Unit)? = null,
        onSubCommentClick: ((Reply) -> Unit)? = null,
        subCurrentUid: Int = 0,
    ) {
        // The colour comes from the author name and the reply id read as an Int, so replyId has to
        // parse as an Int or toInt throws.
        val (tc, _) = tagVisual(reply.authorName, reply.replyId.toInt())
        val colors = receiverColors(tc)
        // Recall is allowed only on the viewer's own reply with a known time, within 2 × 60 × 1000
        // = 120000 ms. A reply made 90 s ago qualifies and one made 150 s ago does not. This is
        // checked on each composition, not on a timer.
        val canRecall = reply.authorUid == currentUid && reply.createdAt != null &&
                (System.currentTimeMillis() - reply.createdAt!!) < 2 * 60 * 1000

        // anim goes from 0 to 1 on a spring and drives scale from 0.7 to 1 and rotation from 2° to
        // 0.
        val anim = remember { androidx.compose.animation.core.Animatable(0f) }
        // Top-level bubbles start hidden and fade in; nested ones start fully visible.
        val visible = remember { androidx.compose.animation.core.Animatable(if (depth == 0) 0f else 1f) }

        // Keyed by reply id, so a new reply in the same slot fades in again. Only depth 0 runs the
        // 220 ms fade.
        LaunchedEffect(reply.replyId) {
            if (depth == 0) {
                visible.animateTo(1f, bubbleEnterSpec)
            }
        }
        // Restarts whenever visible changes. Once visibility passes 0.5 the spring starts, at once
        // for nested bubbles and halfway through the fade for top-level ones.
        LaunchedEffect(visible.value) {
            if (visible.value > .5f) anim.animateTo(1f, topBubbleSpec)
        }
        // Horizontal slide-in distance, scaled down as the bubble becomes visible
        val enterOffset = with(LocalDensity.current) { (-20).dp.toPx() }

        // The slide uses the negative 20dp in pixels times (1 − visible): at 0 it sits 20dp to the
        // left, at 0.5 it sits 10dp to the left, at 1 it sits in place.
        Column(
            Modifier
                .alpha(visible.value)
                .offset { IntOffset((enterOffset * (1f - visible.value)).roundToInt(), 0) }
                .scale(.7f + .3f * anim.value)
                .rotate(2f * (1f - anim.value))
                .fillMaxWidth()
                .shadow(if (depth == 0) 8.dp else 4.dp, RoundedCornerShape(bubbleShape), ambientColor = colors.bg.copy(alpha = 0.3f), spotColor = colors.bg.copy(alpha = 0.3f))
                .clip(RoundedCornerShape(bubbleShape))
                .background(colors.bg)
                .padding(horizontal = 14.dp, vertical = 10.dp),
        ) {
            // "Replying to someone" hint (only for nested chain replies)
            if (replyTarget != null && depth > 0) {
                val (targetColor, _) = tagVisual(replyTarget.authorName, replyTarget.replyId.toInt())
                // Tapping the "replying to" hint calls the same handler as a reply tap.
                Row(Modifier.fillMaxWidth().combinedClickable(onClick = onReplyClick), verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Default.ChatBubbleOutline, null, Modifier.size(10.dp), tint = colors.fg.copy(alpha = 0.6f))
                    Spacer(Modifier.width(3.dp))
                    Text("回复 ${replyTarget.authorName}", color = colors.fg.copy(alpha = 0.6f), fontSize = 10.sp, maxLines = 1)
                }
                Spacer(Modifier.height(4.dp))
            }

            // Author + time
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(reply.authorName, color = colors.fg, fontWeight = FontWeight.Bold, fontSize = 12.sp, maxLines = 1)
                // The level badge is hidden for level 0 or below.
                if (reply.authorLevel > 0) {
                    Spacer(Modifier.width(4.dp))
                    LevelBadge(reply.authorLevel, Modifier.size(12.dp))
                }
                // The rank chip is shown only when a rank is set, using the colour and label from
                // getRankDisplayInfo.
                if (reply.authorRank != null) {
                    Spacer(Modifier.width(3.dp))
                    val (rankColor, rankText) = getRankDisplayInfo(reply.authorRank)
                    Text(rankText, color = rankColor, fontSize = 9.sp, fontWeight = FontWeight.Bold, maxLines = 1,
                        modifier = Modifier.background(rankColor.copy(alpha = 0.15f), RoundedCornerShape(3.dp)).padding(horizontal = 2.dp, vertical = 0.5.dp))
                }
                Spacer(Modifier.width(8.dp))
                Text(reply.timeLabel, color = colors.fg.copy(alpha = 0.5f), fontSize = 10.sp)
            }
            Spacer(Modifier.height(3.dp))

            // Body
            ContentRenderer(reply.content, colors.fg, 13.sp, Modifier.fillMaxWidth())

            // Sub-replies folded under this reply
            if (subReplies.isNotEmpty()) {
                Spacer(Modifier.height(6.dp))
                // Thin accent line
                Box(Modifier.fillMaxWidth().height(1.dp).background(colors.fg.copy(alpha = 0.15f)))
                Spacer(Modifier.height(6.dp))
                // Sub-replies are drawn only when onSubReplyClick is given. Without it, the
                // divider above still shows but no bubbles follow.
                subReplies.forEach { sub ->
                    if (onSubReplyClick != null) {
                        SubReplyBubble(sub,
                            canDelete = sub.authorUid == subCurrentUid,
                            currentUid = subCurrentUid,
                            onReplyClick = { onSubReplyClick(sub) },
                            onDeleteClick = { onSubReplyDelete?.invoke(sub) },
                            parentColors = colors,
                        )
                        Spacer(Modifier.height(4.dp))
                    }
                }
            }

            // 点赞 / 回复（始终显示，所有层级）
            if (currentUid != 0 || true) {
                Spacer(Modifier.height(6.dp))
                Row(Modifier.fillMaxWidth(), Arrangement.End, Alignment.CenterVertically) {
                    val upTint = if (isUpvoted) ForumColors.getBlue() else colors.fg.copy(alpha = 0.5f)
                    val downTint = if (isDownvoted) ForumColors.getRed() else colors.fg.copy(alpha = 0.5f)
                    val iconSize = 14.dp
                    // The vote icons appear only with a vote handler. The thumb-down tap does
                    // nothing here, but its tint still reflects isDownvoted.
                    if (onVoteClick != null) {
                        Icon(Icons.Default.ThumbUp, "赞", Modifier.size(iconSize).combinedClickable(onClick = onVoteClick), tint = upTint)
                        Spacer(Modifier.width(2.dp))
                        Icon(Icons.Default.ThumbDown, "踩", Modifier.size(iconSize).combinedClickable(onClick = { /* 踩由父级处理 */ }), tint = downTint)
                        Spacer(Modifier.width(8.dp))
                    }
                    // When no comment handler is given, the reply icon falls back to onReplyClick.
                    val commentClick = onCommentClick ?: onReplyClick
                    Icon(Icons.Default.Reply, "回复", Modifier.size(14.dp).combinedClickable(onClick = commentClick), tint = ForumColors.getMuted())
                    // The recall control needs both the two-minute window and a delete handler.
                    if (canRecall && onDeleteClick != null) {
                        Spacer(Modifier.width(8.dp))
                        Icon(Icons.Default.Delete, "撤回", Modifier.size(14.dp).combinedClickable(onClick = onDeleteClick), tint = ForumColors.getRed())
                        Spacer(Modifier.width(2.dp))
                        Text("撤回", color = ForumColors.getRed(), fontSize = 10.sp)
                    }
                }
            }
        }
    }

    /** Sub-reply bubble — folded under parent reply */
    @Composable
    private fun SubReplyBubble(
        sub: Reply,
        canDelete: Boolean,
        currentUid: Int,
        onReplyClick: () -> Unit,
        onDeleteClick: () -> Unit,
        parentColors: BubbleColors,
    ) {
        // The colour comes from the sub-reply's own author and id, not from the parent, so each
        // sub-reply keeps its own tint.
        val (subColor, _) = tagVisual(sub.authorName, sub.replyId.toInt())
        // clickable comes first, so the whole padded bubble, shadow area included, opens a reply
        // to this sub-reply.
        Column(
            Modifier
                .fillMaxWidth()
                .combinedClickable(onClick = onReplyClick)
                .shadow(4.dp, RoundedCornerShape(10.dp), ambientColor = subColor.copy(alpha = 0.15f), spotColor = subColor.copy(alpha = 0.15f))
                .background(subColor.copy(alpha = 0.08f), RoundedCornerShape(10.dp))
                .padding(horizontal = 10.dp, vertical = 6.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(sub.authorName, color = subColor, fontSize = 11.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
                if (sub.authorLevel > 0) {
                    Spacer(Modifier.width(3.dp))
                    LevelBadge(sub.authorLevel, Modifier.size(10.dp))
                }
                Spacer(Modifier.width(8.dp))
                Text(sub.timeLabel, color = subColor.copy(alpha = 0.4f), fontSize = 9.sp)
                Spacer(Modifier.width(4.dp))
                Text("↓", color = parentColors.fg.copy(alpha = 0.3f), fontSize = 10.sp)
            }
            Spacer(Modifier.height(1.dp))
            ContentRenderer(sub.content, subColor.copy(alpha = 0.85f), 11.sp)
            // 子回复也显示回复 / 撤回
            Spacer(Modifier.height(3.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Default.Reply, "回复", Modifier.size(11.dp).combinedClickable(onClick = onReplyClick), tint = subColor.copy(alpha = 0.5f))
                // Unlike the parent bubble, there is no time limit here. Deletion shows whenever
                // the caller passes canDelete, which ForumReplyBubble sets when the sub-reply
                // author's uid matches.
                if (canDelete) {
                    Spacer(Modifier.width(6.dp))
                    Icon(Icons.Default.Delete, "撤回", Modifier.size(11.dp).combinedClickable(onClick = onDeleteClick), tint = ForumColors.getRed().copy(alpha = 0.8f))
                    Spacer(Modifier.width(2.dp))
                    Text("撤回", color = ForumColors.getRed().copy(alpha = 0.8f), fontSize = 9.sp)
                }
            }
        }
    }

    /** A reply as the forum bubbles draw it: author (name, uid, level, rank), text, when, and its id. */
    private data class Reply(
        val replyId: String,
        val authorUid: Int,
        val authorName: String,
        val authorLevel: Int,
        val authorRank: Int?,
        val content: String,
        val createdAt: Long?,
        val timeLabel: String,
    )

    /** A bubble's fill and text colours. */
    private data class BubbleColors(val bg: Color, val fg: Color)

    /** Corner radius of a reply bubble. */
    private val bubbleShape = 14.dp

    /**
     * A 220 ms tween for the top-level fade.
     */
    private val bubbleEnterSpec: androidx.compose.animation.core.AnimationSpec<Float> = androidx.compose.animation.core.tween(220)
    /**
     * A damping ratio below 1 lets the spring overshoot, so the scale briefly goes past 1 before
     * settling.
     */
    private val topBubbleSpec: androidx.compose.animation.core.AnimationSpec<Float> = androidx.compose.animation.core.spring(dampingRatio = 0.6f)

    /**
     * Six colours. tagVisual takes abs(hash of label + index) modulo 6, so a sum of 14 gives 2,
     * the third colour, and the same label and index always get the same colour.
     */
    private val tagPalette = listOf(Color(0xFF3B82F6), Color(0xFFF59E0B), Color(0xFF10B981), Color(0xFF8B5CF6), Color(0xFFEF4444), Color(0xFF06B6D4))

    /** A tag's colour, picked from the label and its position, and whether it is drawn filled. */
    private fun tagVisual(label: String, index: Int): Pair<Color, Boolean> =
        tagPalette[kotlin.math.abs(label.hashCode() + index) % tagPalette.size] to (index == 0)

    /** A bubble in a light tint of [c] with [c] as its text colour. */
    private fun receiverColors(c: Color): BubbleColors = BubbleColors(c.copy(alpha = 0.12f), c)

    /** A rank's colour and label (top three get medal colours). */
    private fun getRankDisplayInfo(rank: Int): Pair<Color, String> = when (rank) {
        // Ranks 1 to 3 get fixed colours; every other rank uses a grey with "No." followed by the
        // number.
        1 -> Color(0xFFF59E0B) to "No.1"
        2 -> Color(0xFF9CA3AF) to "No.2"
        3 -> Color(0xFFB45309) to "No.3"
        else -> Color(0xFF6B7280) to "No.$rank"
    }

    /** The author's level as a small round badge. */
    @Composable
    private fun LevelBadge(level: Int, modifier: Modifier) {
        // The badge size comes from the caller's modifier: 12dp in reply bubbles and 10dp in
        // sub-replies.
        Box(modifier.clip(CircleShape).background(ForumColors.getAmber()), contentAlignment = Alignment.Center) {
            Text("$level", color = Color.White, fontSize = 7.sp, fontWeight = FontWeight.Bold)
        }
    }

    /** A reply's text in [color] at [fontSize]. */
    @Composable
    private fun ContentRenderer(text: String, color: Color, fontSize: androidx.compose.ui.unit.TextUnit, modifier: Modifier = Modifier) {
        // Draws the text as plain Text with the given colour and size.
        Text(text, modifier, color = color, fontSize = fontSize)
    }

    /** Whether the app's bottom dock is showing (the forum screens sit above it). */
    @Composable
    private fun isBottomNavVisible(): Boolean = true

    /**
     * The rooms strip's notice when its load failed ([title]), with the error [detail] when there
     * is one and a retry link when both [actionLabel] and [onAction] are given.
     */
    @JvmStatic
    @Composable
    fun RoomStripNotice(title: String, detail: String?, actionLabel: String?, onAction: (() -> Unit)?) {
        // A soft 5% tint of the main text colour forms the notice background.
        Row(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(ThemeColors.TextMain.copy(alpha = 0.05f))
            .padding(horizontal = 14.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, color = ThemeColors.TextMain, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                // The detail line is skipped when null or blank.
                if (!detail.isNullOrBlank()) {
                    Text(detail, color = ThemeColors.Sub2(), fontSize = 11.5.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
            }
            // The action link is drawn only when both the label and the handler are present.
            if (actionLabel != null && onAction != null) {
                Text(actionLabel, Modifier.clip(RoundedCornerShape(50)).clickable(onClick = onAction)
                    .padding(horizontal = 10.dp, vertical = 6.dp), color = ThemeColors.Cyan, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
        }
    }

    /**
     * The rooms strip with no room (restarted by DelegatingComposable 2): the strip's notice with
     * 「暂无房间」, a tap runs [onNavigate] (PostListBuilder's empty item hands it `NavigationAction(nav, 3)`).
     */
    @JvmStatic
    @Composable
    fun RoomsEmptyState(onNavigate: NavigationAction) {
        // The whole notice is the tap target. NavigationAction is passed straight as the click
        // handler, and the notice gets no action link of its own.
        Box(Modifier.clickable(onClick = onNavigate)) {
            RoomStripNotice(stringResource(R.string.community_room_empty), null, null, null)
        }
    }

    // 审核列表的一项：内容（帖子或回复卡片）在上，其审核操作行在下。参数同 ReviewActionRow 加内容，
    // 如 PostOrReviewItemLambda 所调（帖子为 true，不在处理中时可操作，通过、拒绝）。
    @JvmStatic
    @Composable
    fun ReviewItemCard(
        isPostContent: Boolean,
        canModerate: Boolean,
        onApprove: () -> Unit,
        onReject: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        // The content comes first and the action row below it.
        Column(Modifier.fillMaxWidth()) {
            content()
            ReviewActionRow(isPostContent, canModerate, onApprove, onReject)
        }
    }

    // 审核操作行：类型标签、拒绝与通过按钮；不可操作时半透明且不可点击
    @JvmStatic
    @JvmName("reviewActionRow")
    @Composable
    fun ReviewActionRow(
        isPostContent: Boolean,
        canModerate: Boolean,
        onApprove: () -> Unit,
        onReject: () -> Unit,
    ) {
        // When moderation is off, the row is drawn at half opacity, and both buttons below pass
        // canModerate as enabled, so taps are ignored too.
        val interactionAlpha = if (canModerate) 1f else 0.5f
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.horizontalPadding, vertical = 10.dp)
                    .alpha(interactionAlpha),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The chip text names the type, post or reply, and isPostContent also goes to MetaChip
            // as its second argument.
            MetaChip(
                stringResource(
                    if (isPostContent) R.string.community_review_type_post else R.string.community_review_type_reply,
                ),
                isPostContent,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The reject button has an accent tint at 10%.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(50))
                        .background(ThemeColors.accent.copy(alpha = 0.1f))
                        .clickable(enabled = canModerate, onClick = onReject)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                Icon(
                    imageVector = Icons.Rounded.Close,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = ThemeColors.accent,
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(R.string.community_review_reject),
                    color = ThemeColors.accent,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            // The approve button has a gradient from the secondary accent to the accent.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(50))
                        .background(
                            Brush.horizontalGradient(
                                colors =
                                    listOf(
                                        ThemeColors.accentSecondary,
                                        ThemeColors.accent,
                                    ),
                            ),
                        ).clickable(enabled = canModerate, onClick = onApprove)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                Icon(
                    imageVector = Icons.Rounded.Check,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = ThemeColors.onAccent,
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(R.string.community_review_approve),
                    color = ThemeColors.onAccent,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }

    @JvmStatic
    @JvmName("categoryPager")
    @Composable
    fun CategoryPager(
        pagerState: PagerState,
        categories: List<PageTitle>,
        selectedId: String,
        onPageChange: (String) -> Unit,
        onPageSettled: (String) -> Unit,
        pageContent: @Composable (PageTitle) -> Unit
    ) {
        // 选中分类找不到时退回 id 为空的分类，再找不到则取第 0 页。
        val initialIndex = categories.indexOfFirst { it.id == selectedId }.takeIf { it >= 0 }
            ?: categories.indexOfFirst { it.id == "" }.takeIf { it >= 0 }
            ?: 0
        // 保存上一次的分类列表。
        val prevCategories = remember { mutableStateOf(categories) }

        // categories 变化时记录新列表，并跳到初始页。
        LaunchedEffect(initialIndex, categories) {
            // On the first run the remembered list equals categories, so there is no jump and the
            // pager keeps its own starting page. A new list jumps at once to the page of
            // selectedId, else the empty-id category, else page 0.
            if (categories != prevCategories.value) {
                prevCategories.value = categories
                // scrollToPage moves without animation, so the change is not shown as a swipe.
                pagerState.scrollToPage(initialIndex)
            }
        }

        // currentPage changes while a swipe is still moving, so onPageChange hears about a new
        // page before it settles. Restarting on a new list keeps the ids in step with the pages.
        LaunchedEffect(pagerState, categories) {
            snapshotFlow { pagerState.currentPage }
                .distinctUntilChanged()
                .collect { page ->
                    categories.getOrNull(page)?.let { onPageChange(it.id) }
                }
        }

        // settledPage changes only after scrolling stops, so onPageSettled gets one id per
        // finished move.
        LaunchedEffect(pagerState, categories) {
            snapshotFlow { pagerState.settledPage }.collect { page ->
                categories.getOrNull(page)?.let { onPageSettled(it.id) }
            }
        }

        // One page on each side stays composed. Pages are keyed by category id, so page state
        // follows its category when the list is reordered; the index is the fallback key.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            beyondViewportPageCount = 1,
            verticalAlignment = Alignment.Top,
            key = { page -> categories.getOrNull(page)?.id ?: page }
        ) { page ->
            pageContent(categories[page])
        }
    }

    // 加载失败时的错误状态：插画、标题、提示文字和重试按钮。
    @JvmStatic
    @Composable
    fun CommunityErrorState(
        message: String,
        onRetry: () -> Unit,
        errorKey: String?
    ) {
        val context = LocalContext.current
        // Maintenance is shown only when the error key means unavailable and the network is
        // usable, so an offline device sees the plain load-failed text.
        val isMaintaining = errorKey != null && isCommunityUnavailable(errorKey) &&
                SourceManager.isNetworkUsable(context)
        Column(
            // 整体上移 36dp，左右各留 40dp。
            modifier = Modifier
                .offset(y = (-36).dp)
                .padding(horizontal = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_empty_data),
                contentDescription = null,
                modifier = Modifier.size(180.dp)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(
                    if (isMaintaining) R.string.community_maintaining
                    else R.string.community_load_failed
                ),
                color = ThemeColors.textMain,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            // In maintenance the caller's message is replaced by the fixed hint.
            val rawMsg = if (isMaintaining) {
                stringResource(R.string.community_maintaining_hint)
            } else {
                message
            }
            // A blank message drops the detail line, leaving the title directly above the retry
            // button.
            if (!rawMsg.isBlank()) {
                // 最多显示两行，超出部分以省略号结尾。
                Text(
                    text = rawMsg,
                    color = ThemeColors.subText,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Spacer(modifier = Modifier.height(14.dp))
            // 重试按钮：圆角背景，点击时调用 onRetry。
            Text(
                text = stringResource(R.string.action_retry),
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(ThemeColors.red)
                    .clickable(onClick = onRetry)
                    .padding(horizontal = 24.dp, vertical = 9.dp),
                color = ThemeColors.onDark,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }

}

