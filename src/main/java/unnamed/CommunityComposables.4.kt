/*
 * Shows the community feed and drives the sheets that act on a single post. View-model state, auth
 * state and the remote config flag are collected as lifecycle-aware Compose state. Effects keyed
 * on config, login and the following tab start the loads, and a counter bumped on every resume
 * re-runs the background sync. The action sheet never acts directly on most choices: it copies the
 * post into one of several remembered slots (delete, move, lock, report), each non-null slot shows
 * its own sheet, and confirming or dismissing that sheet sets the slot back to null.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.shell.guard.R
import kotlinx.coroutines.launch

/**
 * The showFollowing argument decides whether the first load selects the following category or the
 * stored category.
 */
@Composable
fun CommunityScreen(nav: NavHostController, showFollowing: Boolean) {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    // viewModel() ties the instance to the nearest ViewModelStoreOwner, so its state outlives
    // recomposition and configuration changes.
    val vm: CommunityActions = viewModel()
    @Suppress("UNCHECKED_CAST")
    val uiState = (vm.state as kotlinx.coroutines.flow.StateFlow<CommunityState>).collectAsStateWithLifecycle()
    val state by uiState
    // The State object itself is kept, not only its delegated value, because ConnectionSyncJob is
    // handed authState and can read the latest auth when it runs.
    val authState = AuthStore.stateFlow.collectAsStateWithLifecycle()
    val auth by authState
    // ConfigHelper.isEnabled() supplies the value used until the config flow emits.
    val cfgEnabled by ConfigHelper.state.collectAsStateWithLifecycle(ConfigHelper.isEnabled())
    // The community shows while the remote config has it switched on.
    val communityVisible = cfgEnabled

    // A token alone is not enough: guest sessions count as logged out for loading, reporting and
    // the sync.
    val isLoggedIn = auth.hasToken() && !auth.isGuest
    val inset = WindowInsets.statusBars.asPaddingValues()
    // Each remembered Post slot stands for one open sheet; null means that sheet is hidden, and
    // only the slot's own callbacks set it back to null.
    var deletePost by remember { mutableStateOf<Post?>(null) }
    var actionPost by remember { mutableStateOf<Post?>(null) }
    var reportPost by remember { mutableStateOf<Post?>(null) }
    var moveTarget by remember { mutableStateOf<Post?>(null) }
    var lockPost by remember { mutableStateOf<Post?>(null) }
    var roomSearch by remember { mutableStateOf("") }
    var openedPost by remember { mutableStateOf<Post?>(null) }
    // A tapped post opens its detail page.
    val onPostClick: (Post) -> Unit = { post -> nav.navigate(AppHelper.buildPostUrl(post.postId)) }
    // state.categoryId is read when the effect starts and is not a key, so changing category alone
    // does not restart this load.
    LaunchedEffect(cfgEnabled, isLoggedIn, showFollowing) {
        val shouldLoad = cfgEnabled
        if (shouldLoad && isLoggedIn && !auth.isGuest) {
            vm.restartFollowing()
            vm.refreshComments(false)
            if (showFollowing) {
                vm.selectCategory("__following__")
            } else {
                vm.ensureLoaded(state.categoryId)
            }
        }
    }
    // On logout the search keyword is cleared and the following list is restarted so no logged-in
    // data lingers.
    LaunchedEffect(isLoggedIn) {
        if (!isLoggedIn) {
            vm.setKeyword(null)
            vm.restartFollowing()
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Each ON_RESUME increments this counter, and because the sync effect below is keyed on it,
    // returning to the screen restarts that effect.
    val reloadVersion = remember { mutableIntStateOf(0) }
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) { reloadVersion.intValue += 1 }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer when the owner changes or the screen leaves composition stops
        // resume events from reaching a stale counter.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Re-runs on every resume; the body itself depends only on the selected tab.
    LaunchedEffect(reloadVersion.intValue, isLoggedIn, showFollowing) {
        // The sync (ConnectionSyncJob: the unread count the header's bell shows, then the profile; 30 s apart).
        if (!showFollowing) ConnectionSyncJob(ctx, authState)()
    }
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        communityContent(
            nav = nav,
            vm = vm,
            state = state,
            isLoggedIn = isLoggedIn,
            showCommunity = communityVisible,
            configEnabled = cfgEnabled,
            pad = inset,
            onPostClick = onPostClick,
            openedPost = openedPost,
            onOpenedPostDismiss = { openedPost = null },
            onPostActions = { actionPost = it },
            searchQuery = roomSearch,
            onSearchQueryChange = { roomSearch = it },
        )
    }
    // Copying the slot into a local val gives a stable non-null value that every callback below
    // captures, even after actionPost is cleared.
    val current = actionPost
    if (current != null) {
        val isMine = current.mine
        // Authors can always edit and delete their own posts; pin, lock, move and badge actions
        // depend only on flags in the state.
        val canManage = isMine || state.hasFlag("post.edit")
        val canDelete = isMine || state.hasFlag("post.delete")
        val canPin = state.hasFlag("post.pin")
        val canLock = state.hasFlag("post.lock")
        // Moving needs a different category to move to: with categories [A] and the post in A this
        // is false; a post with no category matches any category whose id is not null.
        val canMove = state.hasFlag("post.move") && (state.categories as List<Category>).any { it.id != current.category?.id }
        val canBadge = state.hasFlag("badge.grant")
        // Only editId is filled in the compose route, URL-encoded so any post id survives as a
        // query value.
        val onPostEdit = {
            nav.navigate("post_compose?attach=&videoId=&videoName=&videoPic=&srcKey=&ep=0&roomId=&editId=" + android.net.Uri.encode(current.postId))
            actionPost = null
        }
        // The action sheet closes and the post moves to the delete slot, which opens the delete
        // confirmation below.
        val onPostDelete = { actionPost = null
            deletePost = current }
        val onPostPin = { actionPost = null
            // The feed pin (togglePinToast: the pin request, its toast, then the feeds reloaded).
            scope.launch { togglePinToast(current, ctx, vm) }
            Unit
        }
        // A locked post is unlocked at once; locking asks for a reason first.
        val onPostLock = {
            actionPost = null
            if (current.locked) {
                scope.launch { CommunityLockToggle(current, "", ctx, vm).toggle() }
            } else {
                lockPost = current
            }
            Unit
        }
        val onPostMove = { actionPost = null
            moveTarget = current }
        val onPostGrant = {
            actionPost = null
            scope.launch {
                // The flag is checked again when the coroutine runs, since state may have changed
                // after the sheet opened.
                // The hot toggle (HotFilterToggleAction: toast, the hot flag into the feed, the hot tab reloaded).
                if (state.hasFlag("badge.grant")) HotFilterToggleAction(current, ctx, vm, uiState).invoke()
            }
            Unit
        }
        val onPostRevoke = {
            actionPost = null
            scope.launch {
                // Its essence twin (EssenceFilterToggleAction, ClickActionLambda 1).
                if (state.hasFlag("badge.grant")) EssenceFilterToggleAction(current, ctx, vm, uiState).invoke()
            }
            Unit
        }
        // Logged-out users get a hint toast and are sent to login, and actionPost is left set;
        // logged-in users have the action sheet replaced by the report sheet.
        val onReportClick = {
            if (!isLoggedIn) {
                ToastUtils.showToast(ctx, ctx.getString(R.string.community_report_verify_hint))
                nav.navigate("login")
            } else {
                actionPost = null
                reportPost = current
            }
            Unit
        }
        val onDismissPostSheet = { actionPost = null }
        // canReport is the inverse of ownership, so users cannot report their own posts.
        CommunityComposables.PostActionSheet(
            post = current,
            canEdit = canManage,
            canDelete = canDelete,
            canPin = canPin,
            canLock = canLock,
            canMove = canMove,
            canSetHotOrEssence = canBadge,
            canReport = !isMine,
            onEdit = onPostEdit,
            onDelete = onPostDelete,
            onPin = onPostPin,
            onLock = onPostLock,
            onMove = onPostMove,
            onHot = onPostGrant,
            onEssence = onPostRevoke,
            onReport = onReportClick,
            onDismiss = onDismissPostSheet,
        )
    }
    val move = moveTarget
    if (move != null) {
        // The move is applied only to the local list by replacing the item with a copy carrying
        // the new category; no request is made here.
        val onMoveConfirm = { cat: Category ->
            vm.updateItem(move.postId) { move.copy(category = cat) }
            moveTarget = null
        }
        val onMoveDismiss = { moveTarget = null }
        MovePostSheetKt.MovePostSheet(
            post = move,
            categories = state.categories as List<Category>,
            onMoved = onMoveConfirm,
            onDismiss = onMoveDismiss,
        )
    }
    val del = deletePost
    if (del != null) {
        // The slot is cleared before the request starts, so the sheet closes at once while del
        // stays captured for the coroutine.
        val onDeleteConfirm = { text: String? ->
            deletePost = null
            scope.launch {
                // runCatching turns a failing delete into a toast, using localizedMessage and
                // falling back to toString; a success reloads the current category.
                runCatching { ctx.deletePost(del.postId, text.orEmpty()) }
                    .onSuccess { vm.startLoad(state.categoryId, true) }
                    .onFailure { ToastUtils.showToast(ctx, it.localizedMessage ?: it.toString()) }
            }
            Unit
        }
        // Authors deleting their own post get a plain confirmation; deleting someone else's post
        // goes through a reason sheet whose text is sent with the request.
        if (del.mine) {
            val deleteConfirm = { onDeleteConfirm("") }
            val deleteFinish = { deletePost = null }
            CommunitySheets.ConfirmSheet(
                title = stringResource(R.string.community_delete_post_title),
                message = stringResource(R.string.community_delete_post_msg),
                confirmText = stringResource(R.string.community_delete),
                onConfirm = deleteConfirm,
                onDismiss = deleteFinish,
            )
        } else {
            val deleteReasonConfirm = { text: String? -> onDeleteConfirm(text) }
            val deleteReasonFinish = { deletePost = null }
            ReasonSheet(
                title = stringResource(R.string.community_delete_post_title),
                phrases = stringArrayResource(R.array.community_delete_post_phrases),
                placeholderHint = stringResource(R.string.community_delete_post_reason_hint),
                submitLabel = stringResource(R.string.community_delete),
                onConfirm = deleteReasonConfirm,
                onDismiss = deleteReasonFinish,
            )
        }
    }
    val lock = lockPost
    if (lock != null) {
        // Unlike delete, the lock slot is cleared only after toggle() returns, so the reason sheet
        // stays up during the request and remains open if toggle throws.
        val lockConfirm = { text: String? ->
            scope.launch {
                CommunityLockToggle(lock, text.orEmpty(), ctx, vm).toggle()
                lockPost = null
            }
            Unit
        }
        val lockFinish = { lockPost = null }
        ReasonSheet(
            title = stringResource(R.string.community_lock_post_title),
            phrases = stringArrayResource(R.array.community_lock_post_phrases),
            placeholderHint = stringResource(R.string.community_lock_post_reason_hint),
            submitLabel = stringResource(R.string.community_lock),
            onConfirm = lockConfirm,
            onDismiss = lockFinish,
        )
    }
    val report = reportPost
    if (report != null) {
        // The report is filed against the post id with its text attached, and a finished report
        // closes the sheet and shows the message it returns.
        ReportSheet(
            reportType = "post",
            targetId = report.postId,
            targetText = report.text,
            onDismiss = { reportPost = null },
            onDone = { message ->
                reportPost = null
                ToastUtils.showToast(ctx, message)
            },
        )
    }
}
