/*
 * Closes the player's download UI, shows an "enqueued" toast and starts a background download of
 * the given MP4 URLs, tagged with the current item's id, title and cover. It hands a completion
 * callback to the download tasks.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.os.Build
import android.provider.Settings
import android.util.Rational
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.shell.guard.R
import kotlinx.coroutines.launch

fun <T> enqueueDownload(
    onDownloadClick: () -> Unit,
    context: Context,
    playerViewModel: PlayerViewModel,
    modeState: MutableState<Boolean>,
    downloadDialogState: MutableState<T?>,
    state: State<PlayerUiState>,
    fallbackTitle: String,
    downloadsViewModel: DownloadsViewModel,
    mp4Urls: ArrayList<String>
) {
    // An empty URL list returns before any state changes, so the dialog stays open and no toast
    // appears.
    if (mp4Urls.isEmpty()) return
    modeState.value = false
    downloadDialogState.value = null
    onDownloadClick()
    ToastUtils.showToast(context, context.getString(R.string.downloads_toast_enqueued), false)
    // Read once here, so the finish callback uses the setting as it was at enqueue time.
    val notificationsEnabled = AppSettings.instance().general.notificationsEnabled
    val retryDelays = DownloadTasks.retryDelays
    val episodeId = state.value.item?.id.orEmpty()
    // A null item or a blank name falls back to fallbackTitle; for example, a name of "  " becomes
    // fallbackTitle.
    val resolvedTitle = state.value.item?.name.orEmpty().ifBlank { fallbackTitle }
    val cover = state.value.item?.pic.orEmpty()
    val roomId = playerViewModel.getSourceName()
    val onFinished: () -> Unit = {
        downloadsViewModel.onDownloadFinished(context.applicationContext, notificationsEnabled)
    }
    if (mp4Urls.isNotEmpty()) {
        // The launched coroutine gets the application context instead of the caller's context.
        val appContext = context.applicationContext
        DownloadTasks.scope.launch {
            DownloadTasks.enqueue(appContext, roomId, mp4Urls, episodeId, resolvedTitle, cover, onFinished)
        }
    }
}
