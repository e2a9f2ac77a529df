/*
 * Imports a skin from a URI on the IO dispatcher. It then shows a toast with the imported skin's
 * name, or a failure message if loading throws.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.shell.guard.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun skinImportTask(
    ctx: Context,
    uri: Uri,
) {
    runCatching {
        // Loading runs off the main thread, and the toasts below run back in the caller's context.
        withContext(Dispatchers.IO) {
            (UriStreamLoader(ctx, uri, null) as suspend kotlinx.coroutines.CoroutineScope.() -> ContextHolder).invoke(this)
        }
    }.onSuccess { imported ->
        AppHelper.showToast(
            ctx,
            ctx.getString(R.string.theme_center_skin_imported, imported.name),
            false,
        )
    }.onFailure { e ->
        if (e is CancellationException) throw e
        // Cancellation is rethrown just above, so this toast appears only for load errors.
        AppHelper.showToast(
            ctx,
            ctx.getString(R.string.theme_center_skin_import_failed),
            false,
        )
    }
}
