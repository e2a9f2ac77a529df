package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/** 延迟 60ms 后，若内容非空则最多等待 250ms 预取，然后置为可见。 */
class LoadingIndicatorTask(
    private val owner: AnnouncementData,
    private val context: Context,
    private val visibleState: MutableState<Boolean>,
) {
    suspend fun run() {
        // The indicator never appears before 60 ms have passed.
        delay(60)
        // The prefetch is capped at 250 ms. On timeout the result is dropped, and the indicator
        // still becomes visible.
        if (!isBlank(owner.content)) withTimeoutOrNull(250) { fetchRequest(context, owner) }
        visibleState.value = true
    }
}
