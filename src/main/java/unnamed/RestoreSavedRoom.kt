/*
 * Reads a saved resume snapshot from shared preferences and, when it is recent and the user is not
 * in a room, re-queries that room through RoomSyncManager.kickMember. The snapshot and the result
 * are published together. Certain failure messages clear the stored snapshot.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * 读取本机保存的 resume 房间快照（[BoxContent]），通过 [RoomSyncManager.kickMember] 重新进入；
 * 成功时把快照与结果写入 [resultState]，错误信息含"不存在"或"解散"时清理快照。
 */
internal suspend fun restoreSavedRoom(
    resultState: MutableState<Pair<BoxContent, ButtonContent>?>,
) {
    val saved = if (RoomSyncManager.isInRoom) {
        // 已在房间内时不恢复
        null
    } else {
        val ctx = RoomSyncManager.appContext
        // A missing appContext or a failure opening preferences leaves sp null. roomId then
        // becomes empty, so no restore happens.
        val sp = ctx?.let { runCatching {
            it.getSharedPreferences("lanerc_room_resume", Context.MODE_PRIVATE)
        }.getOrNull() }
        val roomId = sp?.getString("roomId", "").orEmpty()
        val savedAt = sp?.getLong("savedAt", 0L) ?: 0L
        // 保存超过 5 分钟的快照不自动重入
        val recent = !roomId.isEmpty() && System.currentTimeMillis() - savedAt <= 5 * 60 * 1000
        if (!recent) null else BoxContent(
            roomId = roomId,
            roomPwd = sp?.getString("pwd", "") ?: "",
            displayName = sp?.getString("name", "") ?: "",
            joinedAt = savedAt,
            isHost = sp?.getBoolean("isHost", false) ?: false,
        )
    }
    // A null snapshot means the user is in a room or the data is empty or stale. It returns
    // without touching resultState.
    val recovered = saved ?: return
    val res = RoomSyncManager.kickMember(recovered.roomId)
    res
        .onSuccess { resultState.value = Pair(recovered, it) }
        .onFailure {
            // 服务端返回"不存在"或"解散"时清理快照
            val msg = it.message.orEmpty()
            // The match is a case-sensitive substring check. Any other failure keeps the snapshot
            // for a later attempt.
            if (msg.contains("不存在", ignoreCase = false) ||
                msg.contains("解散", ignoreCase = false)) {
                RoomSyncManager.clearResumeState()
            }
        }
}
