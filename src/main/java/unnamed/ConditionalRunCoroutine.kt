/*
 * Runs PlaybackClock.execute only when enabled is true, and otherwise returns at once.
 */
package unnamed

suspend fun runIfEnabled(enabled: Boolean) {
    if (enabled) {
        PlaybackClock.execute()
    }
}
