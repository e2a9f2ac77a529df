package unnamed

import android.content.Context

/** Syncs history first, then pushes favorites when the current owner's dirty flag is set. */
suspend fun runFavDirtySync(context: Context) {
        SyncManager.syncHistory(context)
        val uid = SyncManager.getOwnerId()
        // An empty owner id skips the favorites push; history has already been synced.
        if (uid.isNotEmpty()) {
            val prefs =
                    context.applicationContext
                            .getSharedPreferences("lanerc_sync_state", Context.MODE_PRIVATE)
            // The dirty flag is stored per owner, so one owner's flag does not trigger another's
            // push.
            val dirty = prefs.getBoolean("fav_dirty_$uid", false)
            if (dirty) SyncManager.syncFavorites(context)
        }
}
