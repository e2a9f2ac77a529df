package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

class RankingListContent2(
    val listState: LazyListState,
    val hasMore: Boolean,
    val items: List<RankingItem>,
    val onItemClick: (RankingItem) -> Unit,
    val rankItems: List<RankingItem>,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val onRetry: () -> Unit
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    // The compiler holds this composable lambda as a ComposableLambda (invoke below passes the composer on).
    private val body: @Composable (BoxWithConstraintsScope) -> Unit = { boxConstraintsDp: BoxWithConstraintsScope ->
            // Centers the list in a 700dp column on wide screens.
            val tabletMargin = (boxConstraintsDp.maxWidth - 700.dp) / 2
            val zero = 0f
            // On screens narrower than 700dp the margin goes negative and is clamped to 0. For
            // example, a 1000dp width gives (1000 - 700) / 2 = 150dp on each side, and a 400dp
            // width gives 0.
            val horizontalPadding = tabletMargin.coerceAtLeast(zero.dp)
            val itemPadding = if (FlowUtils.isTablet(LocalContext.current)) 24.dp else 12.dp
            val contentPadding = PaddingValues(horizontalPadding, 6.dp, horizontalPadding, 12.dp)
            val verticalArrangement = Arrangement.spacedBy(zero.dp)
            val modifier = Modifier.fillMaxSize()
            // itemPadding is a key too, because the tablet setting can change between
            // compositions.
            // The item builder is rebuilt only when an input changes, so LazyColumn does not get a
            // new content lambda on every recomposition.
            val listContent = remember(hasMore, items, onItemClick, rankItems, itemPadding, isLoading, isRefreshing, onRetry) {
                RankingRowsContent(hasMore, rankItems, items, onItemClick, itemPadding, isLoading, isRefreshing, onRetry)
            }
            LazyColumn(modifier, listState, contentPadding, false, verticalArrangement, content = listContent)
    }

    /**
     * Bits 1-2 of changed record whether the scope changed; the composable body works them out.
     */
    override fun invoke(boxConstraintsDp: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(boxConstraintsDp, composer, changed)
    }
}
