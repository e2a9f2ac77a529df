/*
 * Suspends on StartupGate.await(), then runs AppInitializer with the app, discarding any exception
 * it throws.
 */
package unnamed

import com.rentalio.anime.LanercApp
import kotlinx.coroutines.CoroutineScope

internal class AppStartupWorker(private val app: LanercApp) {
    suspend operator fun invoke(scope: CoroutineScope) {
        StartupGate.await()
        // Failures during initialization are swallowed
        runCatching { AppInitializer.initialize(app) }
    }
}
