package unnamed

import java.io.Serializable

/**
 * A favorites folder: its id, name, the account it belongs to and when it was made. Java callers
 * read the owner and the time as `owner` and `time`.
 */
data class FavFolder(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val ownerId: String,
    @JvmField val createdAt: Long,
) : Serializable {
    @JvmField val owner: String = ownerId
    @JvmField val time: Long = createdAt
    val title: String get() = name
}
