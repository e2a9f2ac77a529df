package unnamed

/**
 * One watch-history entry (also shown as a "continue watching" card): the video, the source it
 * came from, the episode last played and its position, per-episode progress by episode URL, and the
 * folder (account id, "" for a guest) it belongs to. Stored as JSON by [CoroutineBuilders]. Callers
 * name the cover `picUrl`/`coverUrl`/`imageUrl`, the episode `episodeName`/`episodeTitle`, the
 * source `sourceKey`/`sourceId` and the folder `folder`/`ownerId`; all of these are kept.
 */
class ContinueWatchingItem {
    @JvmField var videoId: String? = null
    @JvmField var title: String? = null
    @JvmField var picUrl: String? = null
    @JvmField var sourceKey: String? = null
    @JvmField var episodeName: String? = null
    @JvmField var episodeUrl: String? = null
    @JvmField var positionMs: Long = 0L
    @JvmField var durationMs: Long = 0L
    @JvmField var watchedMs: Long = 0L
    @JvmField var updatedAt: Long = 0L
    @JvmField var folder: String? = null
    /** Episode URL to `[positionMs, durationMs]`. */
    @JvmField var episodeProgress: HashMap<String, LongArray> = HashMap()

    val coverUrl: String? get() = picUrl
    val imageUrl: String? get() = picUrl
    val episodeTitle: String? get() = episodeName
    val sourceId: String? get() = sourceKey
    val ownerId: String? get() = folder
    /** The player route's names for the entry: id, name, pic and type (the source key). */
    val id: String? get() = videoId
    val name: String? get() = title
    val pic: String? get() = picUrl
    val type: String? get() = sourceKey
}
