package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Content lambda for the grid inside [BoxWithConstraints].
 * Computes the column count from the available width.
 */
class EpisodeGridContent(
    private val gridState: LazyGridState,
    private val episodes: List<Episode>,
    private val selectedIndex: Int,
    private val onEpisodeClick: (Int) -> Unit,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    // The grid's composable body; invoke() runs it in its compiled (scope, composer, flags) form.
    private val body: @Composable (BoxWithConstraintsScope) -> Unit = { content(it) }

    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(scope, composer, changed)
    }

 /**
  * Column count is derived from the box's maxWidth on each invocation, so a wider layout gets more
  * columns; the result is kept within 4 to 8 even when 88.dp would fit fewer or more.
  */
 @Composable
 fun content(scope: BoxWithConstraintsScope) {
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

/** As many columns of at least [minCell] as [maxWidth] holds, kept within [minColumns]..[maxColumns]. */
@Composable
private fun rememberGridColumns(maxWidth: Dp, minCell: Dp, minColumns: Int, maxColumns: Int): Int =
    remember(maxWidth, minCell, minColumns, maxColumns) { (maxWidth / minCell).toInt().coerceIn(minColumns, maxColumns) }

/** The grid's items: each episode's chip, selected at [selectedIndex]; a tap hands on the episode's index. */
private fun buildEpisodeGridContent(selectedIndex: Int, episodes: List<Episode>, onEpisodeClick: (Int) -> Unit): LazyGridScope.() -> Unit = {
    itemsIndexed(episodes) { index, episode ->
        EpisodeChip(episode, index == selectedIndex) { onEpisodeClick(index) }
    }
}
