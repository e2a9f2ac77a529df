/*
 * Renders the detail page of one community post and holds all of its state: the post, its paged
 * comments, reply paging per root comment, composer drafts, picked media, and the open or closed
 * flag of every sheet and dialog. Keyed LaunchedEffects do the loading. One runs a full reload
 * when the post, config or login changes. Another reloads the first page when the sort changes, a
 * third auto-loads the next page once the list end is visible, and a fourth scrolls once to a
 * focused comment. PostDetailContent draws the list from these values and their setters, and the
 * reply sheet, post menu and delete, lock, move and report dialogs are drawn here after it.
 * Network calls run on the composition scope, and each success replaces the comment list with a
 * new copy.
 */
package unnamed

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.shell.guard.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

@Composable
fun PostDetailScreen(
    postId: String,
    onBack: () -> Unit,
    onLogin: () -> Unit,
    onOpenVideo: (String, String, String, Int, String) -> Unit,
    onOpenTag: (String) -> Unit,
    onEditPost: (String) -> Unit,
    onOpenUser: (String) -> Unit,
    onOpenLink: (String) -> Unit,
    focusCommentId: String?,
    focusReplyId: String?,
    openComposer: Boolean,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val density = LocalDensity.current
    val ime = WindowInsets.ime
    // Collected with lifecycle awareness, so auth changes stop arriving while the screen is
    // stopped and resume afterwards.
    val authState by AuthStore.stateFlow.collectAsStateWithLifecycle()
    // The flag that turns replying off: the community is switched off in the remote config.
    val communityOn by ConfigHelper.state.collectAsStateWithLifecycle()
    // configEnabled is true only when communityOn is false, so canReply ends up equal to
    // communityOn. configEnabled is also a key of the main load effect, so flipping the config
    // reloads the whole page.
    val configEnabled = !communityOn
    val canReply = !configEnabled
    // A guest session that holds a token still counts as logged out, which gates liking, replying,
    // reporting and the auto-opened composer.
    val isLoggedIn = authState.hasToken() && !authState.isGuest

    // The post and comment lists are kept as State objects so PostDetailContent and the post
    // actions can write them directly; the delegates below read the same objects. Keying on postId
    // resets them when another post is shown.
    val postState = remember(postId) { mutableStateOf<Post?>(null) }
    var post by postState
    val commentsState = remember(postId) { mutableStateOf<List<Comment>>(emptyList()) }
    var comments by commentsState
    var commentTotal by remember(postId) { mutableStateOf(0L) }
    // Holds the next page to request, not the last one fetched: after the first page loads it is
    // 2.
    var commentPage by remember(postId) { mutableIntStateOf(1) }
    var loadingMore by remember(postId) { mutableStateOf(false) }
    var commentHasMore by remember(postId) { mutableStateOf(true) }
    var loadError by remember(postId) { mutableStateOf<String?>(null) }
    var notice by remember(postId) { mutableStateOf<String?>(null) }
    var showEmoji by remember(postId) { mutableStateOf(false) }
    var commentsLoading by remember(postId) { mutableStateOf(false) }
    var refreshing by remember(postId) { mutableStateOf(false) }
    // Maps a root comment id to how many reply pages were fetched and whether more exist; a
    // missing key means no extra pages were fetched for that comment.
    var replyStates by remember(postId) { mutableStateOf<Map<String, ReplyListState>>(emptyMap()) }
    var commentSort by remember(postId) { mutableStateOf("new") }
    var replyRootId by remember(postId) { mutableStateOf<String?>(null) }
    // Keyed on replyRootId, so opening another reply sheet, or closing it, forgets the chosen
    // reply target.
    var replyTarget by remember(replyRootId) { mutableStateOf<Comment?>(null) }
    // Keyed on the user id, so switching accounts drops the old permissions until the next load
    // sets them again.
    var permissions by remember(authState.userId) { mutableStateOf<CommunityProfile?>(null) }
    var scrollTargetId by remember { mutableStateOf<String?>(null) }
    var showSortMenu by remember { mutableStateOf(false) }
    var previewIndex by remember(postId) { mutableStateOf<Int?>(null) }
    // Saveable, so the one-time scroll to a focused comment does not repeat after the activity is
    // recreated.
    var initialScrollDone by rememberSaveable(postId) { mutableStateOf(false) }
    var highlightId by remember(postId) { mutableStateOf<String?>(null) }
    var replyingTo by remember(postId) { mutableStateOf<Comment?>(null) }
    // TextFieldValue.Saver keeps the draft text and its selection across recreation, separately
    // for the top-level composer and the reply sheet.
    var commentText by rememberSaveable(postId, stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
    var replyText by rememberSaveable(postId, stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
    var sending by remember(postId) { mutableStateOf(false) }
    var composerTarget by remember(postId) { mutableStateOf<ComposerTarget?>(null) }
    var pickedMedia by remember(postId) { mutableStateOf<List<Uri>>(emptyList()) }
    var mediaUploads by remember(postId) { mutableStateOf<Map<Uri, String>>(emptyMap()) }
    // The picker allows at most 3 items, and its result replaces the earlier selection; a
    // cancelled pick returns an empty list, which clears it.
    val multiMediaLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(3)) { uris ->
        pickedMedia = uris
    }
    // The single picker returns null when cancelled, and in that case the earlier selection is
    // kept.
    val singleMediaLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) pickedMedia = listOf(uri)
    }
    // Passed to PostDetailContent; the open-composer effect below requests focus through it.
    val focusRequester = remember { FocusRequester() }

    // user id -> display name of the post author and every commenter, used to resolve mentions
    val mentions = remember(post, comments) {
        // When a user id appears more than once, the later put wins, so a reply's nickname
        // overrides the comment's and the comment's overrides the post's. Blank ids or names are
        // skipped. The initial capacity of 8 is only a sizing hint.
        buildMap(8) {
            post?.let { p ->
                if (!p.userId.isBlank() && !p.nickname.isBlank()) put(p.userId, p.nickname)
            }
            for (comment in comments) {
                if (!comment.userId.isBlank() && !comment.nickname.isBlank()) put(comment.userId, comment.nickname)
                for (reply in comment.replies) {
                    if (!reply.userId.isBlank() && !reply.nickname.isBlank()) put(reply.userId, reply.nickname)
                }
            }
        }
    }

    // A one-shot flag that is consumed as soon as the post first loads.
    var pendingOpenComposer by remember(postId) { mutableStateOf(openComposer) }

    // Keyed on the loaded post id, so this runs when the post first arrives and not on every later
    // post update.
    LaunchedEffect(post?.postId) {
        val loaded = post ?: return@LaunchedEffect
        if (!pendingOpenComposer) return@LaunchedEffect
        pendingOpenComposer = false
        // The flag is cleared before the login check, so a logged-out visit never opens the
        // composer later, even after signing in.
        if (!isLoggedIn) return@LaunchedEffect
        composerTarget = ComposerTarget(loaded.postId)
        // requestFocus can throw when the requester is not attached to a field yet; that failure
        // is ignored and the keyboard is still asked to show.
        runCatching { focusRequester.requestFocus() }
        keyboardController?.show()
    }

    var pendingDeleteReply by remember { mutableStateOf<Comment?>(null) }
    var reportReply by remember { mutableStateOf<Comment?>(null) }
    var showReportPost by remember { mutableStateOf(false) }
    var showDeletePost by remember { mutableStateOf(false) }
    var deletingPost by remember { mutableStateOf(false) }
    val showPostMenuState = remember { mutableStateOf(false) }
    var showPostMenu by showPostMenuState
    var showLockDialog by remember { mutableStateOf(false) }
    var showMoveDialog by remember { mutableStateOf(false) }

    // Compose gives the most recently registered enabled handler priority. While the composer is
    // open, back therefore closes it instead of leaving the screen.
    BackHandler { onBack() }
    BackHandler(composerTarget != null) { composerTarget = null }

    // This is the full reload. A failed post fetch sets loadError but comments are still fetched,
    // and a failed comment fetch keeps the old list. The flags are cleared at the end whatever
    // happened. The first page uses whatever commentSort holds at the time.
    LaunchedEffect(postId, configEnabled, isLoggedIn) {
        refreshing = true
        loadError = null
        notice = null
        runCatching { context.fetchPostDetailResilient(postId) }
            .onSuccess { post = it }
            .onFailure { loadError = it.message }
        // Null when logged out or when the fetch fails; the menu then grants only the author's own
        // rights.
        permissions = if (isLoggedIn) runCatching { context.fetchPermissions() }.getOrNull() else null
        commentsLoading = true
        runCatching { context.fetchCommentItems(postId, 1, commentSort) }.onSuccess { r ->
            comments = r.items
            commentTotal = r.total
            commentPage = 2
            commentHasMore = r.hasMore
            // Reply paging is reset because the fresh comment objects carry only their initial
            // replies.
            replyStates = emptyMap()
        }
        commentsLoading = false
        loadingMore = false
        refreshing = false
    }

    val onPermissionsLoaded: (CommunityProfile?) -> Unit = { permissions = it }
    val onReplyShown: (String) -> Unit = {}
    val listState = rememberLazyListState()
    // derivedStateOf recomposes readers only when the boolean flips, not on every scroll offset
    // change.
    val showScrollToTop by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }

    // reload the first comment page whenever the sort order changes
    LaunchedEffect(postId) {
        // drop(1) skips the current value, which the full reload already fetched. A sort change
        // that arrives during a refresh or a page load is skipped, and the list scrolls to the top
        // whether or not the fetch succeeded.
        snapshotFlow { commentSort }.drop(1).collect { sort ->
            if (refreshing || loadingMore) return@collect
            commentsLoading = true
            runCatching { context.fetchCommentItems(postId, 1, sort) }.onSuccess { r ->
                comments = r.items
                commentTotal = r.total
                commentPage = 2
                commentHasMore = r.hasMore
                replyStates = emptyMap()
            }
            commentsLoading = false
            listState.scrollToItem(0)
        }
    }

    // Reset when the sort or the post changes. Nothing shown here sets it back to false, so this
    // effect auto-loads at most one extra page per post and sort.
    var autoLoadTriggered by remember(commentSort, postId) { mutableStateOf(false) }

    LaunchedEffect(comments.size, commentHasMore, commentSort) {
        if (autoLoadTriggered || !commentHasMore || loadingMore || commentsLoading || refreshing) return@LaunchedEffect
        // Loads only when the last list item is on screen. For example, with 5 items the last
        // visible index must be 4; at index 3 it returns and waits for the next change of the
        // keys.
        val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return@LaunchedEffect
        if (lastVisible < listState.layoutInfo.totalItemsCount - 1) return@LaunchedEffect
        autoLoadTriggered = true
        loadingMore = true
        runCatching { context.fetchCommentItems(postId, commentPage, commentSort) }.onSuccess { r ->
            comments = comments + r.items
            // Advances the next page to request, so a first page followed by one auto-load leaves
            // commentPage at 3.
            commentPage += 1
            commentHasMore = r.hasMore
            // Taking the larger value keeps the total from shrinking if a later page reports a
            // smaller count.
            commentTotal = maxOf(commentTotal, r.total)
        }
        loadingMore = false
    }

    // Scrolls to the comment to focus only once, and only once it is among the loaded comments. It
    // is keyed on the comment count and commentHasMore so it can try again as comments load.
    // initialScrollDone is saveable, so recreating the screen does not jump again.
    LaunchedEffect(postId, commentHasMore, comments.size) {
        // The route hands the reply to focus first and its parent comment second, "" when absent:
        // a reply with a parent is shown in its parent's reply sheet.
        val parentId = focusReplyId.orEmpty()
        // For example, focusReplyId "c1" and focusCommentId "r9" scroll to c1, open c1's reply
        // sheet and highlight r9. A blank focusReplyId with focusCommentId "c5" scrolls to and
        // highlights c5. When both are blank nothing happens.
        val targetId = (if (parentId.isNotBlank()) parentId else focusCommentId.orEmpty()).ifBlank { return@LaunchedEffect }
        val innerReplyId = if (parentId.isNotBlank()) focusCommentId?.takeIf { it.isNotBlank() } else null
        if (initialScrollDone) return@LaunchedEffect
        val index = comments.indexOfFirst { it.id == targetId }
        // A target that is not loaded yet returns here; since the effect is keyed on
        // comments.size, it tries again after each page arrives.
        if (index < 0) return@LaunchedEffect
        // Set before the animated scroll, so a cancellation during the animation does not lead to
        // a second jump.
        initialScrollDone = true
        listState.animateScrollToItem(index)
        if (innerReplyId != null) replyRootId = targetId
        highlightId = innerReplyId ?: targetId
    }

    // A new highlight id restarts this effect and cancels the pending delay, so each highlight
    // lasts a full 2 seconds.
    LaunchedEffect(highlightId) {
        if (highlightId == null) return@LaunchedEffect
        delay(2_000)
        highlightId = null
    }

    ThemedBackground(Modifier.fillMaxSize()) {
        // Every value is passed together with its setter, so the list, composer and menus change
        // this screen's state only through these lambdas and the two State objects.
        PostDetailContent(
            postId = postId,
            post = post,
            onPostChange = { post = it },
            postState = postState,
            comments = comments,
            onCommentsChange = { comments = it },
            commentsState = commentsState,
            commentTotal = commentTotal,
            onCommentTotalChange = { commentTotal = it },
            commentPage = commentPage,
            onCommentPageChange = { commentPage = it },
            commentSort = commentSort,
            onCommentSortChange = { commentSort = it },
            commentHasMore = commentHasMore,
            loadingMore = loadingMore,
            onLoadingMoreChange = { loadingMore = it },
            commentsLoading = commentsLoading,
            refreshing = refreshing,
            onRefreshingChange = { refreshing = it },
            loadError = loadError,
            notice = notice,
            onNoticeChange = { notice = it },
            replyStates = replyStates,
            onReplyStatesChange = { replyStates = it },
            mentions = mentions,
            highlightId = highlightId,
            scrollTargetId = scrollTargetId,
            onScrollTargetIdChange = { scrollTargetId = it },
            listState = listState,
            showScrollToTop = showScrollToTop,
            canReply = canReply,
            configEnabled = configEnabled,
            isLoggedIn = isLoggedIn,
            authState = authState,
            permissions = permissions,
            onPermissionsLoaded = onPermissionsLoaded,
            onReplyShown = onReplyShown,
            commentText = commentText,
            onCommentTextChange = { commentText = it },
            replyingTo = replyingTo,
            onReplyingToChange = { replyingTo = it },
            composerTarget = composerTarget,
            onComposerTargetChange = { composerTarget = it },
            sending = sending,
            onSendingChange = { sending = it },
            pickedMedia = pickedMedia,
            onPickedMediaChange = { pickedMedia = it },
            mediaUploads = mediaUploads,
            onMediaUploadsChange = { mediaUploads = it },
            showEmoji = showEmoji,
            onShowEmojiChange = { showEmoji = it },
            showSortMenu = showSortMenu,
            onShowSortMenuChange = { showSortMenu = it },
            multiMediaLauncher = multiMediaLauncher,
            singleMediaLauncher = singleMediaLauncher,
            focusRequester = focusRequester,
            focusManager = focusManager,
            keyboardController = keyboardController,
            ime = ime,
            density = density,
            scope = scope,
            context = context,
            onBack = onBack,
            onLogin = onLogin,
            onOpenVideo = onOpenVideo,
            onOpenTag = onOpenTag,
            onEditPost = onEditPost,
            onOpenUser = onOpenUser,
            onOpenLink = onOpenLink,
            onOpenImage = { previewIndex = it },
            onOpenReplies = { replyRootId = it },
            onShowPostMenu = { showPostMenu = true },
            onDeleteReply = { pendingDeleteReply = it },
            onReportReply = { reportReply = it },
        )
    }

    // A null image list becomes empty, and closing the viewer clears the index.
    previewIndex?.let { index ->
        ImageViewerDialog(
            (post?.images as List<String>?) ?: emptyList(),
            index,
            { previewIndex = null },
            {},
        )
    }

    // Copied into a local so the null check holds inside the lambdas below.
    val rootId = replyRootId
    if (rootId != null) {
        // If the root is no longer among the comments, for example after it was deleted, no sheet
        // is shown but replyRootId stays set.
        val root = comments.firstOrNull { it.id == rootId }
        if (root != null) {
            val replyState = replyStates[rootId] ?: ReplyListState()
            // Arguments are positional. Choosing the root itself as the target clears replyTarget,
            // so the reply goes to the root comment.
            ReplySheet(
                root,
                replyState,
                {
                    scope.launch {
                        // The page is read from replyStates when the button is pressed, not from
                        // the captured replyState, so repeated presses request successive pages.
                        val page = (replyStates[rootId] ?: ReplyListState()).page + 1
                        runCatching { context.fetchSubs(rootId, page) }.onSuccess { r ->
                            comments = comments.map { if (it.id == rootId) it.copy(replies = (it.replies + r.items).distinctBy { c -> c.id }) else it }
                            replyStates = replyStates + (rootId to ReplyListState(page, r.hasMore))
                        }
                    }
                },
                replyText,
                { replyText = it },
                replyTarget,
                { target ->
                    if (!isLoggedIn) onLogin() else replyTarget = if (target.id == rootId) null else target
                },
                { reply ->
                    if (!isLoggedIn) {
                        onLogin()
                    } else {
                        scope.launch {
                            // The updated comment replaces any entry with the same id, whether it
                            // is top level or a reply. Every other top-level comment is copied
                            // with its reply list remapped.
                            runCatching { context.likeComment(reply.id, reply) }.onSuccess { updated ->
                                comments = comments.map { c ->
                                    if (c.id == updated.id) updated
                                    else c.copy(replies = c.replies.map { if (it.id == updated.id) updated else it })
                                }
                            }
                        }
                    }
                },
                { pendingDeleteReply = it },
                { reply -> if (!isLoggedIn) onLogin() else reportReply = reply },
                onPermissionsLoaded,
                onReplyShown,
                sending,
                isLoggedIn,
                authState.avatarUrl,
                authState.nickname,
                onOpenUser,
                { if (!isLoggedIn) onLogin() },
                {
                    // Trimmed before checking, so a reply of only whitespace is not sent; the
                    // sending flag blocks a second send while one is in flight.
                    val text = replyText.text.trim()
                    if (!isLoggedIn) {
                        onLogin()
                    } else if (text.isNotEmpty() && !sending) {
                        scope.launch {
                            sending = true
                            // The reply is sent under the root comment, and replyTarget is null
                            // when replying to the root itself.
                            runCatching { context.postComment(postId, text, root.id, replyTarget?.id) }
                                .onSuccess { created ->
                                    comments = comments.map { if (it.id == root.id) it.copy(replies = it.replies + created) else it }
                                    commentTotal += 1
                                    // The draft and target are cleared only on success, so a
                                    // failed send keeps the text for another try.
                                    replyText = TextFieldValue()
                                    replyTarget = null
                                }
                            // Runs after success or failure, so the send button is re-enabled in
                            // both cases.
                            sending = false
                        }
                    }
                },
                highlightId,
                mentions,
                { replyRootId = null },
            )
        }
    }

    if (showPostMenu) {
        val menuPost = post
        if (menuPost != null) {
            val isAuthor = menuPost.mine
            // The author may always edit and delete. Pin, lock, move and badge rights need an
            // explicit permission, and they are all false while permissions is null.
            val canEdit = isAuthor || permissions?.hasPermission("post.edit") == true
            val canDelete = isAuthor || permissions?.hasPermission("post.delete") == true
            val canPin = permissions?.hasPermission("post.pin") == true
            val canLock = permissions?.hasPermission("post.lock") == true
            val canMove = permissions?.hasPermission("post.move") == true
            val canGrantBadge = permissions?.hasPermission("badge.grant") == true
            // Arguments are positional. The eighth is true only when the viewer is not the post's
            // author.
            CommunityComposables.PostActionSheet(
                menuPost,
                canEdit,
                canDelete,
                canPin,
                canLock,
                canMove,
                canGrantBadge,
                !isAuthor,
                {
                    showPostMenu = false
                    onEditPost(postId)
                },
                {
                    showPostMenu = false
                    showDeletePost = true
                },
                {
                    // The pin (ResetAndLaunchAction 0: the menu closed, then pinToggleCoroutine into the page's post, with a toast).
                    ResetAndLaunchAction(scope, showPostMenuState, menuPost, context, postState, 0).invoke()
                },
                {
                    showPostMenu = false
                    // Both unlocking here and locking from the reason sheet call
                    // communityUnlockAction with the post and postState. An already locked post
                    // skips the sheet and passes an empty reason.
                    if (menuPost.locked) {
                        scope.launch { communityUnlockAction(menuPost, "", context, postState) }
                    } else {
                        showLockDialog = true
                    }
                },
                {
                    showPostMenu = false
                    showMoveDialog = true
                },
                // The hot and essence rows (ResetAndLaunchAction 1/2, in the sheet's onHot/onEssence order).
                { ResetAndLaunchAction(scope, showPostMenuState, menuPost, context, postState, 1).invoke() },
                { ResetAndLaunchAction(scope, showPostMenuState, menuPost, context, postState, 2).invoke() },
                {
                    showPostMenu = false
                    // Reporting requires a logged-in account; otherwise the login route is taken
                    // instead.
                    if (!isLoggedIn) onLogin() else showReportPost = true
                },
                { showPostMenu = false },
            )
        }
    }

    if (showMoveDialog) {
        val movePost = post
        if (movePost != null) {
            // Only the local post's category is updated on success; nothing here reloads the post
            // from the server.
            MovePostSheetKt.MovePostSheet(
                movePost,
                emptyList(),
                { moved ->
                    showMoveDialog = false
                    post = movePost.copy(category = moved)
                },
                { showMoveDialog = false },
            )
        }
    }

    if (showDeletePost) {
        val deleteTarget = post
        // The sheet closes before the request starts, and only a successful delete leaves the
        // screen; on failure the user stays on the post.
        val onConfirmDelete: (String) -> Unit = { reason ->
            if (deleteTarget != null) {
                showDeletePost = false
                scope.launch {
                    deletingPost = true
                    runCatching { context.deletePost(deleteTarget.postId, reason) }.onSuccess { onBack() }
                    deletingPost = false
                }
            }
        }
        if (deleteTarget != null && !deleteTarget.mine) {
            // moderators deleting someone else's post must give a reason
            ReasonSheet(
                stringResource(R.string.community_delete_post_title),
                stringArrayResource(R.array.community_delete_post_phrases),
                stringResource(R.string.community_delete_post_reason_hint),
                stringResource(R.string.community_delete),
                onConfirm = { reason -> onConfirmDelete(reason) },
                onDismiss = { showDeletePost = false },
            )
        } else {
            // The author's own post needs only a confirmation, and an empty reason is sent.
            ConfirmDialog(
                stringResource(R.string.community_delete_post_title),
                stringResource(R.string.community_delete_post_msg),
                stringResource(R.string.community_delete),
                onConfirm = { onConfirmDelete("") },
                onDismiss = { showDeletePost = false },
            )
        }
    }

    if (showLockDialog) {
        val lockPost = post
        if (lockPost != null) {
            // Confirming closes the sheet first and then sends the chosen reason with the post.
            ReasonSheet(
                stringResource(R.string.community_lock_post_title),
                stringArrayResource(R.array.community_lock_post_phrases),
                stringResource(R.string.community_lock_post_reason_hint),
                stringResource(R.string.community_lock),
                onConfirm = { reason ->
                    showLockDialog = false
                    scope.launch { communityUnlockAction(lockPost, reason, context, postState) }
                },
                onDismiss = { showLockDialog = false },
            )
        }
    }

    pendingDeleteReply?.let { reply ->
        ConfirmDialog(
            stringResource(R.string.community_delete_reply_title),
            stringResource(R.string.community_delete_reply_msg),
            stringResource(R.string.community_delete),
            onConfirm = {
                pendingDeleteReply = null
                scope.launch {
                    // The deleted id is removed wherever it appears, whether as a top-level
                    // comment or as a reply. The total drops by exactly one even when a top-level
                    // comment had replies, and it is clamped at zero, so a total of 0 stays 0.
                    runCatching { context.deleteComment(reply.id) }.onSuccess {
                        comments = comments.mapNotNull { c ->
                            if (c.id == reply.id) null else c.copy(replies = c.replies.filterNot { it.id == reply.id })
                        }
                        commentTotal = maxOf(0L, commentTotal - 1)
                    }
                }
            },
            onDismiss = { pendingDeleteReply = null },
        )
    }

    // The report kind is "post_reply", with the reply's id and text. The sheet's result message is
    // shown as a toast after the sheet closes.
    reportReply?.let { reply ->
        ReportSheet(
            "post_reply",
            reply.id,
            reply.text,
            { reportReply = null },
            { message ->
                reportReply = null
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            },
        )
    }

    if (showReportPost) {
        val reportPost = post
        if (reportPost != null) {
            // The post is reported with kind "post", its id, and its heading as the shown text.
            ReportSheet(
                "post",
                reportPost.postId,
                reportPost.heading,
                { showReportPost = false },
                { message ->
                    showReportPost = false
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                },
            )
        }
    }
}
