package unnamed

/** Per-show skip points in seconds (SkipConfigStore): [start] skips the intro, [end] the outro; null = not set. */
data class SkipSettings(
    @JvmField val start: Int?,
    @JvmField val end: Int?,
)
