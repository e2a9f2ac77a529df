/*
 * Renders two pieces of list UI: a footer that shows a spinner, a tappable load-more label or an
 * end-of-list note, and a grid of redeem plans split into rows whose column count adapts to the
 * width. The footer is stateless and gets its flags and callback from the caller. The grid reads
 * the points from the UI state and writes the tapped plan into selectedPlan.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

/**
 * Rounds only the bottom corners and fills with the card background, inset by the horizontal
 * padding the caller passes.
 */
@Composable
internal fun LazyItemScope.GridItemContent(
    horizontalPadding: Dp, isLoadingMore: Boolean, hasMore: Boolean, requestMoreData: () -> Unit, items: List<*>
) {
    Box(
        modifier = Modifier
            .padding(horizontal = horizontalPadding)
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp))
            .background(cardBackgroundColor())
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // Order of precedence is the spinner while loading, then load-more when hasMore, then the
        // end note only if items exist; an empty list with nothing more shows just the padded box.
        if (isLoadingMore) {
            brandedSpinner(size = 24.dp)
        } else if (hasMore) {
            Text(
                text = stringResource(R.string.ranking_load_more),
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(onClick = requestMoreData)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = accentColor(),
                fontSize = 12.sp
            )
        } else if (items.isNotEmpty()) {
            Text(
                text = stringResource(R.string.ranking_no_more),
                color = secondaryTextColor(),
                fontSize = 12.sp
            )
        }
    }
}

@Composable
private fun BoxWithConstraintsScope.RedeemItemGrid(
    spacing: Dp,
    isLoading: Boolean,
    supportsAutoRenew: Boolean,
    uiState: State<WelfareUiState>,
    selectedPlan: MutableState<Any?>
) {
    // 默认 2 列；宽屏时按可用宽度计算列数，限制在 2-4 列
    var columns = 2
    if (isWideScreen()) {
        // Example: maxWidth 600.dp and spacing 12.dp give 612 / 172 = 3.56, truncated to 3
        // columns, then clamped to 2..4.
        columns = ((maxWidth + spacing) / (160.dp + spacing)).toInt().coerceIn(
            2,
            4
        )
    }
    Column(verticalArrangement = Arrangement.spacedBy(spacing)) {
        val rows = RedeemItems.chunked(columns)
        for (row in rows) {
            Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
                for (item in row) {
                    val redeemable = uiState.value.points
                    // Remembered per plan so each cell keeps the same click lambda across
                    // recompositions.
                    val onClick = remember(item) { { selectedPlan.value = item } }
                    EarnRedeemRow(
                        plan = item,
                        redeemable = redeemable,
                        isLoading = isLoading,
                        supportsAutoRenew = supportsAutoRenew,
                        onClick = onClick,
                        modifier = Modifier.weight(1f)
                    )
                }
                // Pads a short last row with weighted spacers so its cells match the width of
                // cells in full rows; for example, 5 plans in 3 columns leave 1 spacer.
                repeat(columns - row.size) { Spacer(modifier = Modifier.weight(1f)) }
            }
        }
    }
}
