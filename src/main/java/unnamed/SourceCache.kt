package unnamed

/** Home content loaded from the active source, by cache key; cleared when the source changes. */
object SourceCache {
    @JvmField val lock = Any()
    @JvmField val items: MutableMap<String, Any?> = LinkedHashMap()
}
