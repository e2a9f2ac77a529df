package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.WindowInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The player's comment section (com.rentalio.anime.ui.player): comments of the playing episode,
 * paged eight at a time through FetchCommentsLambda, posted through PostCommentCoroutine. Java callers
 * reach these top-level members as CommentComposablesKt.
 */
/** Quick texts the comment input can pick from at random. */
@JvmField
val commentTexts: List<String> = listOf("好看", "追更中", "这集不错", "打卡")

/** The comment key of the playing episode: video id and episode index. */
private fun commentKey(state: PlayerState3): String {
    val id = state.ui.item?.id ?: return ""
    return id + "#" + state.ui.currentIndex
}

/** One page of comments for a key; invoking it blocks for the request (callers run it on IO). */
fun FetchCommentsLambda(page: Int, sort: String, key: String): () -> Any =
    { unnamed.FetchCommentsLambda(page, null, key, sort).invokeSuspend(Unit) }

fun loadNextPage(
    scope: CoroutineScope, commentsState: MutableState<List<Comment2>>, loadingState: MutableState<Boolean>,
    lastLoadAtState: MutableLongState, hasMoreState: MutableState<Boolean>, itemId: String,
    context: Context, pageState: MutableIntState
) {
    val now = System.currentTimeMillis()
    // One load at a time, none past the end, at most one a second.
    if (loadingState.value || !hasMoreState.value || now - lastLoadAtState.longValue < 1000) return
    loadingState.value = true
    lastLoadAtState.longValue = now
    scope.launch {
        val data = withContext(Dispatchers.IO) { FetchCommentsLambda(pageState.intValue + 1, "new", itemId).invoke() }
        if (data is ApiSuccess<*>) {
            @Suppress("UNCHECKED_CAST")
            val items = (data.value as Page).items as List<Comment2>
            val seen = commentsState.value.map { it.id }.toHashSet()
            commentsState.value = commentsState.value + items.filter { seen.add(it.id) }
            pageState.intValue = pageState.intValue + 1
            hasMoreState.value = items.size >= 8
        } else if (data is ApiError) {
            AppHelper.showToast(context, data.message, false)
        }
        loadingState.value = false
    }
}

fun shareText(context: Context, text: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun showToastAndDismiss(context: Context, host: PlayerState3, message: String) {
    AppHelper.showToast(context, message, false)
}

fun insertTextLimited(state: MutableState<String>, text: String) {
    state.value = (state.value + text).take(500)
}

fun launchInputFocusHandling(
    scope: CoroutineScope, insets: WindowInsets, density: Density, focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?, focusRequester: FocusRequester, focusState: MutableState<Boolean>
) {
    scope.launch {
        focusState.value = true
        runCatching { focusRequester.requestFocus() }
        keyboardController?.show()
    }
}

/** The comments of the playing episode with an input on top; new comments go to the server. */
@Composable
fun CommentsSection(state: PlayerState3) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val key = commentKey(state)
    val comments = remember(key) { mutableStateOf<List<Comment2>>(emptyList()) }
    val loading = remember(key) { mutableStateOf(false) }
    val hasMore = remember(key) { mutableStateOf(true) }
    val lastLoadAt = remember(key) { mutableLongStateOf(0L) }
    val page = remember(key) { mutableIntStateOf(0) }
    val text = remember { mutableStateOf("") }
    val auth = AuthStore.stateFlow.collectAsState()
    // The row states (pending CommentSectionLambda): reply target and its root id, report and delete targets.
    val replyTo = remember(key) { mutableStateOf<Comment2?>(null) }
    val replyRoot = remember(key) { mutableStateOf("") }
    val reportTarget = remember(key) { mutableStateOf<Comment2?>(null) }
    val deleteTarget = remember(key) { mutableStateOf<Comment2?>(null) }
    val commentCount = remember(key) { mutableLongStateOf(0L) }
    // The comment whose whole thread the replies sheet shows (its 查看全部).
    val thread = remember(key) { mutableStateOf<Comment2?>(null) }
    // A send answers the root only while a reply target is set (the target clears after a send, the root stayed).
    val replyParent = { if (replyTo.value != null) replyRoot.value else "" }
    LaunchedEffect(key) { loadNextPage(scope, comments, loading, lastLoadAt, hasMore, key, context, page) }
    Column(Modifier.fillMaxWidth().padding(12.dp)) {
        CommentHeader(text.value) { text.value = it }
        Button(onClick = { submitComment(scope, context, key, text, comments, replyParent(), replyTo) }) { Text("发送") }
        if (comments.value.isEmpty() && !loading.value) {
            // 随便说点 sends a random text as the comment (RandomTextAction 0: submitComment with the pick).
            EmptyComments(true, { submitComment(scope, context, key, mutableStateOf(commentTexts.random()), comments, replyParent(), replyTo) }, {})
        }
        val reply: (Comment2) -> Unit = { comment ->
            if (auth.value.hasToken()) { replyTo.value = comment; replyRoot.value = comment.parentId.ifBlank { comment.id } }
            else showToastAndDismiss(context, state, "登录后才能回复评论")
        }
        val report: (Comment2) -> Unit = { c ->
            if (auth.value.hasToken()) reportTarget.value = c else showToastAndDismiss(context, state, "登录后才能举报评论")
        }
        // A reply's like (or any in the sheet): the row's like request (updateItemStatus), its answer put in place.
        val like: (Comment2) -> Unit = { c ->
            if (!auth.value.hasToken()) showToastAndDismiss(context, state, "登录后才能点赞")
            else scope.launch { val one = mutableStateOf(listOf(c)); updateItemStatus(c, context, one); replaceComment(comments, one.value.single()) }
        }
        for (comment in comments.value) {
            // Like: UiActionTask kind 5 (the pending lambda's CommentScopeAction, same captures); reply: pending
            // ReviewScreenLambda mode 1's steps (focus aside); report: pending RefreshAction kind 9's gate; delete: its
            // confirm runs UiActionTask kind 4.
            commentRow(comment, UiActionTask(comment, scope, auth, context, state, comments), { reply(comment) }, { report(comment) },
                { shareText(context, comment.text) }, { deleteTarget.value = comment }, { text.value = "@" + it.nickname + " " })
            // The replies under the row, as CommentSectionLambda (kind 1) calls renderReplies after commentRow;
            // a reply has the row's actions (CommentDetailLambda, SwitchLambda3 11, ModelLambda: no file), 查看全部 opens the thread.
            renderReplies(comment, like, reply, report, { deleteTarget.value = it }, {}, { shareText(context, it.text) }, { thread.value = comment }, {}) {}
        }
        thread.value?.let { t -> comments.value.firstOrNull { it.id == t.id } }?.let { root ->
            Dialog(onDismissRequest = { thread.value = null }) {
                Card(Modifier.verticalScroll(rememberScrollState())) {
                    showRepliesSheet(root, { thread.value = null }, like, { thread.value = null; reply(it) }, report, { _, _, _ -> null },
                        { deleteTarget.value = it }, { shareText(context, it.text) }, { scope.launch { loadThread(root, context, comments) } }, {})
                }
            }
        }
        deleteTarget.value?.let { c ->
            // A deleted reply leaves its root's replies (UiActionTask 4 drops a listed comment).
            val dropReply: (Comment2) -> Unit = { d ->
                comments.value = comments.value.map { if (it.id == d.parentId) it.copy(replyCount = it.replyCount - 1, replies = it.replies.filter { r -> (r as Comment2).id != d.id }) else it }
            }
            ConfirmDialog("删除评论", "删除后不可恢复，确定删除这条评论吗？", "确定", onConfirm = UiActionTask(dropReply, c, scope, deleteTarget, comments, commentCount), onDismiss = { deleteTarget.value = null })
        }
        reportTarget.value?.let { c ->
            ReportSheet(c.text, c.id, { reportTarget.value = null }, { AppHelper.showToast(context, it, false); reportTarget.value = null }) { reason, details -> reportComment(c, reason, details) to null }
        }
        if (hasMore.value && comments.value.isNotEmpty()) {
            TextButton(onClick = { loadNextPage(scope, comments, loading, lastLoadAt, hasMore, key, context, page) }) { Text("加载更多") }
        }
    }
}

/** [c] in place of the listed comment or reply with its id. */
private fun replaceComment(comments: MutableState<List<Comment2>>, c: Comment2) {
    comments.value = comments.value.map { if (it.id == c.id) c else it.copy(replies = it.replies.map { r -> if ((r as Comment2).id == c.id) c else r }) }
}

/** The whole thread of [root] (DelayedFetchCollector over FetchRequest) put under it in [comments]. */
private suspend fun loadThread(root: Comment2, context: Context, comments: MutableState<List<Comment2>>) {
    val replies = mutableStateOf<Any?>(null)
    DelayedFetchCollector(root, context, replies, mutableLongStateOf(0L), mutableStateOf(true), mutableStateOf(false))
    val all = replies.value as? List<*> ?: return
    comments.value = comments.value.map { if (it.id == root.id) it.copy(replies = all) else it }
}

private fun submitComment(
    scope: CoroutineScope, context: Context, key: String, text: MutableState<String>,
    comments: MutableState<List<Comment2>>, parentId: String, replyTo: MutableState<Comment2?>
) {
    val body = text.value.trim()
    if (body.isEmpty() || key.isEmpty()) return
    scope.launch {
        // The player comment sender (CommunityImageUploader): a new comment goes first, a reply under its
        // parent; QUIZ_REQUIRED opens the quiz prompt, other refusals toast; the input and reply target clear on success.
        CommunityImageUploader(emptyList(), context, key, body, parentId, replyTo.value, "", mutableStateOf(emptyMap()), mutableStateOf(true),
            comments, mutableLongStateOf(0L), mutableStateOf(TextFieldValue(body)), replyTo, text, mutableStateOf(emptyList())).run()
    }
}

@Composable
fun CommentHeader(text: String, onTextChange: (String) -> Unit) {
    OutlinedTextField(value = text, onValueChange = onTextChange, modifier = Modifier.fillMaxWidth(), placeholder = { Text("发一条友善的评论") })
}

@Composable
fun EmptyComments(visible: Boolean, onRandom: () -> Unit, onFocusInput: () -> Unit) {
    if (!visible) return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("还没有评论，来抢沙发吧")
        TextButton(onClick = onRandom) { Text("随便说点") }
    }
}

@Composable
fun commentRow(
    comment: Comment2, onLike: () -> Unit, onReply: () -> Unit, onReport: () -> Unit,
    onShare: () -> Unit, onDelete: () -> Unit, onMention: (Comment2) -> Unit
) {
    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp).clickable { onMention(comment) }) {
        Text(comment.nickname)
        Text(comment.text)
        Row {
            TextButton(onClick = onLike) { Text((if (comment.liked) "已赞 " else "赞 ") + comment.likeCount) }
            TextButton(onClick = onReply) { Text("回复 " + comment.replyCount) }
            TextButton(onClick = onShare) { Text("分享") }
            if (comment.mine) TextButton(onClick = onDelete) { Text("删除") } else TextButton(onClick = onReport) { Text("举报") }
        }
    }
}

/** The replies under a root comment. */
@Composable
fun renderReplies(
    comment: Comment2, onLike: (Comment2) -> Unit, onReply: (Comment2) -> Unit, onReport: (Comment2) -> Unit,
    onDelete: (Comment2) -> Unit, onOpenUser: (Comment2) -> Unit, onShare: (Comment2) -> Unit,
    onShowAll: () -> Unit, onImage: (Comment2) -> Unit, content: @Composable () -> Unit
) {
    Column(Modifier.padding(start = 24.dp)) {
        for (reply in comment.replies.orEmpty().filterIsInstance<Comment2>()) {
            // A tapped reply is replied to.
            commentRow(reply, { onLike(reply) }, { onReply(reply) }, { onReport(reply) }, { onShare(reply) }, { onDelete(reply) }, onReply)
        }
        if (comment.replyCount > comment.replies.orEmpty().size) {
            TextButton(onClick = onShowAll) { Text("查看全部 " + comment.replyCount + " 条回复") }
        }
    }
}

@Composable
fun showRepliesSheet(
    comment: Comment2, onDismiss: () -> Unit, onLike: (Comment2) -> Unit, onReply: (Comment2) -> Unit,
    onReport: (Comment2) -> Unit, content: (Any?, Any?, Any?) -> Any?, onDelete: (Comment2) -> Unit,
    onShare: (Comment2) -> Unit, onLoadMore: () -> Unit, onOpenUser: (Comment2) -> Unit
) {
    // The whole thread is fetched when more replies stand than are listed.
    LaunchedEffect(comment.id) { if (comment.replyCount > comment.replies.orEmpty().size) onLoadMore() }
    Column(Modifier.fillMaxWidth().padding(12.dp)) {
        // The row actions: ActionRunner hands the row's comment to the callback (every mode the same call).
        @Suppress("UNCHECKED_CAST")
        val act = { action: (Comment2) -> Unit, c: Comment2, mode: Int -> ActionRunner(action, c, mode) as () -> Unit }
        commentRow(comment, act(onLike, comment, 0), act(onReply, comment, 1), act(onReport, comment, 2), act(onShare, comment, 3), act(onDelete, comment, 4), onOpenUser)
        for (reply in comment.replies.orEmpty().filterIsInstance<Comment2>()) {
            commentRow(reply, act(onLike, reply, 0), act(onReply, reply, 1), act(onReport, reply, 2), act(onShare, reply, 3), act(onDelete, reply, 4), onOpenUser)
        }
        TextButton(onClick = onDismiss) { Text("关闭") }
    }
}

@Composable
fun CommentImageGrid(comment: Comment2, onImageClick: (Any?) -> Unit) {
    Row {
        for (image in comment.images.orEmpty()) {
            TextButton(onClick = { onImageClick(image) }) { Text("图片") }
        }
    }
}

@Composable
fun CommentCard(content: @Composable ColumnScope.() -> Unit) {
    Card(Modifier.fillMaxWidth().padding(8.dp)) { Column(Modifier.padding(12.dp)) { content() } }
}

@Composable
fun CommentItemCard(content: @Composable ColumnScope.() -> Unit) {
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) { Column(Modifier.padding(8.dp)) { content() } }
}

@Composable
fun EpisodeChip(episode: Episode, selected: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(episode.name) }, modifier = modifier)
}

@Composable
fun episodeStripChip(episode: Episode, selected: Boolean, onClick: () -> Unit) {
    EpisodeChip(episode, selected, Modifier.padding(end = 6.dp), onClick)
}

@Composable
fun shareChoiceRow(icon: ImageVector, label: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) {
        Icon(icon, contentDescription = label)
        Text(label, Modifier.padding(start = 12.dp))
    }
}

/** Page 0 of the detail pager: the title and synopsis of the playing video. */
@Composable
fun synopsisPage(state: PlayerState3, onShowEpisodes: () -> Unit) {
    val item = state.ui.item
    Column(Modifier.fillMaxWidth().padding(12.dp)) {
        Text(item?.name ?: "")
        Text(item?.desc ?: "")
        TextButton(onClick = onShowEpisodes) { Text("选集") }
    }
}

@Composable
fun actionRow(state: PlayerState3) {
    val context = LocalContext.current
    Row(Modifier.fillMaxWidth()) {
        TextButton(onClick = { showEpisodes(state) }) { Text("选集") }
        TextButton(onClick = { (state.onShowDownloadSheet as (Boolean) -> Unit)(true) }) { Text("下载") }
        TextButton(onClick = { shareText(context, state.ui.item?.name ?: "") }) { Text("分享") }
    }
}

@Suppress("UNCHECKED_CAST")
private fun showEpisodes(state: PlayerState3) = (state.onShowEpisodeSheet as (Boolean) -> Unit)(true)

@Composable
fun EpisodeSection(state: PlayerState3) {
    Row(Modifier.fillMaxWidth()) {
        state.ui.episodes.orEmpty().filterIsInstance<Episode>().forEachIndexed { index, episode ->
            episodeStripChip(episode, index == state.ui.currentIndex) { showEpisodes(state) }
        }
    }
}
