/*
 * Draws a continue-watching entry as a clickable row with a cover, a title, a subtitle for watched
 * position and episode, a badge, an optional close button and a thin progress bar underneath.
 * ContinueWatchingCard and ContinueWatchingRow both place InnerRow above BottomProgress. The card
 * clips everything to rounded corners and can pass a close handler, while the row can leave out
 * the bar. The progress text and the bar both come from positionMs and durationMs, and times are
 * printed through formatHistoryDuration.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

@Composable
fun ContinueWatchingCard(
    item: ContinueWatchingItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onClose: (() -> Unit)? = null
) {
    // The 12dp clip covers both the row's click ripple and the progress bar, so neither draws past
    // the rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            InnerRow(
                item = item,
                onClick = onClick,
                onClose = onClose
            )
            BottomProgress(item = item)
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

@Composable
fun ContinueWatchingRow(
    item: ContinueWatchingItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showProgress: Boolean = true
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InnerRow(
            item = item,
            onClick = onClick
        )
        // With showProgress false, the trailing 4dp spacer is dropped along with the bar, so the
        // column ends right at the bottom padding of InnerRow.
        if (showProgress) {
            BottomProgress(item = item)
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

@Composable
fun InnerRow(
    item: ContinueWatchingItem,
    onClick: () -> Unit,
    onClose: (() -> Unit)? = null
) {
    val context = LocalContext.current
    // A position of zero or less gives no history text. If the duration is known and larger than
    // the position, both are shown, so 65000 of 3725000 ms gives 01:05 and 1:02:05. Otherwise,
    // when the duration is unknown or the position has reached it, only the position is shown.
    val history = remember(item.positionMs, item.durationMs) {
        when {
            item.positionMs <= 0L -> ""
            item.durationMs > 0L && item.durationMs > item.positionMs -> {
                context.getString(
                    R.string.history_watched_to_full,
                    formatHistoryDuration(item.positionMs),
                    formatHistoryDuration(item.durationMs)
                )
            }
            else -> context.getString(
                R.string.history_watched_to,
                formatHistoryDuration(item.positionMs)
            )
        }
    }
    // A null or blank episode title falls back to the resource label. stringResource is
    // composable, so it is resolved here, outside any remember block.
    val watchLabel = item.episodeTitle
        .orEmpty()
        .ifBlank { stringResource(R.string.profile_no_episode) }

    // The history and the label are joined with a middle dot only when both are non-empty;
    // otherwise whichever one has text is used.
    val subText = remember(history, watchLabel) {
        when {
            history.isNotEmpty() && watchLabel.isNotEmpty() -> "$history · $watchLabel"
            history.isNotEmpty() -> history
            else -> watchLabel
        }
    }

    // The click area is applied before the padding, so the padding is clickable too. The fixed
    // height comes after the padding, so the content area is CwCoverHeight tall and the row is 8dp
    // taller than that.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(start = 8.dp, top = 4.dp, end = 6.dp, bottom = 4.dp)
            .height(CwCoverHeight),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        AsyncCover(
            url = item.imageUrl,
            title = item.title.orEmpty(),
            modifier = Modifier.size(CwCoverWidth, CwCoverHeight),
            cornerRadius = 3.dp
        )

        Spacer(modifier = Modifier.size(7.dp))
        // weight(1f) gives this column the width left between the cover and the badge, so a long
        // title is cut with an ellipsis instead of pushing the badge out. SpaceBetween puts the
        // title at the top and the subtitle at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.title.orEmpty(),
                color = ThemeColors.textMain,
                fontWeight = FontWeight.SemiBold,
                fontSize = 11.sp,
                lineHeight = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            if (subText.isNotEmpty()) {
                Text(
                    text = subText,
                    fontSize = 8.5.sp,
                    lineHeight = 9.5.sp,
                    color = ThemeColors.subText,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        Spacer(modifier = Modifier.size(5.dp))
        // The clip comes before the background, so the red fill has rounded corners. The padding
        // comes after the background, so the padded space is red as well.
        Text(
            text = stringResource(R.string.profile_continue_watching),
            fontSize = 8.5.sp,
            color = ThemeColors.onDark,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(ThemeColors.red)
                .padding(horizontal = 6.dp, vertical = 2.dp)
        )

        // The close button only appears when a handler is passed; ContinueWatchingRow never passes
        // one.
        if (onClose != null) {
            Spacer(modifier = Modifier.size(3.dp))
            // A 24dp circular touch target wraps the 15dp icon. The clip comes before clickable,
            // so the ripple stays round.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onClose),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Rounded.Close,
                    contentDescription = stringResource(R.string.home_continue_close),
                    modifier = Modifier.size(15.dp),
                    tint = ThemeColors.sub2
                )
            }
        }
    }
}

@Composable
fun BottomProgress(item: ContinueWatchingItem) {
    // The ratio is limited to 0..1, so 900000 of 3600000 ms gives 0.25, and a position past the
    // end fills the whole bar.
    val progress = remember(item.positionMs, item.durationMs) {
        if (item.durationMs > 0L && item.positionMs > 0L) {
            (item.positionMs.toFloat() / item.durationMs.toFloat()).coerceIn(0f, 1f)
        } else {
            0f
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .height(2.dp)
            .clip(RoundedCornerShape(1.dp))
            .background(ThemeColors.cardBackgroundAlt)
    ) {
        // At zero progress only the grey track is drawn, with no red fill.
        if (progress > 0f) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(progress)
                    .height(2.dp)
                    .background(ThemeColors.red)
            )
        }
    }
}

/**
 * These sizes set the cover, and the height also fixes the content height of every InnerRow.
 */
val CwCoverWidth = 22.dp
val CwCoverHeight = 30.dp

/**
 * Sub-second remainders are dropped. 3725000 ms is 3725 s, which splits into 1 h, 2 min and 5 s
 * and prints as 1:02:05, while 65000 ms prints as 01:05. Hours are not zero-padded and only appear
 * when there is at least one.
 */
fun formatHistoryDuration(ms: Long): String {
    if (ms <= 0L) return "00:00"
    val totalSeconds = ms / 1000L
    val hours = totalSeconds / 3600L
    val minutes = (totalSeconds % 3600L) / 60L
    val seconds = totalSeconds % 60L
    return if (hours > 0L) {
        String.format("%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format("%02d:%02d", minutes, seconds)
    }
}
