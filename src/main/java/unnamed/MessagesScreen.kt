/*
 * Shows the signed-in user's messages in three tabs and keeps them in step with the server.
 * MessagesScreen creates the state holders (page, tab, counts, items, loading and error flags) and
 * passes them by reference to loadNextPage, markRead and MessageListContent, which read and write
 * them, so the screen recomposes on each change. An effect keyed on sign-in, the tab and a retry
 * counter clears the list and starts a refresh. loadNextPage then fetches one page at a time for
 * the selected tab's type set and drops results that arrive after the tab or page has moved on.
 * Opening a message marks it read locally before the server is told, and the remaining composables
 * draw a tab, a row, the login prompt, a detail dialog and a hint.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The inbox: replies, mentions and follows; likes; system notices. Opening a message marks it
 * read; a message about a post opens the post at the reply it names, a follow opens the follower,
 * a badge notice the badge wall. Signed out, the screen asks for a login.
 */
@Composable
fun MessagesScreen(
    onBack: () -> Unit,
    onLogin: () -> Unit,
    onSearch: (String) -> Unit,
    onOpenPost: (String, String, String) -> Unit,
    onOpenBadges: () -> Unit,
    onOpenUser: (String) -> Unit,
) {
    // Only hasToken() is read from the auth state; a change in it re-keys the load effect and
    // switches between the login prompt and the tabs.
    val auth by AuthStore.stateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    // The order here must match MESSAGE_TAB_TYPES. The selected index is both the PrimaryTabRow
    // position and the index loadNextPage uses to pick the type set, so index 1 means likes in
    // both places.
    val tabs = listOf(
        stringResource(R.string.msg_screen_tab_messages) to NotificationApi.MESSAGE_TYPES,
        stringResource(R.string.msg_screen_tab_likes) to NotificationApi.LIKE_TYPES,
        stringResource(R.string.msg_screen_tab_system) to NotificationApi.SYSTEM_TYPES,
    )
    // The paging states, as loadNextPage and MessageListContent take them.
    val tabState = remember { mutableIntStateOf(0) }
    val tab = tabState.intValue
    val page = remember { mutableIntStateOf(0) }
    val unread = remember { mutableIntStateOf(0) }
    val total = remember { mutableLongStateOf(0L) }
    val itemsState = remember { mutableStateOf<List<MessageItem>>(emptyList()) }
    val items = itemsState.value
    val loadingState = remember { mutableStateOf(false) }
    val loading = loadingState.value
    val errorState = remember { mutableStateOf<String?>(null) }
    val error = errorState.value
    val refreshing = remember { mutableStateOf(false) }
    val hasMore = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf<MessageItem?>(null) }
    // Bumped by the retry button only to re-key the load effect; its value carries no other
    // meaning.
    var reload by remember { mutableIntStateOf(0) }
    // Passed to loadNextPage so that a blank server error can fall back to a localized message.
    val context = LocalContext.current

    // Restarts paging from the first page: with page at 0, loadNextPage asks for page 1, which
    // replaces the list instead of appending to it. Clearing the loading flag first keeps its
    // guard from dropping this load while an older one is still in flight. That older result then
    // finds that page is no longer the one it expected and returns without applying itself.
    fun refresh() {
        page.intValue = 0
        loadingState.value = false
        refreshing.value = true
        loadNextPage(scope, context, page, tabState, unread, total, loadingState, errorState, itemsState, refreshing)
    }

    // Runs on entry, on sign-in or sign-out, on a tab switch and on retry. The list and total are
    // emptied before the token check, so after signing out or switching tabs the previous messages
    // are gone before the new page loads.
    LaunchedEffect(auth.hasToken(), tab, reload) {
        itemsState.value = emptyList()
        total.longValue = 0L
        if (!auth.hasToken()) return@LaunchedEffect
        refresh()
    }
    // Derived from the loaded count against the server total: 20 of 45 loaded gives true, 45 of 45
    // gives false, and an empty list with total 0 gives false.
    LaunchedEffect(items.size, total.longValue) { hasMore.value = items.size < total.longValue }

    // Marks the message read first, so the unread dot and count update even when the tap leads to
    // another screen.
    fun open(m: MessageItem) {
        markRead(itemsState, scope, m.id, unread)
        // The first matching case wins, so a message carrying a post id opens the post even if it
        // is a follow. A message that matches none of the cases is only marked read.
        when {
            m.postId.isNotBlank() -> onOpenPost(m.postId, m.replyId, m.replyParentId)
            m.type == "follow" && m.fromId.isNotBlank() -> onOpenUser(m.fromId)
            m.type == "system_badge" || m.type == "system_title" -> onOpenBadges()
        }
    }

    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = ThemeColors.textMain) }
            Text(stringResource(R.string.msg_screen_title), Modifier.weight(1f), color = ThemeColors.textMain, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            // Shown only while some loaded message is unread. The tap marks every loaded item read
            // and zeroes the count at once, then sends the all-messages form of the read call in
            // the background; its result is not checked.
            if (auth.hasToken() && items.any { !it.read }) {
                TextButton(onClick = {
                    itemsState.value = items.map { it.copy(read = true) }
                    unread.intValue = 0
                    scope.launch { communityCall(MarkMessagesReadSuspend(true, "", null)) }
                }) { Text(stringResource(R.string.msg_screen_mark_all), color = ThemeColors.accent, fontSize = 13.sp) }
            }
        }
        // Leaving the Column here keeps the header but composes neither the tabs nor the list; the
        // load effect has already returned without fetching.
        if (!auth.hasToken()) {
            LoginHint(onLoginClick = onLogin)
            return@Column
        }
        // A tap only sets the tab index; the load effect, keyed on that index, clears the list and
        // reloads.
        PrimaryTabRow(selectedTabIndex = tab) {
            tabs.forEachIndexed { i, (label, _) ->
                Tab(selected = tab == i, onClick = { tabState.intValue = i }, text = { Text(label, fontSize = 14.sp) })
            }
        }
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The cases are checked in order, so a load in progress or an error replaces the list
            // only while the list is empty. If a later page fails, the loaded messages stay on
            // screen.
            when {
                loading && items.isEmpty() -> brandedLoading(36.dp)
                error != null && items.isEmpty() -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(error ?: "", color = ThemeColors.subText, fontSize = 13.sp)
                    // Retry re-keys the load effect through reload, which clears the list and
                    // refreshes from page 1.
                    TextButton(onClick = { reload++ }) { Text(stringResource(R.string.action_retry), color = ThemeColors.accent) }
                }
                items.isEmpty() -> Text(stringResource(R.string.msg_screen_empty), color = ThemeColors.subText, fontSize = 13.sp)
                else -> BoxWithConstraints(Modifier.fillMaxSize()) {
                    // Built once per tab. The content holds the state objects themselves, not
                    // their values, so it keeps seeing new pages and read flags without being
                    // rebuilt.
                    val list = remember(tab) {
                        MessageListContent(
                            scope, context, page, tabState, unread, total, itemsState, loadingState, errorState, hasMore,
                            selected, refreshing, { refresh() }, { open(it) }, {},
                        ) { m, _ ->
                            // The avatar tap (SelectionHandler kind 2): the message marked read, then the user's page.
                            @Suppress("UNCHECKED_CAST")
                            MessageRow(m, onOpenUser = SelectionHandler(m, onOpenUser, scope, itemsState, unread, 2) as (String) -> Unit)
                            HorizontalDivider(color = ThemeColors.divider)
                        }
                    }
                    // Invokes the remembered content directly, with this box as its scope, the
                    // current composer, and 0 as the changed flags.
                    list(this, currentComposer, 0)
                }
            }
        }
    }
}

/**
 * One tab of the messages tab row (restarted by ComposeBlockLambda 1): [label], accented while [selected], with the
 * tab's [unread] count as a badge while above 0 (`MessageTabs` takes one Long count per tab,
 * ComposeContentLambda 0); a tap runs [onClick].
 */
@Composable
fun MessageTab(label: String, selected: Boolean, unread: Long, onClick: () -> Unit) {
    // The whole row, label and badge together, is the tap target.
    Row(Modifier.clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = if (selected) ThemeColors.accent else ThemeColors.subText, fontSize = 14.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
        if (unread > 0) {
            Spacer(Modifier.width(4.dp))
            Badge { Text(unread.toString()) }
        }
    }
}

/**
 * Draws one message in the list. The avatar is tappable only when the sender id is non-blank. The
 * name falls back to the title. The body falls back to the title when the reply text is blank. The
 * quoted line falls back to the post heading when there is no parent text. The body and quoted
 * lines are hidden when still blank, and a red dot follows the name while the message is unread.
 */
@Composable
internal fun MessageRow(m: MessageItem, onOpenUser: (String) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.Top) {
        Box(Modifier.clip(CircleShape).clickable(enabled = m.fromId.isNotBlank()) { onOpenUser(m.fromId) }) {
            PostAvatar(m.avatarUrl, m.fromNick, 38.dp, 14.sp)
        }
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(m.fromNick.ifBlank { m.title }, Modifier.weight(1f, fill = false), color = ThemeColors.textMain, fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (!m.read) {
                    Spacer(Modifier.width(6.dp))
                    Box(Modifier.size(7.dp).clip(CircleShape).background(ThemeColors.Red))
                }
                Spacer(Modifier.weight(1f))
                Text(formatRelativeTime(m.createdAt), color = ThemeColors.hint, fontSize = 11.sp)
            }
            val body = m.replyText.ifBlank { m.title }
            if (body.isNotBlank()) {
                Text(body, color = ThemeColors.text2, fontSize = 13.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
            }
            val quoted = m.parentText.ifBlank { m.postHeading }
            if (quoted.isNotBlank()) {
                Text(quoted, color = ThemeColors.hint, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/** Signed out: the messages need a login, and a button that leads to it. */
@Composable
fun LoginHint(onLoginClick: () -> Unit) {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.msg_screen_login), color = ThemeColors.subText, fontSize = 14.sp)
        TextButton(onClick = onLoginClick) { Text(stringResource(R.string.msg_screen_login_action), color = ThemeColors.accent) }
    }
}

/** A message opened in full: who sent it, what it says and what it answers; closed by either callback. */
@Composable
fun ReplyDialog(reply: MessageItem, onDismiss: () -> Unit, onClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onClick) { Text(stringResource(R.string.msg_screen_close), color = ThemeColors.accent) } },
        title = { Text(reply.fromNick.ifBlank { reply.title }, color = ThemeColors.textMain, fontSize = 16.sp) },
        text = {
            Column {
                Text(reply.replyText.ifBlank { reply.title }, color = ThemeColors.text2, fontSize = 14.sp)
                // Uses the same fallback as MessageRow: the parent reply's text, else the post
                // heading, shown only when non-blank.
                val quoted = reply.parentText.ifBlank { reply.postHeading }
                if (quoted.isNotBlank()) Text(quoted, color = ThemeColors.hint, fontSize = 12.sp)
            }
        },
    )
}

// The hint the message list shows while nothing is loading (restarted by ScreenContentInvoker 21).
@Composable
fun ComingSoonHint() {
    Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        Text("敬请期待", color = ThemeColors.hint, fontSize = 14.sp)
    }
}

/** The message types of each tab of the messages screen, in tab order. */
private val MESSAGE_TAB_TYPES: List<Set<*>> =
    listOf(NotificationApi.MESSAGE_TYPES, NotificationApi.LIKE_TYPES, NotificationApi.SYSTEM_TYPES)

/**
 * Loads the page after [page] of the [tab]'s messages (page 1 replaces [items], later pages are
 * appended) with the [total] and [unread] counts; a failure leaves its message in [error]. Nothing
 * starts while [loading]; a result for a tab no longer shown is dropped. Ends [refreshing].
 */
fun loadNextPage(
    scope: CoroutineScope,
    context: Context,
    page: MutableIntState,
    tab: MutableIntState,
    unread: MutableIntState,
    total: MutableLongState,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    items: MutableState<List<MessageItem>>,
    refreshing: MutableState<Boolean>,
) {
    // A call made while a load is running returns at once, so repeated calls do not fetch the same
    // page twice; refresh clears the flag to get past this guard.
    if (loading.value) return
    loading.value = true
    error.value = null
    // Pages count from 1, and page holds the last page loaded (0 before any). A refresh therefore
    // asks for page 1, and after three pages the next call asks for page 4.
    val next = page.intValue + 1
    // The tab is captured now so the result can be checked against the tab that is shown when it
    // arrives.
    val forTab = tab.intValue
    scope.launch {
        val r = communityCall(FetchMessagesCoroutine(next, MESSAGE_TAB_TYPES[forTab], null))
        // Drops a stale result: if the user switched tabs, or a refresh reset page while this call
        // ran, the response no longer belongs to the list on screen. This return also leaves the
        // loading and refreshing flags as they are.
        if (tab.intValue != forTab || page.intValue != next - 1) return@launch
        // On failure the items and page stay as they were, and a blank server message is replaced
        // by the localized load-failed text.
        when (r) {
            is ApiSuccess<*> -> {
                val list = r.data as MessageList
                // Page 1 replaces the list and any later page is appended: with 20 loaded and 20
                // more arriving for page 2, the list holds 40.
                items.value = if (next == 1) list.items else items.value + list.items
                // The page advances only on success, so after an error the next call asks for the
                // same page again.
                page.intValue = next
                total.longValue = list.total
                // Each page's response sets the unread count afresh, replacing any local
                // decrements made by markRead.
                unread.intValue = list.unread.toInt()
            }
            is ApiError -> error.value = r.message.ifBlank { context.getString(R.string.msg_screen_load_failed) }
        }
        // Cleared after either outcome, which lets the next loadNextPage call through and ends the
        // refresh state.
        loading.value = false
        refreshing.value = false
    }
}

/** Marks the message [messageId] of [messages] read, here at once and then on the server, one fewer [unread]. */
fun markRead(messages: MutableState<List<MessageItem>>, scope: CoroutineScope, messageId: String, unread: MutableState<Int>) {
    // Looks the message up in the current list. An unknown id or an already read message returns
    // here, so a second tap does not lower the count again.
    val message = messages.value.firstOrNull { it.id == messageId }
    if (message == null || message.read) return
    messages.value = messages.value.map { if (it.id == messageId) it.copy(read = true) else it }
    // Floored at 0: with unread already at 0 (say after mark-all), the count stays 0 instead of
    // going to -1.
    unread.value = (unread.value - 1).coerceAtLeast(0)
    // The server call runs in the background after the local change, and its result is not
    // checked, so the dot stays cleared even if the call fails.
    scope.launch { communityCall(MarkMessagesReadSuspend(false, messageId, null)) }
}
