/*
 * Clears the given PersistentStore and returns whatever its suspending clear call returns.
 */
package unnamed

suspend fun clearState(store: PersistentStore): Any? = store.clear()
