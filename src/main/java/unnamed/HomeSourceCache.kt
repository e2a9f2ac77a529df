package unnamed

/** Sources the home's automatic fallback already tried this session; cleared when the user picks a source. */
object HomeSourceCache {
    @JvmField val lock: Any = this
    @JvmField val triedKeys: MutableSet<String> = LinkedHashSet()
    @JvmField val entries: MutableSet<String> = triedKeys

    fun markTried(key: String) {
        synchronized(lock) { triedKeys.add(key) }
    }
}
