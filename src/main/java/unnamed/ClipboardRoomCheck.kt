/*
 * Waits up to about two seconds for the window to gain focus, then reads the first clipboard item
 * as text and parses it as an invite. If the user is not already in a room and the invite was not
 * handled in the last two hours, it queries the invite id through RoomSyncManager.kickMember. On
 * success it publishes the invite and the result into the two Compose states.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 窗口获得焦点后读取一次剪贴板中的房间码，并查询对应房间。
 * 入参 [rootView] 用来等待窗口聚焦。
 */
internal suspend fun clipboardRoomCheck(
    rootView: View,
    startedAt: Long,
    context: Context,
    roomState: MutableState<RoomItem?>,
    errorState: MutableState<ButtonContent?>,
) {
    // The loop polls 20 times at 100 ms, so focus is awaited for at most about 2000 ms before
    // giving up.
    var focusAttempts = 0
    while (!rootView.hasWindowFocus() && focusAttempts < 20) {
        delay(100)
        focusAttempts++
    }
    if (!rootView.hasWindowFocus()) return
    if (RoomSyncManager.isInRoom) return
    lastInviteTime = startedAt

    // A missing service, an empty clip or any exception while reading all become an empty string,
    // which parseInviteText then receives.
    val text = runCatching {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }
        clip?.getItemAt(0)?.coerceToText(context)?.toString()
    }.getOrNull().orEmpty()
    val invite = parseInviteText(text) ?: return
    val cachedTs = invitesCache[invite.id]
    if (cachedTs != null) {
        // The window is 7,200,000 ms. An invite cached 1 hour ago returns here, while one cached 3
        // hours ago is evicted and queried again.
        if (System.currentTimeMillis() - cachedTs <= 2 * 60 * 60 * 1000) return
        invitesCache.remove(invite.id)
    }
    val result = RoomSyncManager.kickMember(invite.id)
    result.onSuccess { roomState.value = invite; errorState.value = it }
}
