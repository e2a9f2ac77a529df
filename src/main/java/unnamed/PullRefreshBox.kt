package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The feeds' pull-to-refresh container (community post list, home pages; restarted by
 * ComposeFunctionWrapper kind 1): material3's [PullToRefreshBox] around [content], showing its
 * indicator while [refreshing]; a pull runs [onRefresh].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullRefreshBox(refreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    PullToRefreshBox(isRefreshing = refreshing, onRefresh = onRefresh, modifier = modifier) { content() }
}
