package unnamed

class MutexGuardedFetch(
        private val store: Collector,
        private val keyProvider: AppSettings,
        private val mutex: FetchMutex,
        private val block: FetchBlock
): Producer {
    override suspend fun fetch(): FetchResult {
        mutex.lock()
        try {
            return MathUtils2.runScoped { block(store, keyProvider) }
        } finally {
            mutex.unlock()
        }
    }
}
