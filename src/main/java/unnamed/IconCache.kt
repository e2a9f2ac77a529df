package unnamed

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The custom dock icon set: the image file chosen for each tab (under files/dock_icons, file names
 * kept in the `lanerc_dock_icons` preferences) and the bitmaps decoded from them.
 */
object IconCache {
    private const val PREFS = "lanerc_dock_icons"

    @JvmField var iconDir: File? = null
    /** Tab to file name inside [iconDir]. */
    @JvmField val iconFiles = MutableStateFlow<Map<DockTab, String>>(emptyMap())
    @JvmField val indexes: StateFlow<Map<DockTab, String>> = iconFiles
    /** Decoded icons by file path. */
    @JvmField val bitmaps = ConcurrentHashMap<String, ImageBitmap>()

    /** Reads the stored file names once. */
    @JvmStatic fun initialize(context: Context) {
        val app = context.applicationContext
        iconDir = File(app.filesDir, "dock_icons")
        val prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        iconFiles.value = DockTab.entries.mapNotNull { tab -> prefs.getString(tab.name, null)?.let { tab to it } }.toMap()
    }

    @JvmStatic fun persist(context: Context) {
        val edit = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear()
        iconFiles.value.forEach { (tab, name) -> edit.putString(tab.name, name) }
        edit.apply()
    }

    /** The "custom" icon set: a file icon for each tab that has one, the built-in icons for the rest. */
    @JvmStatic fun customIconSet(): IconPickerState {
        val dir = iconDir ?: return IconPickerState("custom", "自定义", null, null, 60)
        val files = iconFiles.value.mapValues { File(dir, it.value) }
        val idle = files.mapValues { (tab, file) -> FileIcon(file, tab.idleIcon) }
        val active = files.mapValues { (tab, file) -> FileIcon(file, tab.activeIcon) }
        return IconPickerState("custom", "自定义", idle, active, 48)
    }
}

/** Decodes [file] off the main thread (once; later calls hit [IconCache.bitmaps]) and hands it to [onLoaded]. */
suspend fun loadBitmapIntoIcon(file: File, current: ImageBitmap?, onLoaded: (ImageBitmap) -> Unit) {
    if (current != null) return
    // The decode and its per-path cache are BitmapLoader2.
    val bitmap = withContext(Dispatchers.IO, BitmapLoader2(file, null) as suspend CoroutineScope.() -> ImageBitmap?)
    if (bitmap != null) onLoaded(bitmap)
}

/** Drops [tab]'s custom icon: the stored name, its file and its decoded bitmap (ActionInvoker2 20). */
fun clearCustomIcon(context: Context, tab: DockTab) {
    ActionInvoker2(20, context, tab).invoke()
}

/** Drops every tab's custom icon. */
fun clearAllCustomIcons(context: Context) {
    IconCache.iconFiles.value.keys.forEach { clearCustomIcon(context, it) }
}
