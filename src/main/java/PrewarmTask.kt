package unnamed

import com.rentalio.anime.LanercApp
import kotlinx.coroutines.CoroutineScope

class PrewarmTask(
    private val app: LanercApp
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Wait for initialization before warming up on a background thread.
        FeatureFlags.awaitInitialized()
        // Warm-up runs on its own named thread, so this call returns without waiting for it to
        // finish.
        startNamedThread("lanerc-prewarm", { prewarmComponents(scope, app) }, 22)
    }
}
