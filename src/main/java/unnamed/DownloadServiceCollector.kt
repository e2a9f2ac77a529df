/*
 * Initializes DownloadTasks on the IO dispatcher, then hands each latest tasksState value to
 * NotificationUpdateLambda; start keeps suspending while collection continues.
 */
package unnamed

import com.rentalio.anime.download.DownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class DownloadServiceCollector(private val service: DownloadService) {
    suspend fun start() {
        withContext(Dispatchers.IO) {
            DownloadTasks.ensureInitialized(service.applicationContext)
        }
        DownloadTasks.tasksState.collectLatest {
            NotificationUpdateLambda(service).run(it)
        }
    }
}
