package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import java.text.DateFormat
import java.util.Date

internal suspend fun clockTicker(
    now: DateFormat,
    timeText: MutableState<String>,
) {
    while (true) {
        // Wait until the start of the next minute before refreshing the text.
        val msRemaining = 60_000L - (System.currentTimeMillis() % 60_000L)
        delay(msRemaining)
        timeText.value = now.format(Date())
    }
}
