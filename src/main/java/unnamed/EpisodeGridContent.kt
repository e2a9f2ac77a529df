package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Content lambda for the grid inside [BoxWithConstraints].
 * Computes the column count from the available width.
 */
class EpisodeGridContent(
    private val gridState: LazyGridState,
    private val episodes: List<SeriesCollectionRepository.Episode>,
    private val selectedIndex: Int,
    private val onEpisodeClick: (Int) -> Unit,
) : @Composable BoxWithConstraintsScope.() -> Unit {

 /**
  * Column count is derived from the box's maxWidth on each invocation, so a wider layout gets more
  * columns; the result is kept within 4 to 8 even when 88.dp would fit fewer or more.
  */
 @Composable
 override operator fun invoke(scope: BoxWithConstraintsScope) {
        // Columns of at least 88.dp, between 4 and 8 of them.
        val columns = rememberGridColumns(scope.maxWidth, 88.dp, 4, 8)
        // GridCells.Fixed is used with the computed count rather than Adaptive, so the clamp to 4
        // to 8 columns holds.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier.fillMaxSize(),
            state = gridState,
            contentPadding = PaddingValues(
                top = 2.dp,
                bottom = 16.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = remember(episodes, selectedIndex, onEpisodeClick) {
                // The item builder is cached on episodes, selectedIndex and onEpisodeClick; a new
                // lambda instance for onEpisodeClick each time rebuilds the grid content.
                buildEpisodeGridContent(selectedIndex, episodes, onEpisodeClick)
            }
        )
    }
}
