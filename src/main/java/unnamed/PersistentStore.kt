package unnamed

/**
 * What ClearStateContinuation's `clearState` is handed: its `clear` suspends until the store is
 * cleared and gives what the clear produces. Only that call is known.
 */
interface PersistentStore {
    suspend fun clear(): Any?
}
