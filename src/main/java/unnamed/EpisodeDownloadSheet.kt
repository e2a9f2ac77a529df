package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The player's episode download sheet, with the ten values ComposableSlotLambda2 kind 0 hands
 * `EpisodeDownloadSheet.content` (declared in no file): the episodes, the urls already downloaded, the download ad's
 * switch, the coins and credits, whether ads may show, the downloads an ad gives, the playing episode's url, the ad
 * action, the close and the download action. Drawn: the episodes as the grid cells (LazyItemContent3 kind 3:
 * a downloaded one is disabled, a tap picks or unpicks its index) and a button handing the picked indices to [onDownload];
 * what the sheet drew with the ad values is in no file.
 */
object EpisodeDownloadSheet {
    @Composable
    @JvmStatic
    fun content(
        episodes: List<*>, downloaded: Set<*>, adsEnabled: Boolean, credits: Int, adAllowed: Boolean, downloadsPerAd: Int,
        currentUrl: String, onWatchAd: (() -> Any?)?, onDismiss: () -> Any?, onDownload: (List<Int>) -> Any?,
    ) {
        val selection = remember { mutableStateListOf<Any?>() }
        val items = remember(episodes) { episodes.withIndex().toList() }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            BoxWithConstraints(Modifier.fillMaxWidth().heightIn(max = 360.dp)) {
                LazyVerticalGrid(
                    GridCells.Fixed((maxWidth / 88.dp).toInt().coerceIn(4, 8)),
                    Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(top = 2.dp, bottom = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    @Suppress("UNCHECKED_CAST")
                    items(items.size) { index -> (LazyItemContent3(items, downloaded, selection, 3) as (Any?, Any?, Any?, Any?) -> Any?)(this, index, currentComposer, 0) }
                }
            }
            Spacer(Modifier.height(12.dp))
            settingsChip("\u4e0b\u8f7d\u6240\u9009 (${selection.size})", true, { onDownload(selection.map { it as Int }) },
                selection.isNotEmpty(), Modifier.fillMaxWidth())
        }
    }
}
