package unnamed

import android.content.Context
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the skin on the IO dispatcher, then shows a toast with the saved skin's name.
 */
suspend fun saveSkin(context: Context, skinName: String) {
    // Only the save itself runs off the main thread. The toast is shown after the coroutine
    // returns to the caller's context.
    @Suppress("UNCHECKED_CAST")
    val result = withContext(Dispatchers.IO, SkinSaveCoroutine(null, context, skinName) as suspend CoroutineScope.() -> ContextHolder)
    // The toast names the saved result rather than the requested skinName, so it reflects any name
    // the save applied.
    AppHelper.showToast(
        context,
        context.getString(R.string.theme_center_skin_saved, result.name),
        false
    )
}
