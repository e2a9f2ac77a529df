package unnamed

import com.rentalio.anime.LanercApp
import kotlinx.coroutines.CoroutineScope
import kotlin.concurrent.thread

class PrewarmTask(
    private val app: LanercApp
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Wait for initialization before warming up on a background thread.
        FeatureFlags.awaitInitialized()
        // Warm-up runs on its own named thread, so this call returns without waiting for it to
        // finish.
        thread(start = true, name = "lanerc-prewarm") { prewarmComponents(scope, app) }
    }
}

/** Warms what the first play needs: the sniffer WebView, created on the main thread. */
@Suppress("UNUSED_PARAMETER")
fun prewarmComponents(scope: CoroutineScope, app: LanercApp) {
    JsSniffer.mainHandler.post(TaskRunnable(1))
}
