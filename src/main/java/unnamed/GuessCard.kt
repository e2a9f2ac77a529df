package unnamed

/**
 * One card of the guess deck: a title recommended from the watch history, with the video it
 * resolved to on a source (item, sourceKey) when known, and the Douban details shown on the card.
 */
data class GuessCard(
    @JvmField val item: VideoItem? = null,
    @JvmField val title: String,
    @JvmField val pic: String = "",
    @JvmField val year: String = "",
    @JvmField val remarks: String = "",
    @JvmField val subtitle: String = "",
    @JvmField val rating: String = "",
    @JvmField val doubanSubtitle: String = "",
    @JvmField val doubanType: String = "",
    @JvmField val doubanId: String = "",
    @JvmField val sourceKey: String? = null,
    @JvmField val tags: List<String> = emptyList(),
) {
    /** The resolved video, null while the card still has to be searched on a source. */
    val video: VideoItem? get() = item
    val extra: String? get() = sourceKey
    /** Why the card is recommended (e.g. the watched title it comes from). */
    val reason: String get() = subtitle
    val cover: String get() = pic
    val primaryInfo: String get() = year
    val secondaryInfo: String get() = remarks
    val summary: String get() = doubanSubtitle
}

/** What the user did with a card; the screen keeps the last one to offer a single undo. */
enum class GuessChoice { LIKE, DISMISS, PLAY }

/** The guess state when there is no watch history to recommend from. */
object NoWatchHistory : EmptyMarker2

/** The guess state when a load found nothing new to recommend. */
class NoRecommendations : EmptyMarker2
