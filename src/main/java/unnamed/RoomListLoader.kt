package unnamed

/**
 * Loads the room list via [RoomSyncManager.resumeLastRoom] and updates the UI state.
 */
class RoomListLoader(private val store: CommentViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The shape CommentViewModel launches it with (a coroutine body and its completion). */
    constructor(store: CommentViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(store)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val flow = store.mutableState as kotlinx.coroutines.flow.MutableStateFlow<CommunityState>
        val result = RoomSyncManager.listRooms()
        val rooms = result.getOrNull()
        val hasAuthoritativeRooms = rooms != null
        val roomsForUi = rooms ?: flow.value.rooms
        // 仍没有房间时才显示错误文本
        val errorForUi = if (rooms == null && flow.value.rooms.isEmpty()) {
            // With no exception message, this fixed text is used in its place.
            result.exceptionOrNull()?.message ?: "房间列表加载失败"
        } else {
            null
        }
        flow.value = flow.value.copy(
            rooms = roomsForUi,
            roomsError = errorForUi,
            // 已加载过则保持 true；本次拉取成功时也置为 true
            roomsLoaded = flow.value.roomsLoaded || hasAuthoritativeRooms,
            roomsRefreshedByUser = false
        )
    }
}
