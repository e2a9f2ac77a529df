package unnamed

/**
 * A watch-together room as an invite or a post attachment names it: its code and the password the
 * invite carries ("" when none). The invite flow calls the code [roomCode]; the join tasks call it [id].
 */
data class RoomItem(@JvmField val id: String, @JvmField val password: String) {
    val roomCode: String get() = id
}
