/*
 * Pauses CastManager when enabled is true and resumes it otherwise.
 */
package unnamed

class ToggleSyncTask(private val enabled: Boolean) {
    suspend fun run() {
        if (enabled) CastManager.pause() else CastManager.resume()
    }
}
