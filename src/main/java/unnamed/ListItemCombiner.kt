package unnamed

/**
 * One source's group of search results: the source, its items, whether it is still searching,
 * whether it has answered, and rank, the order in which the sources answered (Int.MAX_VALUE until
 * then), which sorts the tabs.
 */
data class ListItemCombiner(
    @JvmField val sourceKey: String,
    @JvmField val sourceTitle: String,
    @JvmField val items: List<Any?>,
    @JvmField val loading: Boolean,
    @JvmField val done: Boolean,
    @JvmField val rank: Int,
)

/** Something listed newest first by its sort key. */
open class SortableItem(@JvmField val sortKey: Long)
