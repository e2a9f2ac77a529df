package unnamed

/**
 * Predicate per caller kind. Kind 10 ([BarrageFrameCallback]): a danmaku on screen that has moved
 * fully past the left edge (its x plus its width below 0), removed after each frame's move as
 * [BarrageItem] and BarrageOverlay drop them. Only the kinds whose callers compile are here.
 */
class ItemPredicate(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = when (kind) {
        10 -> {
            val barrage = item as BarrageItem
            barrage.rightEdgeX.floatValue + barrage.width < 0f
        }
        else -> throw IllegalArgumentException("ItemPredicate kind $kind")
    }
}
