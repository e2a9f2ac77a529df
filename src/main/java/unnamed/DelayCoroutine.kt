/*
 * Hands durationSeconds unchanged to CastManager.setSpeed and returns when that call does.
 */
package unnamed

suspend fun runDelay(durationSeconds: Float) {
    CastManager.setSpeed(durationSeconds)
}
