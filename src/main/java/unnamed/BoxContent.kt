package unnamed

/**
 * The room this device was last in, as RoomSyncManager.saveResumeState stores it (restoreSavedRoom
 * reads it back so the user can rejoin: RoomJoiner).
 */
data class BoxContent(
    val roomId: String,
    val roomPwd: String,
    val displayName: String,
    val joinedAt: Long,
    val isHost: Boolean,
)
