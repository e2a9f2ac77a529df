/*
 * Runs AppInitTask(app, 0) on the IO dispatcher, suspending the caller and returning whatever the
 * task yields.
 */
package unnamed

import com.rentalio.anime.LanercApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppInitCoroutine(val app: LanercApp) {
    suspend fun run(): Any? {
        return withContext(Dispatchers.IO) { AppInitTask(app, 0).invoke() }
    }
}
