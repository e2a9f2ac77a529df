package unnamed

/**
 * The first frame's catch-up window of [BarrageFrameCallback]: a danmaku ([BarrageMessage], its
 * time in seconds taken as ms) from [windowStart] up to the current position [positionMs]; the
 * ones before the window are marked shown and the scan line adds the rest.
 */
class SpeedHelper2(private val windowStart: Long, private val positionMs: Long) : (Any?) -> Boolean {
    override fun invoke(message: Any?): Boolean {
        val timeMs = (message as BarrageMessage).positionSec * 1000L
        return timeMs >= windowStart && timeMs <= positionMs
    }
}
