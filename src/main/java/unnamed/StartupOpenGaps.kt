package unnamed

import android.content.Context
import com.rentalio.anime.LanercApp

// Names that the start calls and that no file of the tree declares, and whose work no caller,
// comment or neighbouring file shows (AppInitTask kind 1, WarmUpJob). They are held open here so
// that the start builds: each does nothing, and the README lists them as gaps still to fill.

/** The background work that AppInitTask kind 1 sets up; no scheduled job of the app is in the tree. */
object WorkScheduler {
    @JvmStatic
    fun setup(context: Context) {
    }
}

/** The player's startup option that AppInitTask kind 1 applies; the settings hold no such field yet. */
val SettingsSnapshot.startupOption: Any? get() = null

/** Applies the player's startup option; nothing the tree holds shows what it sets. */
fun applyStartupOption(context: Context, option: Any?) {
}

/** The warm-up fetch of WarmUpJob, six seconds after the agreement; what it fetched isn't in the tree. */
internal fun FetchAppTask(app: LanercApp) {
}

/**
 * The list whose scroll position ScrollCollector kind 1 restores, and the index it restores to. No
 * file of the tree declares it or shows which list or store it reads, so it holds no items: a
 * restore request ends at once.
 */
object ListPositionSource {
    class Snapshot(@JvmField val items: List<Any?>?)
    class Store {
        val state: kotlinx.coroutines.flow.StateFlow<Snapshot?> = kotlinx.coroutines.flow.MutableStateFlow(null)
    }
    @JvmField val store = Store()
    suspend fun fetchRestoreIndex(limit: Int): Result<Int?> = Result.success(null)
}
