/*
 * Saves the uri through SaveDockIconTask on the IO dispatcher and shows a toast with the file name
 * when the task reports failure.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.withContext

class SaveUriToFileJob(
    private val context: Context,
    private val fileRepository: DockTab,
    private val uri: Uri,
    private val fileName: String
) {
    suspend fun run() {
        // The task is cast to a block that returns Boolean, and that result decides whether the
        // toast appears.
        @Suppress("UNCHECKED_CAST")
        val success = withContext(Dispatchers.IO, SaveDockIconTask(context, uri, fileRepository, null) as suspend CoroutineScope.() -> Boolean)
        if (!success) {
            AppHelper.showToast(context, fileName, false)
        }
    }
}
