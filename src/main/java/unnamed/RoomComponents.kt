package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The watch-together room's pieces: the player's room pane (members, chat, input), public room rows,
 * the room password dialog, and the join/lookup helpers the room flows share (RoomPasswordCheck,
 * JoinRoomAction, RoomLoadEffect).
 */
object RoomComponents {

    /** True when [room] shows the video the player has open (same video id), so joining needs no switch. */
    @JvmStatic
    fun isSameSource(room: RoomInfo, player: PlayerState3): Boolean =
        room.videoId.isNotBlank() && room.videoId == player.ui.item.id

    /** Joins [roomId] with [password] in [scope] (joinRoomAction); a wrong password reopens the dialog for the room. */
    @JvmStatic
    fun showPasswordAndLaunch(
        scope: CoroutineScope,
        loading: MutableState<Boolean>,
        player: PlayerState3,
        context: Context,
        passwordText: MutableState<String>,
        dialogRoomId: MutableState<String>,
        roomId: String,
        password: String,
    ) {
        loading.value = true
        scope.launch {
            val message = mutableStateOf<String?>(null)
            val lockedRoom = mutableStateOf<String?>(null)
            joinRoomAction(roomId, password, player, context, loading, message, lockedRoom)
            if (lockedRoom.value != null) {
                passwordText.value = ""
                dialogRoomId.value = roomId
            }
        }
    }

    /** Looks the room [roomId] up once (a room card): its info lands in [room], a closed room sets [gone]. */
    @JvmStatic
    fun fetchRoomOnce(
        roomId: String,
        scope: CoroutineScope,
        loading: MutableState<Boolean>,
        room: MutableState<ButtonContent?>,
        gone: MutableState<Boolean>,
    ) {
        if (roomId.isBlank() || loading.value) return
        loading.value = true
        scope.launch {
            RoomSyncManager.kickMember(roomId)
                .onSuccess { room.value = it }
                .onFailure { if (it is RoomGoneException) gone.value = true }
            loading.value = false
        }
    }

    /** The room password dialog: the same dialog as an invite's. */
    @JvmStatic
    @Composable
    fun RoomPasswordDialog(errorMessage: String, onSubmit: (String) -> Unit, onDismiss: () -> Unit) {
        InvitePasswordDialog(errorMessage, onSubmit, onDismiss)
    }

    @JvmStatic
    @Composable
    fun LoadingIndicator(loading: Boolean) {
        if (loading) {
            Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(Modifier.size(22.dp), strokeWidth = 2.dp)
            }
        }
    }

    /** A section title with its count (members, chat) and an optional trailing action. */
    @JvmStatic
    @Composable
    fun RoomSectionHeader(title: String, count: Int, action: (@Composable () -> Unit)? = null) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(if (count > 0) "$title · $count" else title, color = AppColors.textPrimary(), fontSize = 13.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.weight(1f))
            action?.invoke()
        }
    }

    @JvmStatic
    @Composable
    fun RoomSwitch(onToggle: () -> Unit, checked: Boolean) {
        Switch(checked = checked, onCheckedChange = { onToggle() })
    }

    @JvmStatic
    @JvmName("roomFilledField")
    @Composable
    fun roomFilledField(
        value: String,
        onValueChange: (String) -> Unit,
        label: String,
        textColor: Color,
        modifier: Modifier,
        keyboardOptions: KeyboardOptions,
    ) {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            label = { Text(label) },
            singleLine = true,
            textStyle = MaterialTheme.typography.bodyMedium.copy(color = textColor),
            keyboardOptions = keyboardOptions,
        )
    }

    /**
     * The emote button of the room chat bar: [checked] while the emote panel is open, [selected] while an
     * emote is in the draft; [elevation] lifts it over the video.
     */
    @JvmStatic
    @JvmName("roomEmoteToggle")
    @Composable
    fun roomEmoteToggle(checked: Boolean, selected: Boolean, elevation: androidx.compose.ui.unit.Dp, enabled: Boolean = true, onClick: () -> Unit) {
        androidx.compose.material3.Surface(
            onClick = onClick,
            enabled = enabled,
            shape = CircleShape,
            shadowElevation = elevation,
            color = if (checked || selected) AppColors.accent().copy(alpha = 0.2f) else MaterialTheme.colorScheme.surfaceVariant,
            modifier = Modifier.size(36.dp),
        ) {
            Box(contentAlignment = Alignment.Center) { Text("\u263A", fontSize = 18.sp, color = if (checked) AppColors.accent() else AppColors.textSecondary()) }
        }
    }

    /** A public room in the list: title, video and episode, head count and host; [selected] marks the room the user is in. */
    @JvmStatic
    @Composable
    fun publicRoomRow(room: PublicRoom, selected: Boolean, onClick: () -> Unit) {
        val background = if (selected) AppColors.accent().copy(alpha = 0.12f) else MaterialTheme.colorScheme.surfaceVariant
        Column(
            Modifier.fillMaxWidth().padding(vertical = 4.dp).background(background, RoundedCornerShape(12.dp))
                .clickable(onClick = onClick).padding(12.dp)
        ) {
            Text(room.title, color = AppColors.textPrimary(), fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            val episode = if (room.episodeName.isBlank()) "第${room.episode + 1}集" else room.episodeName
            Text("《${room.name}》$episode", color = AppColors.textSecondary(), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(
                "${room.memberCount}/${room.maxMembers} 人 · 房主 ${room.hostNick}" + if (room.playing) " · 播放中" else "",
                color = AppColors.textSecondary(), fontSize = 11.sp
            )
        }
    }

    /** A member row: initial, nickname, host and self marks; [onKick] (host only) removes the member. */
    @JvmStatic
    @Composable
    fun RoomMemberItem(member: RoomMember, isMe: Boolean, onKick: (() -> Unit)?) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(28.dp).background(AppColors.accent().copy(alpha = 0.2f), CircleShape), contentAlignment = Alignment.Center) {
                Text(member.nick.take(1), color = AppColors.textPrimary(), fontSize = 12.sp)
            }
            Spacer(Modifier.size(8.dp))
            Text(member.nick + if (isMe) "（我）" else "", color = AppColors.textPrimary(), fontSize = 13.sp, modifier = Modifier.weight(1f))
            if (member.host) Text("房主", color = AppColors.accent(), fontSize = 11.sp)
            if (onKick != null) TextButton(onClick = onKick) { Text("移出", fontSize = 12.sp) }
        }
    }

    /** One chat line (ListItemContent2 draws notices as a centred pill before it): the user's own lines on the right; [onVideo] draws it over the picture. */
    @JvmStatic
    @Composable
    fun roomChatBubbleRow(message: RoomChatMessage, isSelf: Boolean, onVideo: Boolean = false) {
        val bubble = when {
            onVideo -> Color.Black.copy(alpha = 0.45f)
            isSelf -> AppColors.accent().copy(alpha = 0.18f)
            else -> MaterialTheme.colorScheme.surfaceVariant
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 3.dp), horizontalArrangement = if (isSelf) Arrangement.End else Arrangement.Start) {
            Column(Modifier.widthIn(max = 260.dp).background(bubble, RoundedCornerShape(10.dp)).padding(horizontal = 10.dp, vertical = 6.dp)) {
                if (!isSelf) Text(message.nick, color = if (onVideo) Color.White.copy(alpha = 0.7f) else AppColors.textSecondary(), fontSize = 11.sp)
                Text(message.text, color = if (onVideo) Color.White else AppColors.textPrimary(), fontSize = 13.sp)
            }
        }
    }

    /**
     * The room's chat flying over the video (the player's overlay stack, above the danmaku): each new
     * line (RoomSyncManager.episodeFlow) is measured and placed by TextMeasureCollector past the right
     * edge in one of three staggered slots, moves left at 90 dp/s and is dropped once it has left the
     * screen. Nothing shows outside a room or with [enabled] false.
     */
    @JvmStatic
    @Composable
    fun RoomChatOverlay(@Suppress("UNUSED_PARAMETER") state: PlayerState3, enabled: Boolean) {
        val room = RoomSyncManager.roomStateFlow.collectAsState().value
        if (!enabled || room == null) return
        val measurer = androidx.compose.ui.text.rememberTextMeasurer()
        val style = androidx.compose.ui.text.TextStyle(fontSize = 14.sp)
        val bubbles = remember(room.roomId) { androidx.compose.runtime.mutableStateListOf<ChatBubbleItem>() }
        val phase = remember(room.roomId) { androidx.compose.runtime.mutableIntStateOf(0) }
        val density = androidx.compose.ui.platform.LocalDensity.current
        androidx.compose.foundation.layout.BoxWithConstraints(Modifier.fillMaxSize()) {
            val width = constraints.maxWidth.toFloat()
            val speed = with(density) { 90.dp.toPx() }
            LaunchedEffect(room.roomId, width) {
                val gap = with(density) { 16.dp.toPx() }
                val top = with(density) { 12.dp.toPx() }
                // collectTextWidthsCoroutine: each chat line measured into a bubble (TextMeasureCollector).
                collectTextWidthsCoroutine(top, measurer, style, width, width / 3f, gap, bubbles, phase)
            }
            LaunchedEffect(room.roomId) {
                var last = 0L
                while (true) {
                    androidx.compose.runtime.withFrameNanos { now ->
                        // Steps are capped at 0.1 s, so a pause does not make the lines jump.
                        val dt = if (last == 0L) 0f else ((now - last) / 1e9f).coerceAtMost(0.1f)
                        last = now
                        bubbles.forEach { it.offset.floatValue -= speed * dt }
                        // ItemKeyFactory2 kind 21's rule: gone once its right edge is past the left one.
                        bubbles.removeAll { it.offset.floatValue + it.extra < 0f }
                    }
                }
            }
            bubbles.forEach { bubble ->
                Text(
                    bubble.text,
                    style = style,
                    color = if (bubble.isSelf) AppColors.accent() else Color.White,
                    maxLines = 1,
                    modifier = Modifier.offset { androidx.compose.ui.unit.IntOffset(bubble.offset.floatValue.toInt(), bubble.baseY.toInt()) }
                        .background(Color.Black.copy(alpha = 0.35f), RoundedCornerShape(10.dp)),
                )
            }
        }
    }

    /** The chat input: sends through the room socket, then [onSent]; muted users (canChat false) cannot type. */
    @JvmStatic
    @Composable
    fun RoomChatInputBar(room: RoomState?, onSent: () -> Unit) {
        val text = remember { mutableStateOf(androidx.compose.ui.text.input.TextFieldValue("")) }
        val canChat = room?.canChat == true
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextField(
                value = text.value,
                onValueChange = { text.value = it },
                enabled = canChat,
                singleLine = true,
                placeholder = { Text(if (canChat) "说点什么…" else "你已被禁言") },
                modifier = Modifier.weight(1f),
            )
            TextButton(
                onClick = {
                    // StateResetLambda kind 3: the trimmed text to the room socket, then the field cleared.
                    StateResetLambda(text, 3).invoke()
                    onSent()
                },
                enabled = canChat && text.value.text.isNotBlank(),
            ) { Text("发送") }
        }
    }

    /** Keeps the player in step with the room: the host reports its playback, members follow the host's. */
    @JvmStatic
    @Composable
    fun roomSyncEffects(player: PlayerState3, roomId: String, isInteracting: () -> Boolean, enabled: Boolean) {
        val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner.current
        val isHost = RoomSyncManager.roomStateFlow.collectAsState().value?.isHost == true
        LaunchedEffect(roomId, enabled, isHost) {
            if (isHost) PlaybackStateReporter(enabled, player, lifecycleOwner).run()
            else playerSyncJob(enabled, player, lifecycleOwner, isInteracting)
        }
    }

    /**
     * The route's room notices and members' episode requests. The notices run
     * RoomStateCollector (FlowBranchCollector 6: a toast; a clamped rate back to 1x). A request (RoomSocketListener's
     * epRequest) waits for the host; "同意" is pending ActionInvoker 8 (off the list; an episode the host's list has is accepted
     * and played, any other declined with its toast). No file shows the prompt itself: a plain dialog, "拒绝" declines.
     */
    @JvmStatic
    @Composable
    fun roomRequestEffects(player: PlayerState3) {
        val context = androidx.compose.ui.platform.LocalContext.current
        LaunchedEffect(player.engine) { RoomStateCollector(context, player).run(this) }
        val requests = remember { androidx.compose.runtime.mutableStateListOf<ListItem>() }
        LaunchedEffect(Unit) { RoomSyncManager.memberFlow.collect { requests.add(it) } }
        val request = requests.firstOrNull() ?: return
        androidx.compose.material3.AlertDialog(
            onDismissRequest = {},
            title = { Text("${request.nick} 请求切换到 ${request.episodeName}") },
            confirmButton = {
                TextButton(onClick = {
                    requests.remove(request)
                    if (request.episode >= 0 && request.episode < (player.vm.getPlayerStateFlow().value as PlayerUiState).episodes.size) {
                        RoomSyncManager.sendEpisodeDecision(request.reqId, true)
                        player.vm.playEpisode(request.episode)
                    } else {
                        RoomSyncManager.sendEpisodeDecision(request.reqId, false)
                        AppHelper.showToast(context, "该集在你的源里不存在，已自动拒绝", false)
                    }
                }) { Text("同意") }
            },
            dismissButton = { TextButton(onClick = { requests.remove(request); RoomSyncManager.sendEpisodeDecision(request.reqId, false) }) { Text("拒绝") } },
        )
    }

    /**
     * The room pane outside a room: create a room on the video the player shows (its episode, position
     * and play state), or join one by code (joinRoomAction); [onRoomJoined] gets the new room's id.
     * [enabled] false (signed out or rooms off) shows only the hint.
     */
    @JvmStatic
    @Composable
    fun joinCreateRoomContent(player: PlayerState3, enabled: Boolean, onRoomJoined: (String) -> Unit) {
        if (!enabled) {
            Text("登录后可以创建或加入一起看房间", color = AppColors.textSecondary(), fontSize = 13.sp, modifier = Modifier.padding(16.dp))
            return
        }
        val context = androidx.compose.ui.platform.LocalContext.current
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        val busy = remember { mutableStateOf(false) }
        val roomName = remember { mutableStateOf("") }
        val usePassword = remember { mutableStateOf(false) }
        val password = remember { mutableStateOf("") }
        val code = remember { mutableStateOf("") }
        val joinPassword = remember { mutableStateOf("") }
        val joinError = remember { mutableStateOf<String?>(null) }
        val lockedRoom = remember { mutableStateOf<String?>(null) }
        val fieldColor = AppColors.textPrimary()
        Column(Modifier.fillMaxWidth().padding(12.dp)) {
            RoomSectionHeader("创建房间", 0)
            roomFilledField(roomName.value, { roomName.value = it }, "房间名（可空）", fieldColor, Modifier.fillMaxWidth(), KeyboardOptions.Default)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("设置密码", color = AppColors.textSecondary(), fontSize = 13.sp, modifier = Modifier.weight(1f))
                RoomSwitch({ usePassword.value = !usePassword.value }, usePassword.value)
            }
            if (usePassword.value) {
                roomFilledField(password.value, { password.value = it }, "房间密码", fieldColor, Modifier.fillMaxWidth(), KeyboardOptions.Default)
            }
            TextButton(
                enabled = !busy.value,
                onClick = {
                    // The create click (ClickActionHandler 2): a password switched on but left blank is refused
                    // with its toast, and without a video nothing starts.
                    if (usePassword.value && password.value.isBlank()) ToastUtils.show(context, "请先设置房间密码", false)
                    else player.ui.item?.let { item ->
                        busy.value = true
                        scope.launch {
                            // CreateRoomCoroutine: the room on the open video, its episode, position and play state.
                            createRoom(player, item, context, usePassword, password, roomName, busy)
                            RoomSyncManager.roomStateFlow.value?.takeIf { it.isHost }?.let { onRoomJoined(it.roomId) }
                        }
                    }
                },
            ) { Text("创建并邀请好友") }
            RoomSectionHeader("加入房间", 0)
            roomFilledField(code.value, { code.value = it }, "房间码", fieldColor, Modifier.fillMaxWidth(), KeyboardOptions.Default)
            if (lockedRoom.value != null) {
                roomFilledField(joinPassword.value, { joinPassword.value = it }, joinError.value ?: "房间密码", fieldColor, Modifier.fillMaxWidth(), KeyboardOptions.Default)
            }
            TextButton(
                enabled = !busy.value && code.value.isNotBlank(),
                onClick = {
                    val roomId = code.value.trim()
                    busy.value = true
                    // On the room manager's scope: the join sets the room state before it returns, and the pane then swaps
                    // this content for the room panel, which would cancel a scope of this content's.
                    RoomSyncManager.scope.launch(kotlinx.coroutines.Dispatchers.Main) {
                        joinRoomAction(roomId, joinPassword.value, player, context, busy, joinError, lockedRoom)
                        if (RoomSyncManager.roomStateFlow.value?.roomId == roomId) onRoomJoined(roomId)
                    }
                },
            ) { Text("加入") }
        }
    }

    /** The player's room pane while in a room: title and leave, members, chat and its input. */
    @JvmStatic
    @Composable
    fun roomPanel(viewModel: PlayerViewModel, onLeave: () -> Unit) {
        val room = RoomSyncManager.roomStateFlow.collectAsState().value ?: return
        val listState = rememberLazyListState()
        val chats = room.chats.filterIsInstance<RoomChatMessage>()
        LaunchedEffect(chats.size) { LastItemScroller(room, listState).invoke(this) }
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text("房间 ${room.roomId}", color = AppColors.textPrimary(), fontSize = 15.sp, fontWeight = FontWeight.Bold)
                    Text(
                        "《${room.video.name}》" + when {
                            !room.connected -> " · 连接中断，重连中…"
                            !room.hostOnline -> " · 房主离线，房间稍后自动解散"
                            else -> ""
                        },
                        color = AppColors.textSecondary(), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis
                    )
                }
                TextButton(onClick = onLeave) { Text(if (room.isHost) "解散" else "退出") }
            }
            val members = room.members.filterIsInstance<RoomMember>()
            RoomSectionHeader("成员", members.size)
            val kickTarget = remember { mutableStateOf<RoomMember?>(null) }
            members.forEach { member ->
                // The host may remove anyone but itself, after the confirm (RoomPanelContent's ConfirmDialog).
                val canKick = room.isHost && !member.host && member.uid != room.myUid
                RoomMemberItem(member, member.uid == room.myUid, if (canKick) {
                    { kickTarget.value = member }
                } else null)
            }
            kickTarget.value?.let { member ->
                val name = if (member.nick.isBlank()) "用户" else member.nick
                val context = androidx.compose.ui.platform.LocalContext.current
                // The confirm is ActionLambda3 27: target cleared, the socket's kick (uid non-empty), its toast.
                ConfirmDialog("移出成员", "将 “$name” 移出房间？移出后对方本场不能再进。", "移出", onConfirm = {
                    kickTarget.value = null
                    if (member.uid.isNotEmpty()) RoomSyncManager.webSocket?.send(org.json.JSONObject().put("type", "kick").put("uid", member.uid).toString())
                    AppHelper.showToast(context, "已移出 “$name”", false)
                }, onDismiss = { kickTarget.value = null })
            }
            RoomSectionHeader("聊天", chats.size)
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), state = listState) {
                // ListItemContent2 kind 0: a system line as a centred pill, else the chat bubble.
                items(chats.size, key = { i -> chats[i].let { it.id.ifEmpty { "${it.ts}:${it.uid}" } } }) { index ->
                    ListItemContent2(chats, room, 0)(this, index, currentComposer, 0)
                }
            }
            RoomChatInputBar(room) {}
        }
    }
}
