package unnamed

import android.content.Context
import android.net.Uri

/**
 * Toasts and the few app-wide helpers that share its name at the call sites: the styled toast,
 * the upload thumbnail and the script threads left running are [AppHelper]'s; the shared image
 * disk cache (built once by [CacheFactory] under [lock]) is held here.
 */
object ToastUtils {
    @JvmField val lock: Any = Any()
    /** The shared image disk cache (a CacheWrapper, built by CacheFactory). */
    @JvmField @Volatile var cacheStore: Any? = null

    @JvmStatic @JvmOverloads
    fun showToast(context: Context, message: CharSequence?, longDuration: Boolean = false) =
        AppHelper.showToast(context, message, longDuration)

    @JvmStatic
    fun show(context: Context, message: CharSequence?, longDuration: Boolean) =
        AppHelper.showToast(context, message, longDuration)

    @JvmStatic fun pendingCount(): Int = AppHelper.pendingCount()

    suspend fun loadThumbnail(context: Context, uri: Uri): Result<CompressedBitmap> = AppHelper.loadThumbnail(context, uri)
}
