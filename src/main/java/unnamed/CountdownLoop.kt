/*
 * Counts a Compose int state down to zero, one step per second; a start at zero or below returns
 * at once.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

/** 每秒递减 [remainingSeconds] 直到归零。 */
internal suspend fun countdownLoop(remainingSeconds: MutableIntState) {
    while (remainingSeconds.intValue > 0) {
        delay(1000)
        remainingSeconds.intValue -= 1
    }
}
