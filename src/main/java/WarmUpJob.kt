/*
 * At start-up, calls FeatureFlags.requireAgreement, waits six seconds, then runs FetchAppTask with
 * the app on the IO dispatcher.
 */
package unnamed

import com.rentalio.anime.LanercApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun warmUp(app: LanercApp) {
    FeatureFlags.requireAgreement()
    delay(6_000L)
    // Failures of the background fetch are ignored.
    runCatching {
        withContext(Dispatchers.IO) {
            FetchAppTask(app)
        }
    }
}
