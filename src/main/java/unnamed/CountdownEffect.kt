/*
 * Waits one second and then lowers counter by one through ColorHelper.addCount, but only while it
 * is positive, so each run counts down one step.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CountdownEffect(
    private val counter: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (counter.intValue > 0) {
      delay(1000L)
      ColorHelper.addCount(
        state = counter,
        delta = -1,
      )
    }
  }
}
