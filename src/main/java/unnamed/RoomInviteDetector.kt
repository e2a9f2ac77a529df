/*
 * Detects room invites and walks the user through joining one. RoomInviteDetector adds a lifecycle
 * observer that launches clipboardRoomCheck on each resume and hands it two shared states: the
 * invite and its resolved room info. Only when both are non-null does it show RoomInviteJoinFlow.
 * That flow shows a confirm dialog, switches to InvitePasswordDialog when the room is locked or
 * the password is rejected, and runs the join through startJoin. A joined or dismissed room code
 * is stamped in invitesCache, and parseInviteText turns invite text into a RoomItem with a code
 * and an optional password.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/*
 * 一起看邀请：检测到邀请及其房间信息后，弹出加入确认弹窗，需要时再弹出密码弹窗
 */

@Volatile
internal var lastInviteTime = 0L

// ==================== 看邀文本解析 ====================

/** 提取房间码正则 */
private val ROOM_CODE_PATTERN = Regex("""房间码\s*(\d{4,8})""")

/** 提取密码正则 */
private val PASSWORD_PATTERN = Regex("""密码\s*(\S{1,16})""")

/**
 * Maps a room code to the System.currentTimeMillis() time at which that code was last joined or
 * dismissed here.
 */
internal val invitesCache = ConcurrentHashMap<String, Long>()

// ==================== UI ====================

/**
 * 看邀密码弹窗
 *
 * @param errorMessage 加入流程给出的提示文本（为空则不显示）
 * @param onSubmit 密码提交回调
 * @param onDismiss 取消/关闭回调
 */
@Composable
internal fun InvitePasswordDialog(
    errorMessage: String,
    onSubmit: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The typed text is kept only here, starts empty each time the dialog enters composition, and
    // leaves only through onSubmit.
    var inputPassword by remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }

    // Runs once on entering composition and moves focus into the text field; effects run after
    // composition, so the focusRequester modifier below is already attached.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // Back press or a tap outside calls onDismiss, the same as the cancel button.
    Dialog(onDismissRequest = onDismiss) {
        Card(
            shape = RoundedCornerShape(20.dp)
        ) {
            Column(modifier = Modifier.padding(24.dp)) {
                Text(
                    text = "已有密码，是否加入？",
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(Modifier.height(16.dp))
                OutlinedTextField(
                    value = inputPassword,
                    onValueChange = { inputPassword = it },
                    label = { Text("房间密码") },
                    singleLine = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                )
                // An empty message hides the error line, so the first opening after a locked-room
                // confirm shows no error.
                if (errorMessage.isNotEmpty()) {
                    Text(
                        text = errorMessage,
                        color = MaterialTheme.colorScheme.error
                    )
                }
                Spacer(Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextButton(onClick = onDismiss) {
                        Text("取消")
                    }
                    // Submits whatever was typed, even empty; in startJoin an empty submit skips
                    // the locked check because this dialog is already showing, so it goes straight
                    // to a join attempt.
                    TextButton(onClick = { onSubmit(inputPassword) }) {
                        Text("加入")
                    }
                }
            }
        }
    }
}

/**
 * 检测一起看邀请，拿到邀请和房间信息后弹出加入流程
 *
 * @param nav 导航控制器
 */
@Composable
fun RoomInviteDetector(nav: NavHostController) {
    val context = LocalContext.current
    val view = LocalView.current
    // Observer-launched checks run in this scope and are cancelled when the detector leaves
    // composition.
    val scope = rememberCoroutineScope()
    // 检测到的邀请
    val latestInvite = remember { mutableStateOf<RoomItem?>(null) }
    // 邀请对应的房间信息
    val resolvedButton = remember { mutableStateOf<ButtonContent?>(null) }

    // 随生命周期进行的邀请检测
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner: if it changes, the old observer is removed and a new one is
    // added.
    DisposableEffect(lifecycleOwner) {
        // 回到前台时检查剪贴板里的看邀文本（clipboardRoomCheck 先等窗口拿到焦点）
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Every ON_RESUME starts a new check with the current time; nothing here cancels
                // an earlier one.
                scope.launch { clipboardRoomCheck(view, System.currentTimeMillis(), context, latestInvite, resolvedButton) }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops it from launching into this scope after the
        // composable is gone.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // 邀请和房间信息都齐全时才显示弹窗
    val invite = latestInvite.value ?: return
    val peek = resolvedButton.value ?: return

    // onJoined copies resolvedButton before clearing both states; reading it after the clear would
    // give null and skip navigation. Clearing both states in either callback hides this flow on
    // the next recomposition through the early returns above.
    RoomInviteJoinFlow(
        invite = invite,
        peek = peek,
        onDismiss = {
            latestInvite.value = null
            resolvedButton.value = null
        },
        onJoined = { roomId ->
            // 加入成功：关闭弹窗并打开房间正在看的那一集
            val room = resolvedButton.value
            latestInvite.value = null
            resolvedButton.value = null
            if (room != null) {
                // Set before navigate, so it already holds the joined room id when navigation is
                // requested.
                RoomSyncManager.pendingRoomId = roomId
                // The player route comes from the room info captured above: its episode plus the
                // room's video id, name, pic and source key.
                nav.navigate(AppHelper.buildPlayerUrl(room.episode, room.room.videoId, room.room.name, room.room.pic, room.room.sourceKey))
            }
        }
    )
}

/**
 * 房间邀请加入流程
 * 弹出确认弹窗 -> 加入；需要时弹出密码弹窗 -> 用输入的密码加入
 */
@Composable
fun RoomInviteJoinFlow(
    invite: RoomItem,
    peek: ButtonContent,
    onDismiss: () -> Unit,
    onJoined: (String) -> Unit,
) {
    val context = LocalContext.current
    // Joins are launched in this scope, so leaving composition cancels a join still in flight.
    val scope = rememberCoroutineScope()

    // 弹窗状态管理（随房间码重置）
    val password = remember(invite.roomCode) { mutableStateOf(invite.password) }
    // These states and the password above are keyed on the room code: an invite with a new code
    // starts hidden, error-free and not joining, while the same code keeps its states.
    val showPasswordDialog = remember(invite.roomCode) { mutableStateOf(false) }
    val passwordError = remember(invite.roomCode) { mutableStateOf("") }
    // While true the flow renders nothing, so both dialogs vanish during the network call and
    // return when startJoin sets it back to false on failure.
    val joining = remember(invite.roomCode) { mutableStateOf(false) }

    // 已在 joining 时不再弹窗
    if (joining.value) return

    // 确认弹窗
    if (!showPasswordDialog.value) {
        // A blank name falls back to a one-based number, e.g. peek.episode 0 gives 第1集.
        val episode = if (peek.episodeName.isBlank()) "第${peek.episode + 1}集" else peek.episodeName
        // Confirm passes the invite's own password, which may be empty, into startJoin.
        ConfirmDialog(
            title = "发现一起看邀请",
            message = "《${peek.room.name}》正在看 ${episode}，是否加入？",
            confirmLabel = "加入",
            emphasized = true,
            onConfirm = {
                startJoin(
                    scope, joining, invite, context, onJoined, peek,
                    password, passwordError, showPasswordDialog, password.value
                )
            },
            onDismiss = { dismissInvite(invite, onDismiss) }
        )
    } else {
        // Shown once startJoin or a failed join sets showPasswordDialog; submit uses the typed
        // text, not the stored password state.
        InvitePasswordDialog(
            errorMessage = passwordError.value,
            onSubmit = { input ->
                startJoin(
                    scope, joining, invite, context, onJoined, peek,
                    password, passwordError, showPasswordDialog, input
                )
            },
            onDismiss = { dismissInvite(invite, onDismiss) }
        )
    }
}

// ==================== 工具方法 ====================

/** 标记为加入中，并在 [scope] 中发起加入 */
private fun startJoin(
    scope: CoroutineScope,
    joining: MutableState<Boolean>,
    invite: RoomItem,
    context: Context,
    onJoined: (String) -> Unit,
    peek: ButtonContent,
    passwordState: MutableState<String>,
    passwordError: MutableState<String>,
    showPasswordDialog: MutableState<Boolean>,
    password: String,
) {
    // 带锁的房间而邀请没带密码：先弹出密码弹窗，不带提示（如 RoomPasswordCheck 对带锁的房间）
    if (peek.locked && password.isEmpty() && !showPasswordDialog.value) { showPasswordDialog.value = true; return }
    // Example: locked room, invite with no password, confirm tapped: the check above opens the
    // password dialog and returns without joining. Setting joining before the launch hides the
    // dialogs at once, so a second tap cannot start another join.
    joining.value = true
    scope.launch {
        // Awaits a Result; nothing else in this coroutine runs until it returns.
        val result = RoomSyncManager.joinRoomWithPassword(invite.roomCode, password)
        // Cleared before the result is handled so a failure can show a dialog again; on success
        // onJoined clears the invite, so nothing reappears.
        joining.value = false
        result.onSuccess {
            // Stamps the code with the same clock as a dismissal.
            invitesCache[invite.roomCode] = System.currentTimeMillis()
            AppHelper.showToast(context, "已加入房间", false)
            RoomSyncManager.lastSyncTime = System.currentTimeMillis()
            // Called last, after the toast and sync time, with the room code used as the room id.
            onJoined(invite.roomCode)
        }.onFailure { e ->
            // 密码错误：弹出（或留在）密码弹窗并给出提示；其他错误只提示，带锁的房间再让用户输密码
            if ((e as? CodedException)?.code == "ROOM_LOCKED") {
                // A ROOM_LOCKED code clears the stored password, shows the exception message or a
                // default, and opens the password dialog; any other exception, or another code,
                // goes to the toast branch.
                passwordState.value = ""
                passwordError.value = e.message ?: "密码错误，再试一次"
                showPasswordDialog.value = true
            } else {
                AppHelper.showToast(context, e.message ?: "加入失败", false)
                // For a locked room the dialog opens without an error line, since the toast
                // already carried the message.
                if (peek.locked) {
                    passwordError.value = ""
                    showPasswordDialog.value = true
                }
            }
        }
    }
}

/** 关闭邀请：记下房间码的时间，这条邀请不再弹出 */
private fun dismissInvite(invite: RoomItem, onDismiss: () -> Unit) {
    // Overwrites any earlier time for this code with the current time.
    invitesCache[invite.roomCode] = System.currentTimeMillis()
    onDismiss()
}

/** 解析看邀文本，提取房间码和密码 */
internal fun parseInviteText(text: String): RoomItem? {
    // Needs 房间码, optional whitespace, then 4 to 8 digits; without that match null is returned, and
    // only the first match counts.
    val roomCode = ROOM_CODE_PATTERN.find(text)?.groupValues?.get(1) ?: return null
    // The password is optional: the first 1 to 16 non-space characters after 密码, else empty; e.g.
    // "房间码 123456 密码 abc" gives RoomItem("123456", "abc"), and a longer password is cut to 16
    // characters.
    val password = PASSWORD_PATTERN.find(text)?.groupValues?.get(1) ?: ""
    return RoomItem(roomCode, password)
}
