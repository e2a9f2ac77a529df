package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.shell.guard.R
import kotlinx.coroutines.launch

/**
 * The community tab's page (see [CommunityScreen]): the header with the messages entry, the
 * category tabs (following when signed in, review for moderators, all, then the server's
 * categories), the selected category's posts with paging, and the compose button; the reports
 * tab for report handlers.
 */
@Composable
fun communityContent(
    nav: NavHostController,
    vm: CommentViewModel,
    state: CommunityUi,
    isLoggedIn: Boolean,
    showCommunity: Boolean,
    configEnabled: Boolean,
    pad: PaddingValues,
    onPostClick: (Post) -> Unit,
    openedPost: Post?,
    onOpenedPostDismiss: () -> Unit,
    onPostActions: (Post) -> Unit,
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
) {
    if (!showCommunity) {
        CommunityComposables.CommunityUnavailableState(onBack = {})
        return
    }
    val context = LocalContext.current
    // The categories come from the server once; the feed of the selected one loads when shown.
    // The category load (TagFilterAction: categories, stale feeds dropped, a vanished category falls back to "").
    LaunchedEffect(Unit) {
        if (state.categories.isEmpty()) TagFilterAction(vm).run()
    }
    LaunchedEffect(state.categoryId) { vm.ensureLoaded(state.categoryId) }

    val tabs = buildList {
        if (isLoggedIn) add("__following__" to stringResource(R.string.community_feed_following))
        if (state.canReview()) add("__review__" to stringResource(R.string.community_review_tab))
        if (state.hasFlag("report.handle")) add("__reports__" to stringResource(R.string.community_reports_tab))
        add("" to stringResource(R.string.category_filter_all))
        state.categories.filterIsInstance<Category>().forEach { add(it.id to it.name) }
    }
    val uiState = rememberUpdatedState(state)
    val selectedId = rememberUpdatedState(state.categoryId)
    // The room section's states (PostListBuilder): the room being joined, and what its join leaves (RoomJoinClickHandler3).
    val scope = rememberCoroutineScope()
    val roomJoinId = remember { mutableStateOf("") }
    val roomJoinName = remember { mutableStateOf<String?>(null) }
    val roomJoinType = remember { mutableStateOf<String?>(null) }
    val roomRetry = rememberUpdatedState(configEnabled)
    // What that join leaves: "joined" opens the joined room's player, as RoomJoinClickHandler does for the room one is in;
    // the pending id (the room's video) and sync time set first make the player open its room pane (PendingFlagChecker).
    LaunchedEffect(roomJoinType.value) {
        if (roomJoinType.value != "joined") return@LaunchedEffect
        RoomSyncManager.roomState.value?.video?.takeIf { !it.videoId.isBlank() }?.let {
            RoomSyncManager.pendingRoomId = it.videoId; RoomSyncManager.lastSyncTime = System.currentTimeMillis()
            nav.navigate(AppHelper.buildPlayerUrl(0, it.videoId, it.name, it.pic, it.sourceKey))
        }
        roomJoinType.value = null; roomJoinName.value = null
    }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            // The header (ScreenContentLambda4 kind 1, CommunityScreen's top fade header): the status bar gap,
            // CommunityHeader (the sort pill on the following tab, the messages bell with the unread badge) and CategoryTabs
            // (the tabs, the review and reports counts as badges); 12 dp is CommunityContent's side padding on a phone.
            ScreenContentLambda4(pad, vm, nav, 12f, tabs.map { PageTitle(it.first, it.second) }, uiState, selectedId).invoke(this, currentComposer, 0)
            // Signed out: CommunityContent shows its empty state in place of the tab pages.
            if (!isLoggedIn) {
                EmptyState(stringResource(R.string.community_unavailable))
                return@Column
            }
            if (state.categoryId == "__review__") {
                CommunityComposables.ReviewPane(state, 0f, {}, { vm.refreshReports() }, {}, { vm.refreshReports() })
                return@Column
            }
            // The reports page (CommunityCategoryContent "__reports__", pending): ReportPane; its errors as a toast,
            // a handled report re-reads the pending counts the tab shows (as the review pane's calls do).
            if (state.categoryId == "__reports__") {
                ReportPane(0f, { ToastUtils.showToast(context, it, false) }, {}, { vm.refreshReports() }, {})
                return@Column
            }
            val feed = state.getFeed(state.categoryId)
            val posts = feed.items.filterIsInstance<Post>()
            // The room category (CommunityCategoryContent): no skeleton, error or empty state; its list starts
            // with the room section (PostListBuilder: the public rooms, a tap joins).
            val isRoom = state.isRoomCategory(state.categoryId)
            when {
                !isRoom && posts.isEmpty() && (feed.loading || feed.stale) -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { brandedLoading(36.dp) }
                // The feed error (maintenance text when the code says the community is off).
                !isRoom && posts.isEmpty() && feed.error != null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CommunityComposables.CommunityErrorState(feed.error ?: "", { vm.startLoad(state.categoryId, false) }, feed.errorCode)
                }
                // Following nobody's posts: the guide (SwitchFunction2 kind 6), whose button opens "all".
                posts.isEmpty() && state.categoryId == "__following__" -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    SwitchFunction2(vm, 6).invoke(currentComposer, 0)
                }
                !isRoom && posts.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The empty page (LambdaDispatcher5 kind 5): a category's text, else the sort tab's; the hint follows the tab.
                    EmptyState(stringResource(when { state.categoryId != "" -> R.string.community_empty_category; state.tab == "hot" -> R.string.community_empty_hot
                        state.tab == "reply" -> R.string.community_empty_reply; else -> R.string.community_empty }),
                        hint = stringResource(when (state.tab) { "hot" -> R.string.community_empty_hot_hint; "reply" -> R.string.community_empty_reply_hint; else -> R.string.community_empty_hint }))
                }
                else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(start = 12.dp, end = 12.dp, bottom = 96.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    if (isRoom) PostListBuilder(uiState, roomJoinId, roomRetry, vm, nav, isLoggedIn, context, scope, roomJoinName, roomJoinType).invoke(this)
                    items(posts, key = { it.postId }) { post ->
                        PostCard(
                            post = post,
                            onClick = { onPostClick(post) },
                            // The like action (PostClickHandler: login toast and page, else editItem with a toast).
                            onLike = { PostClickHandler(isLoggedIn, context, nav, vm, 0).invoke(post) },
                            onReply = { onPostClick(post) },
                            onMoreClick = { onPostActions(post) },
                            onAvatarClick = { nav.navigate("user/" + android.net.Uri.encode(post.userId)) },
                            onImageClick = { onPostClick(post) },
                            // The feed hands its list the player route (CommunityCategoryContent's 5-argument
                            // NavigateWithArgs(nav, 4): NavActionHandler2's shape, kind 4 the player), as the post page does.
                            onExtraClick = { id, name, pic, episode, src -> NavActionHandler2(nav, 4)(id, name, pic, episode.toInt(), src) },
                        )
                    }
                    item(key = "__loadmore__") {
                        Box(Modifier.fillMaxWidth().padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
                            when {
                                // The footer spinner (SwitchFunction2 kind 4: shown while the next page loads).
                                feed.loadingMore -> SwitchFunction2(feed, 4).invoke(currentComposer, 0)
                                feed.moreError -> Text(stringResource(R.string.action_retry), Modifier.clickable { vm.loadNextPage(state.categoryId) },
                                    color = ThemeColors.accent, fontSize = 12.sp)
                                feed.hasMore -> LaunchedEffect(posts.size) { vm.loadNextPage(state.categoryId) }
                                // The end of the feed (ComposeLambdaSwitch kind 12: "no more" in sub2 at the secondary size).
                                else -> ComposeLambdaSwitch(12).invoke(currentComposer, 0)
                            }
                        }
                    }
                }
            }
        }
        // The compose button (ComposeFab: "发帖" with the edit icon), shown as CommunityContent shows it:
        // signed in, and not on a room, review or reports tab.
        if (isLoggedIn && !state.isRoomCategory(state.categoryId) && state.categoryId != "__review__" && state.categoryId != "__reports__") {
            CommunityComposables.ComposeFab(stringResource(R.string.community_compose), AppIcons.Edit,
                { nav.navigate("post_compose?attach=&videoId=&videoName=&videoPic=&srcKey=&ep=0&roomId=&editId=") }, Modifier.align(Alignment.BottomEnd))
        }
        // "password" (a locked room; roomJoinName its id): the room password dialog; the typed password joins, then as "joined".
        if (roomJoinType.value == "password") RoomComponents.RoomPasswordDialog("", { password ->
            scope.launch { RoomSyncManager.joinRoomWithPassword(roomJoinName.value.orEmpty(), password)
                .onSuccess { roomJoinType.value = "joined" }
                .onFailure { e -> AppHelper.showToast(context, e.message?.takeIf { it.isNotBlank() } ?: "加入失败", false) } }
        }, { roomJoinType.value = null; roomJoinName.value = null })
    }
}
