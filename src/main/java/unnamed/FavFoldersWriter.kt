/*
 * Passes a favorite-folder name to SyncManager.replayDeletions under the "fav_folders" key.
 */
package unnamed

import android.content.Context

private suspend fun writeFavoriteFolders(context: Context, folderName: String) {
    SyncManager.replayDeletions(
        context, "fav_folders", folderName
    )
}
