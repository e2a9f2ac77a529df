/*
 * Renders the body of a dialog that lists exchange records, inside a column that takes 62% of the
 * available height. A header row sits at the top and a full-width close button at the bottom. The
 * middle region shows one of three states: a spinner while loading, a centred message when the
 * list is empty, or a scrollable list of records separated by thin dividers. The caller owns the
 * loading flag, the record list and dismissal; the composable only reads them and calls onDismiss
 * when the button is tapped.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The color parameter tints both the loading spinner and the close button background, so one
 * accent value styles the whole dialog.
 */
@Composable
fun ColumnScope.AdFreeLogsDialogContent(
    loading: Boolean,
    exchangeRecords: List<AdFreeLogEntry>,
    color: Color,
    onDismiss: () -> Unit,
) {
    // fillMaxHeight(0.62f) takes a fraction of the incoming max height; if the parent allows
    // 800dp, the column is 496dp tall, and the weighted middle region shares that fixed height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.62f)
            .padding(horizontal = 16.dp)
            .padding(top = 6.dp, bottom = 8.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Box stacks its children, so the title is drawn on top of the 22dp icon, offset only
            // 6dp from the start, rather than placed beside it.
            Box(contentAlignment = Alignment.CenterStart) {
                AccentIcon(size = 22.dp, iconSize = 18.dp, alpha = 0.36f)
                Text(
                    "兑换记录",
                    modifier = Modifier.padding(start = 6.dp),
                    color = ThemeColors.text,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }

        // Loading is checked first, so a non-empty list stays hidden until loading is false.
        if (loading) {
            // weight(1f) hands this region all height left after the header and button, which
            // keeps the close button at the same place in every state.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(28.dp),
                    color = color,
                    strokeWidth = 3.dp,
                )
            }
        } else if (exchangeRecords.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    "暂无兑换记录",
                    color = ThemeColors.subText,
                    fontSize = 13.sp,
                )
            }
        } else {
            // The scroll sits inside the weighted region, so a long list scrolls within the
            // leftover space instead of pushing the close button out of the dialog.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            ) {
                exchangeRecords.forEachIndexed { index, row ->
                    // Thin divider between consecutive records.
                    if (index > 0) {
                        // Dividers go only before rows after the first, so n records get n - 1
                        // dividers; three records give two.
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 2.dp)
                                .height(1.dp)
                                .background(ThemeColors.cardBackgroundAlt)
                        )
                    }
                    AdFreeLogRow(row)
                }
            }
        }

        Spacer(Modifier.height(8.dp))
        // Clip comes before background and clickable so the fill and touch feedback follow the
        // 22dp corners; padding comes last, so the 12dp vertical padding is part of the tap area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(22.dp))
                .background(color)
                .clickable(onClick = onDismiss)
                .padding(vertical = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                "关闭",
                color = ThemeColors.onDark,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(Modifier.height(8.dp))
    }
}
