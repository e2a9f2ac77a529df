/*
 * Shows the signed-in user's own community posts and replies on a two-page pager, with a
 * following/followers header and sheets for follow lists and deletion. Auth state and the remote
 * switch pick one of four views: a login prompt, a config spinner, an unavailable state, or the
 * content. Each list keeps its state in MutableState holders keyed to the user id. loadMyPosts and
 * loadPostsOf fill those holders page by page from launched coroutines, and their loading flag
 * drops overlapping calls. The tab and the pager page are synced both ways, and each delete
 * updates the list locally before reloading page 1.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * onOpenPost is called with an empty anchor id for posts, the reply id for replies, and false for
 * focusReply at every call site here. The follow sheet invokes onRetry with the user that was
 * tapped.
 */
@Composable
fun MyPostsScreen(
    onBack: () -> Unit,
    onLogin: () -> Unit,
    onOpenPost: (postId: String, anchorReplyId: String, focusReply: Boolean) -> Unit,
    onRetry: ((String) -> Unit)?,
    onPostAction: ((videoId: String, name: String, pic: String, episode: Int, sourceKey: String) -> Unit)?,
    onTab: ((String) -> Unit)?,
) {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()

    val authState by AuthStore.stateFlow.collectAsStateWithLifecycle()
    // Both loading effects return early unless a token exists and the session is not a guest one.
    val isLoggedIn = authState.hasToken() && !authState.isGuest
    val myUserId = authState.userId

    // 远程开关控制是否显示社区内容
    val communityPostsEnabled by ConfigHelper.state.collectAsStateWithLifecycle(ConfigHelper.isEnabled())
    // Until ConfigHelper.state emits, the value comes from ConfigHelper.isEnabled().
    val remoteLoading by RemoteConfigManager.status.collectAsStateWithLifecycle()
    // Cases: with the switch on, hidePosts is false and the content shows. With the switch off and
    // config still loading, hidePosts is false and showConfigLoading is true, so a spinner shows.
    // With the switch off and config settled, hidePosts is true and the unavailable state shows.
    val hidePosts = !communityPostsEnabled && !remoteLoading.loading

    // The handler is always enabled, so system back calls onBack just like the arrow button does.
    BackHandler(enabled = true) { onBack() }

    // 以下状态随当前登录用户切换而重置
    var tab by remember(myUserId) { mutableStateOf(0) }
    // These seven holders form the post list state and are passed by reference to loadMyPosts. An
    // empty myPosts is what triggers the first fetch.
    val myPosts = remember(myUserId) { mutableStateOf<List<Post>>(emptyList()) }
    val myPostsTotal = remember(myUserId) { mutableLongStateOf(0L) }
    val myPostsRefreshing = remember(myUserId) { mutableStateOf(false) }
    val myPostsHasMore = remember(myUserId) { mutableStateOf(false) }
    val myPostsLoading = remember(myUserId) { mutableStateOf(false) }
    val myPostsError = remember(myUserId) { mutableStateOf<String?>(null) }
    val myPostsUnavailable = remember(myUserId) { mutableStateOf(false) }

    // This is the same set for replies, filled by loadPostsFor with the current user id.
    val myReplies = remember(myUserId) { mutableStateOf<List<ResourceEntry>>(emptyList()) }
    val myRepliesTotal = remember(myUserId) { mutableLongStateOf(0L) }
    val myRepliesRefreshing = remember(myUserId) { mutableStateOf(false) }
    val myRepliesHasMore = remember(myUserId) { mutableStateOf(false) }
    val myRepliesLoading = remember(myUserId) { mutableStateOf(false) }
    val myRepliesError = remember(myUserId) { mutableStateOf<String?>(null) }
    val myRepliesUnavailable = remember(myUserId) { mutableStateOf(false) }

    // The value stays null until the profile fetch succeeds. Until then, StatCell shows a dash for
    // both counts.
    var myStats by remember(myUserId) { mutableStateOf<UserProfile3?>(null) }

    // A non-null value opens the user list sheet for that kind. It is cleared on dismiss or when a
    // user is picked.
    var followingTarget by remember(myUserId) { mutableStateOf<FollowKind?>(null) }

    // A non-null value opens the post action sheet. It is set by a long press on a post.
    var bottomMenuPost by remember(myUserId) { mutableStateOf<Post?>(null) }

    // A non-null value opens the delete-post confirmation. Only the action sheet's delete lambda
    // sets it.
    var confirmDeletePost by remember(myUserId) { mutableStateOf<Post?>(null) }

    // A long press on a reply sets this directly, so replies go straight to confirmation with no
    // action sheet in between.
    var confirmDeleteMyReply by remember(myUserId) { mutableStateOf<ResourceEntry?>(null) }

    // The effect re-runs when the user, tab or switch changes. It only fetches when the selected
    // tab's list is empty. Returning to a tab that already has items does not refetch; only retry
    // or a delete reloads it.
    LaunchedEffect(myUserId, tab, communityPostsEnabled) {
        // 远程开关关闭时跳过社区数据拉取
        if (!isLoggedIn || myUserId.isNullOrBlank() || !communityPostsEnabled) return@LaunchedEffect
        if (tab == 0) {
            if (myPosts.value.isEmpty()) {
                myPostsError.value = null
                // The loader clears refreshing when it finishes. If a load is already running, the
                // loader returns at once, and the running load clears this flag when it ends.
                myPostsRefreshing.value = true
                loadMyPosts(
                    scope = scope,
                    loading = myPostsLoading,
                    ctx = ctx,
                    posts = myPosts,
                    total = myPostsTotal,
                    hasMore = myPostsHasMore,
                    refreshing = myPostsRefreshing,
                    error = myPostsError,
                    unavailable = myPostsUnavailable,
                    page = 1
                )
            }
        } else if (myReplies.value.isEmpty()) {
            myRepliesError.value = null
            myRepliesRefreshing.value = true
            // myUserId is non-null here because the guard above returned on a null or blank id.
            loadPostsFor(
                scope = scope,
                loading = myRepliesLoading,
                userId = myUserId,
                ctx = ctx,
                posts = myReplies,
                total = myRepliesTotal,
                hasMore = myRepliesHasMore,
                refreshing = myRepliesRefreshing,
                error = myRepliesError,
                unavailable = myRepliesUnavailable,
                page = 1
            )
        }
    }

    // 加载关注/粉丝统计
    LaunchedEffect(myUserId, communityPostsEnabled) {
        // This uses the same guard as the list effect, but it is keyed only on the user and the
        // switch, so changing tabs does not refetch the stats.
        if (!isLoggedIn || myUserId.isNullOrBlank() || !communityPostsEnabled) return@LaunchedEffect
        val res = communityCall(FetchUserProfile(myUserId, null))
        // On success the data is cast to UserProfile3. Any other result leaves myStats unchanged,
        // which is null for a newly keyed user.
        if (res is ApiSuccess<*>) myStats = res.data as UserProfile3
    }

    // Page 0 holds posts and page 1 holds replies. The pager starts on the current tab.
    val repliesPagerState = androidx.compose.foundation.pager.rememberPagerState(initialPage = tab, pageCount = { 2 })
    // Reading currentPage through derivedStateOf recomposes the tab row only when the page
    // actually changes.
    val repliesPage by remember(repliesPagerState) { derivedStateOf { repliesPagerState.currentPage } }

    LaunchedEffect(tab) {
        // The check prevents a second scroll when the tab change came from a swipe. For example, a
        // swipe to page 1 sets tab to 1, this effect restarts, currentPage is already 1, and
        // nothing animates.
        if (repliesPagerState.currentPage != tab) repliesPagerState.animateScrollToPage(tab)
    }
    LaunchedEffect(repliesPagerState) {
        // This is the other half of the sync: a swipe writes tab, which also restarts the
        // list-loading effect for the new tab.
        snapshotFlow { repliesPagerState.currentPage }.collectLatest { page ->
            tab = page
        }
    }

    // 开关关闭但远程配置仍在加载时显示加载中
    val showConfigLoading = !communityPostsEnabled && !hidePosts

    ThemedBackground(modifier = Modifier.fillMaxSize()) {

        Box(Modifier.fillMaxSize()) {
            Column(
                Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.safeDrawing)
            ) {
                // ── 顶部操作栏：返回 + 标题 ──
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Default.ArrowBack, null, tint = ThemeColors.textMain)
                    }
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.community_profile_tab_posts),
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.SemiBold,
                        color = ThemeColors.textMain,
                        modifier = Modifier.weight(1f)
                    )
                    Spacer(Modifier.width(4.dp))
                }

                // This branch tests only the user id. The loading effects additionally require
                // isLoggedIn.
                if (myUserId.isNullOrBlank()) {
                    Column(
                        Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        Text(stringResource(R.string.community_my_login_prompt), color = ThemeColors.textMain)
                        Spacer(Modifier.height(12.dp))
                        Button(
                            onClick = onLogin
                        ) { Text(stringResource(R.string.community_profile_login)) }
                    }
                } else if (showConfigLoading) {
                    // The spinner shows while the switch is off and remote config is still
                    // loading.
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                } else if (hidePosts) {
                    // Once the switch is off and config has settled, this replaces the header, tab
                    // row and pager as a whole.
                    CommunityComposables.CommunityUnavailableState(onBack = {})
                } else {
                    // The counts are null until myStats loads. Tapping a cell sets
                    // followingTarget, which opens the user list sheet. The tab row below
                    // highlights repliesPage, so the highlight follows swipes as well as taps.
                    MyStatsHeader(
                        followingCount = myStats?.followingCount,
                        followerCount = myStats?.followersCount,
                        onFollowing = { followingTarget = FollowKind.FOLLOWING },
                        onFollowers = { followingTarget = FollowKind.FOLLOWERS }
                    )
                    // ── Tab 行（发帖/回复）──
                    MyPostsTabRow(
                        selected = repliesPage,
                        postsTotal = myPostsTotal.longValue,
                        repliesTotal = myRepliesTotal.longValue,
                        onSelect = { idx -> if (idx != tab) { tab = idx } }
                    )
                    Spacer(Modifier.height(2.dp))
                    // The divider is textMain at 12% alpha, so it adapts to the theme colour.
                    HorizontalDivider(color = ThemeColors.textMain.copy(alpha = 0.12f), thickness = 1.dp)

                    // With only two pages, a beyondViewportPageCount of 1 keeps both pages
                    // composed, so switching tabs does not rebuild either list.
                    HorizontalPager(
                        state = repliesPagerState,
                        modifier = Modifier.fillMaxSize(),
                        beyondViewportPageCount = 1
                    ) { page ->
                        when (page) {
                            0 -> {
                                // The loader sets this flag when the error code matches
                                // isCommunityUnavailable. It replaces only this page's list.
                                if (myPostsUnavailable.value) {
                                    CommunityComposables.CommunityUnavailableState(onBack = {})
                                } else {
                                    // The loading flag is split by list size. Loading with 0 items
                                    // shows the full spinner; loading with items shows the
                                    // load-more state. onLoadMore passes the page number chosen by
                                    // PostList straight to the loader.
                                    CommunityComposables.PostList(
                                posts = myPosts.value,
                                loading = myPostsLoading.value && myPosts.value.isEmpty(),
                                loadingMore = myPostsLoading.value && myPosts.value.isNotEmpty(),
                                hasMore = myPostsHasMore.value,
                                refreshing = myPostsRefreshing.value,
                                error = myPostsError.value,
                                currentUserId = myUserId,
                                onOpenUser = {},
                                onOpenPost = { id -> onOpenPost(id, "", false) },
                                onRetry = { loadMyPosts(scope, myPostsLoading, ctx, myPosts, myPostsTotal, myPostsHasMore, myPostsRefreshing, myPostsError, myPostsUnavailable, page = 1) },
                                onLoadMore = { nextPage -> loadMyPosts(scope, myPostsLoading, ctx, myPosts, myPostsTotal, myPostsHasMore, myPostsRefreshing, myPostsError, myPostsUnavailable, page = nextPage) },
                                onPostLongClick = { p -> bottomMenuPost = p },
                                onOpenFollow = { _, kind -> followingTarget = kind },
                                modifier = Modifier.fillMaxSize()
                            )
                                }
                            }
                            else -> {
                                // This works like the posts page, using the replies unavailable
                                // flag.
                                if (myRepliesUnavailable.value) {
                                    CommunityComposables.CommunityUnavailableState(onBack = {})
                                } else {
                                    // Tapping a reply opens its parent post anchored at that
                                    // reply. A long press only stages the reply for delete
                                    // confirmation.
                                    CommunityComposables.ReplyList(
                                        replies = myReplies.value,
                                        loading = myRepliesLoading.value && myReplies.value.isEmpty(),
                                        loadingMore = myRepliesLoading.value && myReplies.value.isNotEmpty(),
                                        hasMore = myRepliesHasMore.value,
                                        refreshing = myRepliesRefreshing.value,
                                        error = myRepliesError.value,
                                        onOpenPost = { c -> onOpenPost(c.postId, c.replyId, false) },
                                        onRetry = { loadPostsFor(scope, myRepliesLoading, myUserId, ctx, myReplies, myRepliesTotal, myRepliesHasMore, myRepliesRefreshing, myRepliesError, myRepliesUnavailable, page = 1) },
                                        onLoadMore = { nextPage -> loadPostsFor(scope, myRepliesLoading, myUserId, ctx, myReplies, myRepliesTotal, myRepliesHasMore, myRepliesRefreshing, myRepliesError, myRepliesUnavailable, page = nextPage) },
                                        onReplyLongClick = { c -> confirmDeleteMyReply = c },
                                        modifier = Modifier.fillMaxSize()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // ── 用户列表 BottomSheet（关注列表）──
    if (followingTarget != null) {
        // Both userId and myUserId are the current user, so the sheet lists this user's own
        // following or followers. followingTarget is non-null here because the enclosing check
        // reads the same state in the same composition.
        UserProfileComposables.UserListSheet(
            userId = myUserId,
            kind = followingTarget!!,
            isLoggedIn = isLoggedIn,
            myUserId = myUserId,
            onDismiss = { followingTarget = null },
            onLogin = onLogin,
            onOpenUser = { user ->
                followingTarget = null
                onRetry?.invoke(user)
            },
        )
    }

    // ── 帖子 BottomSheet（删除）──
    if (bottomMenuPost != null) {
        // The post is captured here so the delete lambda still has it after bottomMenuPost is
        // cleared.
        val p = bottomMenuPost!!

        // The arguments are positional. Only the second lambda (delete) and the last one (dismiss)
        // do anything. Delete closes this sheet and hands the post to the confirmation sheet.
        CommunityComposables.PostActionSheet(
            p, false, true, false, false, false, false, false,
            {},
            {
                bottomMenuPost = null
                confirmDeletePost = p
            },
            {}, {}, {}, {}, {}, {},
            { bottomMenuPost = null },
        )
    }
    // ── 确认删除帖子 ──
    if (confirmDeletePost != null) {
        CommunitySheets.ConfirmSheet(
            title = stringResource(R.string.community_delete_post_title),
            message = stringResource(R.string.community_delete_post_msg),
            confirmText = stringResource(R.string.community_delete),
            onDismiss = { confirmDeletePost = null },
            onConfirm = {
                val p = confirmDeletePost ?: return@ConfirmSheet
                confirmDeletePost = null
                scope.launch {
                    // This sends a DELETE to the base URL plus /community/posts/ and the
                    // URL-encoded post id on the IO dispatcher. If getBaseUrl returns null, the
                    // let yields null, the ApiSuccess check is false, and the failure toast shows.
                    val ok = withContext(Dispatchers.IO) { CommunityApi.getBaseUrl()?.let { CommunityApi.deleteJson(it + "/community/posts/" + CommunityApi.urlEncode(p.postId), null) } } is ApiSuccess<*>
                    if (ok) {
                        // The post is removed locally first, so it disappears before the reload
                        // returns. The total drops by one but never below zero: 5 becomes 4, and 0
                        // stays 0.
                        myPosts.value = myPosts.value.filterNot { it.postId == p.postId }
                        myPostsTotal.longValue = (myPostsTotal.longValue - 1).coerceAtLeast(0)
                        ToastUtils.showToast(ctx, ctx.getString(R.string.community_post_deleted))
                        // Reloading page 1 refills the list and the count from the server. The
                        // loader's guard skips this reload if a load is already running.
                        loadMyPosts(scope, myPostsLoading, ctx, myPosts, myPostsTotal, myPostsHasMore, myPostsRefreshing, myPostsError, myPostsUnavailable, page = 1)
                    } else {
                        ToastUtils.showToast(ctx, ctx.getString(R.string.community_operation_failed))
                    }
                }
            }
        )
    }

    // ── 确认删除回复 ──
    if (confirmDeleteMyReply != null) {
        CommunitySheets.ConfirmSheet(
            title = stringResource(R.string.community_delete_reply_title),
            message = stringResource(R.string.community_delete_reply_msg),
            confirmText = stringResource(R.string.community_delete),
            onDismiss = { confirmDeleteMyReply = null },
            onConfirm = {
                val c = confirmDeleteMyReply ?: return@ConfirmSheet
                confirmDeleteMyReply = null
                scope.launch {
                    // Any result other than ApiSuccess counts as failure and leaves the list
                    // untouched.
                    val ok = communityCall(ReplyIdLoader(c.replyId, null)) is ApiSuccess<*>
                    if (ok) {
                        myReplies.value = myReplies.value.filterNot { it.replyId == c.replyId }
                        // The count is lowered the same way as for posts, clamped at zero.
                        myRepliesTotal.longValue = (myRepliesTotal.longValue - 1).coerceAtLeast(0)
                        ToastUtils.showToast(ctx, ctx.getString(R.string.community_reply_deleted))
                        // myUserId is a snapshot taken during composition. The null check is
                        // needed because loadPostsFor takes a non-null String.
                        if (myUserId != null) {
                            loadPostsFor(scope, myRepliesLoading, myUserId, ctx, myReplies, myRepliesTotal, myRepliesHasMore, myRepliesRefreshing, myRepliesError, myRepliesUnavailable, page = 1)
                        }
                    } else {
                        ToastUtils.showToast(ctx, ctx.getString(R.string.community_delete_failed))
                    }
                }
            }
        )
    }
}

// ── 帖子加载 ──

internal fun loadMyPosts(
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    ctx: Context,
    posts: MutableState<List<Post>>,
    total: MutableLongState,
    hasMore: MutableState<Boolean>,
    refreshing: MutableState<Boolean>,
    error: MutableState<String?>,
    unavailable: MutableState<Boolean>,
    page: Int,
) {
    // Returning while a load is in flight drops duplicate calls from retry, load-more and deletes.
    // The flag is set on the calling thread before the launch, so a second call made before the
    // coroutine runs is also dropped.
    if (loading.value) return
    loading.value = true
    scope.launch {
        when (val res = communityCall(PostsPageFetcher(page, null))) {
            is ApiError -> {
                // For this code, the list, count and paging are all reset and the page shows the
                // unavailable state. The error field is not set in this case.
                if (isCommunityUnavailable(res.code)) {
                    posts.value = emptyList()
                    total.longValue = 0L
                    hasMore.value = false
                    unavailable.value = true
                } else {
                    // Other errors keep the items already loaded and expose the message to the
                    // list. The toast is skipped only for the FORBIDDEN code.
                    error.value = res.message
                    if (res.code != "FORBIDDEN") ToastUtils.showToast(ctx, res.message)
                }
            }

            is ApiSuccess<*> -> {
                // The data is cast to PostPage. filterIsInstance keeps only Post items.
                val data = res.data as PostPage
                error.value = null
                // Page 1 or lower replaces the list, and later pages append to it. For example, 20
                // loaded items plus a 20-item page 2 gives 40.
                posts.value = if (page <= 1) data.items.filterIsInstance<Post>() else posts.value + data.items.filterIsInstance<Post>()
                total.longValue = data.total
                // There is more to load while the loaded count is below the server total. For
                // example, 40 < 50 is true; at 50 of 50, hasMore becomes false.
                hasMore.value = posts.value.size.toLong() < total.longValue
                unavailable.value = false
            }
        }
        // Both branches reach this point, so the next call is accepted and the refresh indicator
        // stops.
        loading.value = false
        refreshing.value = false
    }
}

/**
 * This has the same flow as loadMyPosts but fetches the replies written by userId through
 * UserRepliesFetcher. Its results are ProfileReplyPage items, used without filtering.
 */
internal fun loadPostsFor(
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    userId: String,
    ctx: Context,
    posts: MutableState<List<ResourceEntry>>,
    total: MutableLongState,
    hasMore: MutableState<Boolean>,
    refreshing: MutableState<Boolean>,
    error: MutableState<String?>,
    unavailable: MutableState<Boolean>,
    page: Int,
) {
    if (loading.value) return
    loading.value = true
    scope.launch {
        when (val res = communityCall(UserRepliesFetcher(page, null, userId))) {
            is ApiError -> {
                // The unavailable code clears the replies state the same way as for posts.
                if (isCommunityUnavailable(res.code)) {
                    posts.value = emptyList()
                    total.longValue = 0L
                    hasMore.value = false
                    unavailable.value = true
                } else {
                    error.value = res.message
                    // As with posts, the toast is skipped only for the FORBIDDEN code.
                    if (res.code != "FORBIDDEN") ToastUtils.showToast(ctx, res.message)
                }
            }

            is ApiSuccess<*> -> {
                val data = res.data as ProfileReplyPage
                error.value = null
                // The page is appended as-is. If the server repeats an item across pages, it
                // appears twice.
                posts.value = if (page <= 1) data.items else posts.value + data.items
                total.longValue = data.total
                // For example, with 3 loaded and a total of 3, hasMore is false and load-more
                // stops.
                hasMore.value = posts.value.size.toLong() < total.longValue
                unavailable.value = false
            }
        }
        loading.value = false
        refreshing.value = false
    }
}

// ── Tab 行 ──

@Composable
private fun MyPostsTabRow(
    selected: Int,
    postsTotal: Long,
    repliesTotal: Long,
    onSelect: (Int) -> Unit,
) {
    // Each label gets its count appended only when it is positive. A postsTotal of 12 shows the
    // posts label followed by " 12"; a total of 0 shows the bare label.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        listOf(
            0 to stringResource(R.string.community_profile_tab_posts) + (postsTotal.takeIf { it > 0L }?.let { " $it" } ?: ""),
            1 to stringResource(R.string.community_profile_tab_replies) + (repliesTotal.takeIf { it > 0L }?.let { " $it" } ?: ""),
        ).forEach { (t, label) ->
            val isSel = selected == t
            Column(
                Modifier
                    .clickable { onSelect(t) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The selected tab uses the accent colour, bold weight and 16sp. The other tab
                // uses subText, medium weight and 14sp.
                Text(
                    label,
                    color = if (isSel) ThemeColors.accent else ThemeColors.subText,
                    fontWeight = if (isSel) FontWeight.Bold else FontWeight.Medium,
                    fontSize = if (isSel) 16.sp else 14.sp
                )
                Spacer(Modifier.height(4.dp))
                // The underline keeps its 2.5dp height and shrinks to zero width when not
                // selected. This keeps both columns the same height, so the labels do not shift on
                // selection.
                Box(
                    Modifier
                        .width(if (isSel) 20.dp else 0.dp)
                        .height(2.5.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(if (isSel) ThemeColors.accent else Color.Transparent)
                )
            }
        }
    }
}

// ── 我的统计 ──

@Composable
private fun MyStatsHeader(
    followingCount: Long?,
    followerCount: Long?,
    onFollowing: () -> Unit,
    onFollowers: () -> Unit,
) {
    // This is a card row of two equal-weight cells separated by a thin divider. Each cell's tap
    // callback comes from the caller.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .themedCardBackground(RoundedCornerShape(Dimens.cardRadius))
            ,
        verticalAlignment = Alignment.CenterVertically
    ) {
        StatCell(followingCount, stringResource(R.string.community_my_stats_following), onFollowing, Modifier.weight(1f))
        // The divider is 1dp wide and 28dp tall, using the theme divider colour.
        Box(Modifier.width(1.dp).height(28.dp).background(ThemeColors.divider))
        StatCell(followerCount, stringResource(R.string.community_my_stats_followers), onFollowers, Modifier.weight(1f))
    }
}

/**
 * A null count renders a dash rather than 0, so "not loaded yet" looks different from a real zero.
 */
@Composable
private fun StatCell(count: Long?, label: String, onClick: () -> Unit, modifier: Modifier) {
    Column(
        modifier
            .clickable(onClick = onClick)
            .padding(vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = count?.toString() ?: "—", color = ThemeColors.textMain, fontSize = 19.sp, fontWeight = FontWeight.Bold)
        // The label sits under the count in smaller, lighter text.
        Text(label, color = ThemeColors.subText, fontSize = 11.5.sp, fontWeight = FontWeight.Medium)
    }
}

/** Whether a community error means the community is switched off on the server (nothing to retry). */
fun isCommunityUnavailable(code: String): Boolean = code == "COMMUNITY_DISABLED"
