package unnamed

import android.content.Context
import android.net.Uri
import com.shell.guard.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程把 skin 写入 [uri]；成功 toast 皮肤名称（[ContextHolder.displayName]），
 * 失败 toast 导出失败。
 */
internal suspend fun exportThemeSkin(context: Context, skin: ContextHolder, uri: Uri) {
    @Suppress("UNCHECKED_CAST")
    val writeTask = UriWriteCoroutine(null, skin, context, uri) as suspend CoroutineScope.() -> Unit
    // Every exception from the write but cancellation is caught and reported as an export failure;
    // cancellation is passed on.
    runCatching {
        withContext(Dispatchers.IO, writeTask)
    }.onSuccess {
        // The toast runs on the caller's context after withContext has returned from IO.
        AppHelper.showToast(
            context,
            context.getString(R.string.theme_center_skin_exported, skin.name),
            false
        )
    }.onFailure { e ->
        if (e is CancellationException) throw e
        AppHelper.showToast(
            context,
            context.getString(R.string.theme_center_skin_export_failed),
            false
        )
    }
}
