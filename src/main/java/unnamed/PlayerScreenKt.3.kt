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

/**
 * Speed choices run in ascending order from 0.5x to 3x.
 */
val PLAYBACK_SPEEDS = floatArrayOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f, 2.5f, 3f)

// Picture-in-picture parameters with rewind, play/pause and forward actions
fun buildPipParams(
    activity: Activity,
    isPlaying: Boolean,
    autoEnterEnabled: Boolean,
    sourceRectHint: Rect?
): PictureInPictureParams {
    val actions = arrayOf(
        createPipAction(activity, R.drawable.ic_pip_rewind, "Rewind 10s", "com.example.anime.PIP_REWIND", 7012),
        createPipAction(
            activity,
            if (isPlaying) R.drawable.ic_pip_pause else R.drawable.ic_pip_play,
            if (isPlaying) "Pause" else "Play",
            "com.example.anime.PIP_PLAY_PAUSE",
            7011
        ),
        createPipAction(activity, R.drawable.ic_pip_forward, "Forward 10s", "com.example.anime.PIP_FORWARD", 7013)
    )
    val builder = PictureInPictureParams.Builder()
        .setAspectRatio(Rational(16, 9))
        .setActions(listOf(*actions))
    if (sourceRectHint != null) {
        builder.setSourceRectHint(sourceRectHint)
    }
    // Auto-enter exists only from API 31, so older releases leave it unset and the user must enter
    // PiP explicitly.
    if (Build.VERSION.SDK_INT >= 31) {
        PipApi31.setAutoEnterEnabled(builder, autoEnterEnabled)
    }
    return builder.build()
}

// ─── System bars ─────────────────────────────────────────────────────────────

fun Activity?.setSystemBarsHidden(hidden: Boolean) {
    val window = this?.window ?: return
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    if (hidden) {
        controller.hide(WindowInsetsCompat.Type.systemBars())
        // Hidden bars come back briefly on a swipe and then hide again.
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    } else {
        controller.show(WindowInsetsCompat.Type.systemBars())
        controller.isAppearanceLightStatusBars = false
    }
}

// ─── Auto-rotate orientation ──────────────────────────────────────────────────

fun getAutoRotateOrientation(context: Context): Int {
    // If reading the setting throws, auto-rotate counts as on, so the screen still follows the
    // sensor between both landscape sides.
    val isAutoRotateEnabled = runCatching {
        Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) != 0
    }.getOrNull() ?: true
    if (isAutoRotateEnabled) return ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
}

fun createPipAction(
    activity: Activity,
    iconResId: Int,
    title: String,
    action: String,
    requestCode: Int
): RemoteAction {
    val icon = Icon.createWithResource(activity, iconResId)
    // Setting the package limits the broadcast to this app, so only its own receiver sees the PiP
    // action.
    val intent = Intent(action).setPackage(activity.packageName)
    // The request code must differ per action; with FLAG_UPDATE_CURRENT, equal codes with matching
    // intents would share one PendingIntent and overwrite each other.
    val pendingIntent = PendingIntent.getBroadcast(
        activity,
        requestCode,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    return RemoteAction(icon, title, title, pendingIntent)
}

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
    if (mp4Urls.isEmpty()) return
    // Dialog state is cleared before work starts, so an empty URL list leaves it untouched.
    modeState.value = false
    downloadDialogState.value = null
    onDownloadClick()
    ToastUtils.showToast(context, context.getString(R.string.downloads_toast_enqueued), false)
    val notificationsEnabled = AppSettings.instance().general.notificationsEnabled
    val retryDelays = DownloadTasks.RETRY_DELAYS
    val episodeId = state.value.item?.id.orEmpty()
    // A missing or blank item name falls back to the caller's title, so the task always has a
    // label.
    val resolvedTitle = state.value.item?.name.orEmpty().ifBlank { fallbackTitle }
    val cover = state.value.item?.pic.orEmpty()
    // The view model's download key groups these files, while episodeId comes from the current
    // item and is empty if there is none.
    val roomId = playerViewModel.getDownloadKey()
    val onFinished: () -> Unit = {
        downloadsViewModel.onDownloadFinished(context, notificationsEnabled)
    }
    if (mp4Urls.isNotEmpty()) {
        // The application context is captured because the launched task can outlive the screen
        // whose context was passed in.
        val appContext = context.applicationContext
        DownloadTasks.scope.launch {
            DownloadTasks.enqueue(appContext, roomId, mp4Urls, episodeId, resolvedTitle, cover, onFinished)
        }
    }
}

fun isPlaybackActive(): Boolean {
    // With no cast device connected, the play state is not checked at all.
    if (CastManager.deviceState.flow.value == null) return false
    // Play states with ordinals 1 to 3 count as active playback
    return when (CastManager.playStateState.flow.value.ordinal) {
        1, 2, 3 -> true
        else -> false
    }
}
