/*
 * Polls once a second toward the expiry held in expireAtState and publishes the remaining
 * milliseconds. On expiry it shows a toast, clears the expiry and increments the callback counter.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

suspend fun CountdownTimer2(
    context: Context,
    expiredCallbackCount: MutableIntState,
    remainingMsState: MutableLongState,
    expireAtState: MutableState<Paper?>
) {
    val expiry: Paper = expireAtState.value ?: return
    while (true) {
        val left: Long = expiry.expireAt - System.currentTimeMillis()
        remainingMsState.longValue = left
        // left can be negative, for example -250 when a tick lands 250 ms late, and that value is
        // still published before the timer stops.
        if (left <= 0L) {
            AppHelper.showToast(context, "试卷已过期，请重新开始", false)
            expireAtState.value = null
            val before: Int = (expiredCallbackCount.intValue + 1)
            expiredCallbackCount.intValue = before
            return
        }
        delay(1_000L)
    }
}
