/*
 * Runs the keyword or default source load on Dispatchers.IO and copies a non-empty result into
 * viewModel.playerState.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the related list and stores it only if the same item is still shown.
suspend fun CoroutineScope.loadListCoroutine(viewModel: PlayerViewModel, item: VideoItem, keyword: String, application: Application, key: String) {
        run {
            val uiState = viewModel.playerState
            // Any exception from either load is captured here and becomes an empty list below,
            // which leaves the state unchanged.
            val res = runCatching {
                // A blank keyword such as "  " counts as absent and selects the default load.
                if (!keyword.isBlank()) {
                    withContext(Dispatchers.IO) {
                        SourceManager.loadByKeyword(application, keyword, key)
                    }
                } else {
                    withContext(Dispatchers.IO) {
                        SourceManager.loadDefault(application, key)
                    }
                }
            }
            val list = res.getOrElse { emptyList() }
            if (list.isNotEmpty()) {
                if ((uiState.value as PlayerUiState).item?.id == item.id) {
                    uiState.value = PlayerUiState.copy(uiState.value as PlayerUiState, false, null, null, 0, null, null, list, 0L, null, 0L, null, 16255)
                }
            }
        }
    }
