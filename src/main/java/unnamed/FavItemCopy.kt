package unnamed

/**
 * The named-argument construction and copy Kotlin callers use on the Java [FavItem] (a favourite,
 * as `FavItem(videoId = ..., name = ..., pic = ..., sourceKey = ...)` and
 * `fav.copy(addedAt = ..., folderIds = ...)`). A new item takes FavItem's own defaults (bits 16
 * and 64 of its defaults constructor: the current time, no owner, no folder).
 */
fun FavItem(videoId: String, name: String, pic: String, sourceKey: String): FavItem =
    FavItem(videoId, name, pic, sourceKey, 0L, null, 16 or 64)

fun FavItem.copy(
    addedAt: Long = this.time,
    ownerId: String = this.owner,
    folderIds: Set<*> = this.folderIds,
): FavItem = FavItem(videoId, name, pic, sourceKey, addedAt, ownerId, folderIds)
