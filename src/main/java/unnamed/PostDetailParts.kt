/*
 * Builds the post detail page and the reply-thread sheet as Compose UI that keeps almost no state
 * of its own: values arrive as parameters and changes leave through callbacks or the passed
 * MutableStates, so the caller owns the post, the comment list, paging and composer state.
 * PostDetailContent shows the post card, the reply header, the comments and a paging footer in one
 * LazyColumn, then a comment bar whose send launches postComment on the given scope and merges the
 * new comment into the list. ReplySheet shows one comment with its replies in a bottom sheet and
 * asks for the first page through onLoadMore when it holds fewer replies than the count.
 * ReplyListState and ComposerTarget have only vals, so any change means a new instance.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.rounded.MoreHoriz
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** How far the replies under one comment are loaded: the last page fetched and whether more exist. */
class ReplyListState(val page: Int = 0, val hasMore: Boolean = true)

/** What the comment composer writes to: a new comment on post [postId]. */
class ComposerTarget(val postId: String)

/**
 * The post detail page: top bar (back, post menu), the post as a detail card, the sort switch, the
 * comments with their first replies, paging at the end, and the comment bar at the bottom.
 */
@Composable
fun PostDetailContent(
    postId: String,
    post: Post?,
    onPostChange: (Post) -> Unit,
    postState: MutableState<Post?>,
    comments: List<Comment>,
    onCommentsChange: (List<Comment>) -> Unit,
    commentsState: MutableState<List<Comment>>,
    commentTotal: Long,
    onCommentTotalChange: (Long) -> Unit,
    commentPage: Int,
    onCommentPageChange: (Int) -> Unit,
    commentSort: String,
    onCommentSortChange: (String) -> Unit,
    commentHasMore: Boolean,
    loadingMore: Boolean,
    onLoadingMoreChange: (Boolean) -> Unit,
    commentsLoading: Boolean,
    refreshing: Boolean,
    onRefreshingChange: (Boolean) -> Unit,
    loadError: String?,
    notice: String?,
    onNoticeChange: (String?) -> Unit,
    replyStates: Map<String, ReplyListState>,
    onReplyStatesChange: (Map<String, ReplyListState>) -> Unit,
    mentions: Map<String, String>,
    highlightId: String?,
    scrollTargetId: String?,
    onScrollTargetIdChange: (String?) -> Unit,
    listState: LazyListState,
    showScrollToTop: Boolean,
    canReply: Boolean,
    configEnabled: Boolean,
    isLoggedIn: Boolean,
    authState: AuthState,
    permissions: CommunityProfile?,
    onPermissionsLoaded: (CommunityProfile?) -> Unit,
    onReplyShown: (String) -> Unit,
    commentText: TextFieldValue,
    onCommentTextChange: (TextFieldValue) -> Unit,
    replyingTo: Comment?,
    onReplyingToChange: (Comment?) -> Unit,
    composerTarget: ComposerTarget?,
    onComposerTargetChange: (ComposerTarget?) -> Unit,
    sending: Boolean,
    onSendingChange: (Boolean) -> Unit,
    pickedMedia: List<Uri>,
    onPickedMediaChange: (List<Uri>) -> Unit,
    mediaUploads: Map<Uri, String>,
    onMediaUploadsChange: (Map<Uri, String>) -> Unit,
    showEmoji: Boolean,
    onShowEmojiChange: (Boolean) -> Unit,
    showSortMenu: Boolean,
    onShowSortMenuChange: (Boolean) -> Unit,
    multiMediaLauncher: ManagedActivityResultLauncher<*, *>,
    singleMediaLauncher: ManagedActivityResultLauncher<*, *>,
    focusRequester: FocusRequester,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    ime: WindowInsets,
    density: Density,
    scope: CoroutineScope,
    context: Context,
    onBack: () -> Unit,
    onLogin: () -> Unit,
    onOpenVideo: (String, String, String, Int, String) -> Unit,
    onOpenTag: (String) -> Unit,
    onEditPost: (String) -> Unit,
    onOpenUser: (String) -> Unit,
    onOpenLink: (String) -> Unit,
    onOpenImage: (Int) -> Unit,
    onOpenReplies: (String) -> Unit,
    onShowPostMenu: () -> Unit,
    onDeleteReply: (Comment) -> Unit,
    onReportReply: (Comment) -> Unit,
) {
    // A null profile (not loaded yet) counts as no permission, so until it loads only the user's
    // own comments offer delete.
    val canModerateReplies = permissions?.hasPermission("reply.delete") == true
    // The comment like (FocusKeyboardAction kind 0 = toggleLike: login toast, optimistic flip, rollback).
    @Suppress("UNCHECKED_CAST")
    val likeComment = FocusKeyboardAction(0, scope, context, onLogin, commentsState, isLoggedIn) as (Comment) -> Unit
    // The reply selection (FocusKeyboardAction kind 1 = selectReplyTarget: the target handed on, then focus and keyboard).
    @Suppress("UNCHECKED_CAST")
    val selectReply = FocusKeyboardAction(1, { c: Comment -> onReplyingToChange(c); onComposerTargetChange(ComposerTarget(postId)) },
        null, keyboardController, focusRequester, isLoggedIn) as (Comment) -> Unit
    // Wraps selectReply in the login check, so a signed-out tap takes the login path instead of
    // focusing the composer.
    val replyTo: (Comment) -> Unit = { c -> if (checkReplyLogin(isLoggedIn, context, onLogin)) selectReply(c) }
    // statusBarsPadding keeps the top bar below the status bar; imePadding lifts the comment bar
    // above the keyboard.
    Column(Modifier.fillMaxSize().statusBarsPadding().imePadding()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = ThemeColors.textMain) }
            // The title is empty both while the post is null and when its heading is blank.
            Text(post?.heading?.ifBlank { null } ?: "", Modifier.weight(1f), color = ThemeColors.textMain, fontSize = 16.sp,
                fontWeight = FontWeight.Bold, maxLines = 1)
            // The post menu appears only once a post is held, since its actions need one.
            if (post != null) IconButton(onClick = onShowPostMenu) { Icon(Icons.Rounded.MoreHoriz, null, tint = ThemeColors.textMain) }
        }
        // weight(1f) gives the list all the height left over by the top bar and the comment bar.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            when {
                // The order of the cases matters: the error shows only while no post is held, so
                // an error that arrives after a post has loaded leaves the post on screen.
                post == null && loadError != null -> CenterText(loadError)
                // With no post and no error, the post is still loading.
                post == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { brandedLoading(36.dp) }
                else -> LazyColumn(Modifier.fillMaxSize(), state = listState, contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Fixed keys for the non-comment rows keep their positions stable as comment
                    // pages are appended.
                    item(key = "__post__") {
                        // onClick does nothing here because this page already is the post's
                        // detail.
                        PostCard(
                            post = post,
                            onClick = {},
                            onLike = {
                                // The post like (ActionRunnable 5): a pending post refuses, signed out the login toast,
                                // then the optimistic flip and the job (liked/likeCount merged in, on error the post back and a toast).
                                if (checkNotPending(context, postState) && checkReplyLogin(isLoggedIn, context, onLogin)) {
                                    // Optimistic flip: liked with 5 likes becomes unliked with 4;
                                    // unliked with 0 becomes liked with 1; maxOf stops an unlike
                                    // on a count of 0 from showing -1.
                                    postState.value = post.copy(liked = !post.liked, likeCount = maxOf(0L, post.likeCount + if (post.liked) -1 else 1))
                                    // The job receives the post as it was before the flip, which
                                    // is what it puts back on error.
                                    scope.launch { FavoriteToggleJob(post, post, context, postState) }
                                }
                            },
                            onReply = { if (checkReplyLogin(isLoggedIn, context, onLogin)) onComposerTargetChange(ComposerTarget(postId)) },
                            shouldShowExpand = true,
                            onAvatarClick = { onOpenUser(post.userId) },
                            onExtraClick = { id, name, pic, episode, src -> onOpenVideo(id, name, pic, episode.toInt(), src) },
                            maxImages = 9,
                            onImageClick = onOpenImage,
                            tab = PostDetailTab.Detail,
                        )
                    }
                    // The replies header: the reply count the screen keeps (commentTotal) in the title, the new/hot sort toggle.
                    item(key = "__replies_title__") { replySectionHeader(commentTotal.toInt(), commentSort, onCommentSortChange) }
                    // The centred spinner is only for the first load; once comments exist, later
                    // pages use the footer spinner.
                    if (commentsLoading && comments.isEmpty()) {
                        item(key = "__replies_loading__") { Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { brandedLoading(28.dp) } }
                    }
                    // Rows are keyed by comment id so each row keeps its state when pages append.
                    // Delete is offered for the user's own comments or to moderators; report only
                    // for other people's comments.
                    items(comments, key = { it.id }) { c ->
                        // ReplyBlock hands its callbacks to ReplyRow in order: reply, like, delete,
                        // report, then the delete and report checks.
                        ReplyBlock(
                            c, { onOpenReplies(c.id) }, replyTo, likeComment, onDeleteReply, onReportReply,
                            { it.mine || canModerateReplies }, { !it.mine },
                            highlightId, onOpenUser, mentions,
                        )
                    }
                    // The footer row is always present: a spinner while loadingMore, the no-more
                    // text once paging has ended and at least one comment is shown, otherwise
                    // empty, so an empty list shows no end marker.
                    item(key = "__replies_more__") {
                        Box(Modifier.fillMaxWidth().padding(vertical = 10.dp), contentAlignment = Alignment.Center) {
                            when {
                                loadingMore -> brandedSpinner(size = 22.dp)
                                !commentHasMore && comments.isNotEmpty() ->
                                    Text(stringResource(R.string.community_no_more), color = ThemeColors.hint, fontSize = 12.sp)
                            }
                        }
                    }
                }
            }
        }
        // The comment bar exists only with a loaded post and canReply.
        if (post != null && canReply) {
            // rememberUpdatedState lets the coroutine started by send read the current
            // commentTotal when it finishes, not the value from the composition that built the
            // lambda.
            val currentTotal by rememberUpdatedState(commentTotal)
            val send: () -> Unit = send@{
                // Whitespace-only input trims to empty and is dropped below.
                val text = commentText.text.trim()
                // The login check runs before the empty check, so a signed-out user gets the login
                // prompt even with an empty field.
                if (!checkReplyLogin(isLoggedIn, context, onLogin)) return@send
                if (text.isEmpty()) return@send
                // The target is read before launching, so changing the reply target while the
                // request runs does not change where the new comment goes.
                val target = replyingTo
                scope.launch {
                    onSendingChange(true)
                    // With no target the root id sent is "", which makes it a comment on the post.
                    // Replying to reply r2 under comment c1 appends the result to c1.replies,
                    // because the match checks each comment's own id and its replies' ids.
                    runCatching { context.postComment(postId, text, target?.id ?: "", null) }
                        .onSuccess { created ->
                            if (target == null) onCommentsChange(commentsState.value + created)
                            else onCommentsChange(commentsState.value.map { if (it.id == target.id || it.replies.any { r -> r.id == target.id }) it.copy(replies = it.replies + created) else it })
                            // The resets run only on success; on failure the text and reply target
                            // stay so the user can send again.
                            onCommentTotalChange(currentTotal + 1)
                            onCommentTextChange(TextFieldValue())
                            onReplyingToChange(null)
                            onComposerTargetChange(null)
                            // Clearing focus ends the editing session once the comment is sent.
                            focusManager.clearFocus()
                        }
                        .onFailure { if (it is CancellationException) throw it; ToastUtils.showToast(context, it.message.orEmpty(), false) }
                    // sending is reset after the outcome has been handled, whether the request
                    // succeeded or failed with an ordinary error.
                    onSendingChange(false)
                }
            }
            // The comment bar (ReplyInputBar: the reply-to banner with its cancel, the field or, signed
            // out, the login prompt, and the send button).
            ReplyInputBar(
                commentText, onCommentTextChange, replyingTo?.nickname ?: "",
                if (replyingTo != null) ({ onReplyingToChange(null) }) else null,
                sending, isLoggedIn, authState.avatarUrl, authState.nickname, focusRequester,
                { checkReplyLogin(isLoggedIn, context, onLogin) }, send,
            )
        }
    }
}

/**
 * All replies under comment [root] in a sheet: the comment, its replies (paged through
 * [onLoadMore]), and a bar to reply in the thread ([replyTarget] picks which reply is answered).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReplySheet(
    root: Comment,
    replyState: ReplyListState,
    onLoadMore: () -> Unit,
    replyText: TextFieldValue,
    onReplyTextChange: (TextFieldValue) -> Unit,
    replyTarget: Comment?,
    onPickTarget: (Comment) -> Unit,
    onLike: (Comment) -> Unit,
    onDelete: (Comment) -> Unit,
    onReport: (Comment) -> Unit,
    onPermissionsLoaded: (CommunityProfile?) -> Unit,
    onReplyShown: (String) -> Unit,
    sending: Boolean,
    isLoggedIn: Boolean,
    avatar: String,
    nickname: String,
    onOpenUser: (String) -> Unit,
    onRequireLogin: () -> Unit,
    onSend: () -> Unit,
    highlightId: String?,
    mentions: Map<String, String>,
    onDismiss: () -> Unit,
) {
    // Keyed on root.id, so it runs once per thread shown. Example: replyCount 7 with 2 replies
    // held and page 0 calls onLoadMore; if a page has already been fetched, nothing is reloaded.
    LaunchedEffect(root.id) { if (replyState.page == 0 && root.replyCount > root.replies.size) onLoadMore() }
    // The handle is the reply-thread sheet handle (ComposableLambdas' PostDetailScreen singleton, as `.4` passes it).
    @Suppress("UNCHECKED_CAST")
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = ThemeColors.background,
        dragHandle = ComposableLambdas.alternateLambda as @Composable () -> Unit) {
        // imePadding keeps the reply bar above the keyboard inside the sheet.
        Column(Modifier.fillMaxWidth().navigationBarsPadding().imePadding()) {
            // weight(1f, fill = false) lets the list take only the height its content needs, while
            // still leaving room for the reply bar when it is long.
            LazyColumn(Modifier.weight(1f, fill = false).padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                item(key = "__thread_top__") {
                    // Unlike the detail page, delete here is offered only for the user's own
                    // comment; there is no moderator check.
                    ReplyRow(root, onPickTarget, onLike, onDelete, onReport, { it.mine }, { !it.mine }, false,
                        { onOpenUser(root.userId) }, mentions, onOpenUser)
                }
                // onReplyShown fires once per reply id, when that reply is first composed.
                items(root.replies, key = { it.id }) { r ->
                    LaunchedEffect(r.id) { onReplyShown(r.id) }
                    // Replies are indented under the root; the one matching highlightId gets a
                    // faint accent tint.
                    Box(Modifier.padding(start = 24.dp).background(if (r.id == highlightId) ThemeColors.accent.copy(alpha = 0.12f) else ThemeColors.background)) {
                        // The same checks as the root row: delete for the user's own replies,
                        // report for everyone else's.
                        ReplyRow(r, onPickTarget, onLike, onDelete, onReport, { it.mine }, { !it.mine }, true,
                            { onOpenUser(r.userId) }, mentions, onOpenUser)
                    }
                }
                // Both conditions are needed: hasMore false hides the button even if replyCount
                // still exceeds the replies held, and a full set of replies hides it even while
                // hasMore is true.
                if (replyState.hasMore && root.replyCount > root.replies.size) {
                    item(key = "__thread_more__") {
                        // The button text shows the total reply count, not the number still
                        // missing.
                        TextButton(onClick = onLoadMore) { Text(stringResource(R.string.community_view_all_replies, root.replyCount), color = ThemeColors.accent) }
                    }
                }
            }
            // The reply bar (ReplyInputBar): whom the reply answers, with a cancel back to the thread's
            // comment; signed out, the login prompt; the user's avatar beside the field.
            val focusRequester = remember { FocusRequester() }
            // The banner names the picked reply or, when none is picked, the root. Its cancel
            // exists only while a target is picked, and it resets the target to the root.
            ReplyInputBar(replyText, onReplyTextChange, (replyTarget ?: root).nickname,
                if (replyTarget != null) ({ onPickTarget(root) }) else null,
                sending, isLoggedIn, avatar, nickname, focusRequester, onRequireLogin, onSend)
        }
    }
}
