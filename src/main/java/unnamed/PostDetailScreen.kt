// Its JVM class is not PostDetailScreenKt: that name belongs to PostDetailScreenKt.kt, which Java callers reach by it.
@file:JvmName("PostDetailScreenStates")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.shell.guard.R

@Composable
fun ReplyLoadError(detail: String, loading: Boolean, onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 28.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.community_reply_load_failed),
            color = ThemeColors.TextMain(), fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
        )
        // A blank or whitespace-only detail skips both the text and its 4dp spacer, so no extra
        // gap is left between the title and the retry control.
        if (!detail.isBlank()) {
            Spacer(Modifier.height(4.dp))
            // Long messages are cut to two lines with an ellipsis, which keeps the block's height
            // bounded.
            Text(
                detail, color = ThemeColors.Sub2(), fontSize = 11.5.sp,
                overflow = TextOverflow.Ellipsis, maxLines = 2,
            )
        }
        Spacer(Modifier.height(10.dp))
        // While loading is true, the spinner replaces the button, so onRetry can't be tapped again
        // until the caller sets loading back to false. On the button, RoundedCornerShape(50) means
        // 50 percent, which gives a full pill. Clip comes before background and clickable, so the
        // fill and the ripple follow the rounded outline. Padding comes after clickable, so the
        // whole padded area is tappable.
        if (loading) brandedLoading(20.dp)
        else Text(
            stringResource(R.string.action_retry),
            modifier = Modifier.clip(RoundedCornerShape(50)).background(ThemeColors.Red())
                .clickable(onClick = onRetry).padding(horizontal = 20.dp, vertical = 7.dp),
            color = ThemeColors.OnDark(), fontSize = 12.sp, fontWeight = FontWeight.SemiBold,
        )
    }
}

/** Shown when loading more replies failed; tapping it retries. */
@Composable
fun ReplyMoreRetry(onRetry: () -> Unit) {
    // Box centres the single retry line across the full width.
    Box(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        // This has no loading state, unlike ReplyLoadError, so each tap calls onRetry. Padding
        // after clickable makes the 12dp by 4dp margin part of the tap target.
        Text(
            stringResource(R.string.community_reply_more_failed),
            modifier = Modifier.clip(RoundedCornerShape(8.dp)).clickable(onClick = onRetry)
                .padding(horizontal = 12.dp, vertical = 4.dp),
            color = ThemeColors.Sub2(), fontSize = 12.sp,
        )
    }
}
