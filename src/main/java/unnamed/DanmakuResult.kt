package unnamed

/** What the server answers to a sent danmaku (BarragePoster): the stored [item] and any badges it earned. */
data class DanmakuResult(
    @JvmField val item: BarrageMessage?,
    @JvmField val newBadges: List<String>,
)
