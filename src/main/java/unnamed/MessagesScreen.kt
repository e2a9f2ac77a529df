package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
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
    val auth by AuthStore.stateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    val tabs = listOf(
        stringResource(R.string.msg_screen_tab_messages) to NotificationApi.MESSAGE_TYPES,
        stringResource(R.string.msg_screen_tab_likes) to NotificationApi.LIKE_TYPES,
        stringResource(R.string.msg_screen_tab_system) to NotificationApi.SYSTEM_TYPES,
    )
    var tab by remember { mutableIntStateOf(0) }
    var items by remember { mutableStateOf<List<MessageItem>>(emptyList()) }
    var loading by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    var reload by remember { mutableIntStateOf(0) }

    LaunchedEffect(auth.hasToken(), tab, reload) {
        if (!auth.hasToken()) { items = emptyList(); return@LaunchedEffect }
        loading = true
        error = null
        when (val r = communityCall(FetchMessagesCoroutine(1, tabs[tab].second, null))) {
            is ApiSuccess<*> -> items = (r.data as MessageList).items
            is ApiError -> error = r.message
        }
        loading = false
    }

    fun open(m: MessageItem) {
        if (!m.read) {
            items = items.map { if (it.id == m.id) it.copy(read = true) else it }
            scope.launch { communityCall(MarkMessagesReadSuspend(false, m.id, null)) }
        }
        when {
            m.postId.isNotBlank() -> onOpenPost(m.postId, m.postHeading, "")
            m.type == "follow" && m.fromId.isNotBlank() -> onOpenUser(m.fromId)
            m.type == "system_badge" || m.type == "system_title" -> onOpenBadges()
        }
    }

    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = ThemeColors.textMain) }
            Text(stringResource(R.string.msg_screen_title), Modifier.weight(1f), color = ThemeColors.textMain, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            if (auth.hasToken() && items.any { !it.read }) {
                TextButton(onClick = {
                    items = items.map { it.copy(read = true) }
                    scope.launch { communityCall(MarkMessagesReadSuspend(true, "", null)) }
                }) { Text(stringResource(R.string.msg_screen_mark_all), color = ThemeColors.accent, fontSize = 13.sp) }
            }
        }
        if (!auth.hasToken()) {
            Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.msg_screen_login), color = ThemeColors.subText, fontSize = 14.sp)
                TextButton(onClick = onLogin) { Text(stringResource(R.string.msg_screen_login_action), color = ThemeColors.accent) }
            }
            return@Column
        }
        PrimaryTabRow(selectedTabIndex = tab) {
            tabs.forEachIndexed { i, (label, _) ->
                Tab(selected = tab == i, onClick = { tab = i }, text = { Text(label, fontSize = 14.sp) })
            }
        }
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            when {
                loading && items.isEmpty() -> brandedLoading(36.dp)
                error != null && items.isEmpty() -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(error ?: "", color = ThemeColors.subText, fontSize = 13.sp)
                    TextButton(onClick = { reload++ }) { Text(stringResource(R.string.action_retry), color = ThemeColors.accent) }
                }
                items.isEmpty() -> Text(stringResource(R.string.msg_screen_empty), color = ThemeColors.subText, fontSize = 13.sp)
                else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 4.dp)) {
                    items(items, key = { it.id }) { m ->
                        MessageRow(m, onClick = { open(m) }, onOpenUser = onOpenUser)
                        HorizontalDivider(color = ThemeColors.divider)
                    }
                }
            }
        }
    }
}

@Composable
private fun MessageRow(m: MessageItem, onClick: () -> Unit, onOpenUser: (String) -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.Top) {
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

// The hint the message list shows while nothing is loading (restarted by ScreenContentInvoker 21).
@Composable
fun ComingSoonHint() {
    Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        Text("敬请期待", color = ThemeColors.hint, fontSize = 14.sp)
    }
}
