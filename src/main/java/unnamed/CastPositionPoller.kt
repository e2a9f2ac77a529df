/*
 * Polls the cast device's playback position in a loop until CastManager's device flow becomes
 * null. Each round waits while connecting, refreshes the position and counts two streaks: any
 * failure, and IOException failures. Five network failures in a row, with the same device still
 * set, clear the cast flows to an error state and end the loop.
 */
package unnamed

import android.util.Log
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.pollCastPosition() {
    var networkFailureStreak = 0
    var transientStreak = 0

    while (true) {
        // This also stops the loop when other code clears the device.
        val device = CastManager.deviceFlow.value ?: break

        // Streaks reset while connecting, so failures from before a reconnect never count toward
        // the disconnect threshold.
        if (CastManager.playStateFlow.value == CastState.Connecting) {
            delay(2_500L)
            networkFailureStreak = 0
            transientStreak = 0
            continue
        }

        val posResult =
            try {
                CastManager.refreshPosition(device)
                Result.success(Unit)
            } catch (throwable: Throwable) {
                Result.failure(throwable)
            }

        val networkFailure = posResult.isFailure && posResult.exceptionOrNull() is IOException
        val anyFailure = posResult.isFailure
        transientStreak = if (anyFailure) transientStreak + 1 else 0
        networkFailureStreak = if (networkFailure) networkFailureStreak + 1 else 0

        // The identity check keeps a device set by a newer connection from being torn down by
        // failures against the old one.
        if (networkFailureStreak >= 5 && CastManager.deviceFlow.value === device) {
            Log.w(
                "CastManager",
                "position poll 连续网络失败 $networkFailureStreak 次，判定投屏连接丢失: ${posResult.exceptionOrNull()?.message}",
            )
            CastManager.errorFlow.value = "与电视的连接已断开，请检查电视是否还开着、是否和手机在同一 Wi-Fi"
            CastManager.playStateFlow.value = CastState.Error
            CastManager.deviceFlow.value = null
            CastManager.titleFlow.value = ""
            CastManager.positionFlow.value = 0L
            CastManager.durationFlow.value = 0L
            CastManager.volumeFlow.value = -1
            break
        }

        // After three failures in a row the interval doubles, capped at 8 seconds.
        val backoffMs =
            when {
                // Three failures give 2s, four give 4s, five or more give 8s.
                transientStreak >= 3 -> (2_000L shl (transientStreak - 3).coerceAtMost(2))
                CastManager.playStateFlow.value == CastState.Playing -> 1_000L
                else -> 2_500L
            }
        delay(backoffMs)
    }
}
