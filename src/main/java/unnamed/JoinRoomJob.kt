/*
 * Runs a room join so that only one join runs at a time. A shared in-flight flag in
 * RoomSyncManager rejects overlapping calls, and a blank token fails early. The room from the HTTP
 * step is stored into RoomSyncManager state, and a background failure watcher starts before the
 * socket connects and the join acknowledgement is awaited. Finally blocks release the watcher and
 * the flag on every exit path.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

class JoinRoomJob(
    private val roomId: String,
    private val nickname: String,
) {

    suspend fun join(): Result<RoomInfo> {
        // compareAndSet claims the flag atomically, so a second concurrent call fails with
        // JOIN_IN_FLIGHT without clearing the flag the first call still holds.
        if (!RoomSyncManager.joinInFlight.compareAndSet(false, true)) {
            return Result.failure(
                CodedException(
                    "JOIN_IN_FLIGHT",
                    "正在加入房间，请稍候再试"
                )
            )
        }
        try {
            if (AuthStore.state.value.token.isBlank()) {
                return Result.failure(Exception("请先登录"))
            }

            val normalizedId = roomId.trim()

            val httpRes = RoomSyncManager.kickMember(normalizedId)
            httpRes.exceptionOrNull()?.let { e ->
                return Result.failure(e)
            }
            val room = httpRes.getOrThrow().room
            RoomSyncManager.leaveRoom()
            RoomSyncManager.roomPassword = nickname
            RoomSyncManager.roomState.value =
                RoomState(normalizedId, room)

            val observeUpdateCalculator = RoomSession(true)
            // 在后台监听失败原因，监听就绪后完成 observeUpdateCalculator
            val refJob = RoomSyncManager.scope.async {
                RoomSyncManager.awaitJoinFailure(observeUpdateCalculator)
            }
            try {
                observeUpdateCalculator.join()

                // 确保 socket 连接
                RoomSyncManager.connectSocket(normalizedId)

                // 等待加入结果（最多等待 8s）
                val joined = withTimeoutOrNull(8000L) { RoomSyncManager.awaitJoinAck() }

                // A timeout yields null, not false, so only an explicit false fails here; a
                // timed-out wait still returns success with the room.
                if (joined == false) {
                    // 明确失败：最多再等 500ms 取失败原因
                    val fail = withTimeoutOrNull(500L) { refJob.await() }
                    val msg = fail?.message?.takeIf { it.isNotBlank() } ?: "无法进入房间"
                    val status = fail?.state.orEmpty()

                    return Result.failure(
                        CodedException(
                            status,
                            msg
                        )
                    )
                }

                return Result.success(room)
            } finally {
                refJob.cancel()
            }
        } finally {
            RoomSyncManager.joinInFlight.set(false)
        }
    }
}
