/*
 * Counts a Compose int state down by one each second until it reaches zero, returning at once if
 * it starts at zero or below.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

public class CountdownJob2 (
    private val secondsLeft: MutableIntState
) {
    public suspend fun run() {
        while (secondsLeft.intValue > 0) {
            delay(1000L)
            secondsLeft.intValue = secondsLeft.intValue - 1
        }
    }
}
