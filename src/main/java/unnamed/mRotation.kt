package unnamed

import android.content.Context

/**
 * The click of an episode chip in the player's episode grid (kind 0) or row (kind 1), as
 * LazyItemContent4 builds it. In a room only the host switches the episode: a member's click asks
 * the host instead (the room's `epRequest` with the episode's index and name, which the host's
 * RoomSocketListener hands to the accept/decline prompt of ActionInvoker kind 8). Outside a room,
 * or as the host, the click plays the episode. Both kinds do the same.
 */
class mRotation(
    private val index: Int,
    private val episode: Episode,
    private val state: PlayerState3,
    private val room: RoomState?,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (room != null && !room.isHost) {
            RoomRepository.requestEpisode(index, episode.name)
        } else {
            state.onPlayEpisode.invoke(index)
        }
    }
}
