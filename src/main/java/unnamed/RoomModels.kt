package unnamed

/** One chat line of a watch-together room (RoomSyncManager.parseChatMessage); system lines are notices. */
data class RoomChatMessage(
    @JvmField val id: String,
    @JvmField val uid: String,
    @JvmField val nick: String,
    @JvmField val avatarUrl: String,
    @JvmField val text: String,
    @JvmField val ts: Long,
    @JvmField val system: Boolean,
)

/** The host's playback as the room last reported it (RoomSyncManager.parsePlaybackState). */
data class HostState(
    @JvmField val playing: Boolean,
    @JvmField val positionMs: Long,
    @JvmField val episode: Int,
    @JvmField val episodeName: String,
    @JvmField val ts: Long,
    @JvmField val rate: Float,
)

/** A room notice for the UI: [state] is the code ("closed", "ep_result", an error code), [message] its text. */
data class JoinResponse(
    @JvmField val state: String,
    @JvmField val message: String,
)

/** A member's request to switch the room to another episode, waiting for the host's decision. */
data class ListItem(
    @JvmField val reqId: String,
    @JvmField val uid: String,
    @JvmField val nick: String,
    @JvmField val episode: Int,
    @JvmField val episodeName: String,
)

/** A room looked up by code before joining (RoomInfoFetcher): its video, lock, head count, host and episode. */
data class ButtonContent(
    @JvmField val room: RoomInfo,
    @JvmField val locked: Boolean,
    @JvmField val memberCount: Int,
    @JvmField val hostNick: String,
    @JvmField val episode: Int,
    @JvmField val episodeName: String,
)
