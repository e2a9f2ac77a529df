package unnamed

/** Player engine: ExoPlayer (media3) or libmpv; [key] is what settings store. */
enum class EngineKind(@JvmField val key: String) {
    EXO("exo"),
    MPV("mpv");

    companion object {
        /** An unknown or missing key falls back to [EXO]. */
        @JvmStatic fun fromKey(key: String?): EngineKind = entries.firstOrNull { it.key == key } ?: EXO
    }
}
