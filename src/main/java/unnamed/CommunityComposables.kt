package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Groups
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.shell.guard.R

/**
 * Each option pairs a sort key with its label resource.
 */
val sortOptions = listOf(
    Pair("reply", R.string.community_sort_reply),
    Pair("new", R.string.community_sort_new),
    Pair("hot", R.string.community_sort_hot),
    Pair("essence", R.string.community_sort_essence),
)

// Error kinds reported for failed network requests.
val networkErrorKinds = setOf("NO_NETWORK", "TIMEOUT", "NETWORK", "BAD_RESPONSE")

@Composable
fun RoomCardSkeleton(shimmer: State<Float>, colors: List<Color>) {
    // Skeleton placeholder for a room card; it reuses the card shape, padding and title spacing so
    // the layout stays the same size when real content replaces it.
    Column(modifier = Modifier.fillMaxWidth().themedCardBackground(shape = RoundedCornerShape(CommunityStyles.cardCornerRadius)).padding(CommunityStyles.cardPadding), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        SkeletonBox(Modifier.fillMaxWidth(0.55f).height(16.dp), shimmer, colors)
        Spacer(Modifier.height(CommunityStyles.titleSpacing))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The 48 by 64 block stands in for the cover image beside the text lines.
            SkeletonBox(Modifier.size(48.dp, 64.dp), shimmer, colors, RoundedCornerShape(CommunityStyles.chipCornerRadius)); Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) {
                // Three bars of falling width, 70% then 96dp then 56dp, mimic the title and two
                // metadata lines.
                SkeletonBox(Modifier.fillMaxWidth(0.7f).height(13.dp), shimmer, colors); Spacer(Modifier.height(6.dp)); SkeletonBox(Modifier.width(96.dp).height(11.dp), shimmer, colors); Spacer(Modifier.height(6.dp)); SkeletonBox(Modifier.width(56.dp).height(11.dp), shimmer, colors)
            }
        }
    }
}

@Composable fun RoomSectionPostsState(detail: String, onRetry: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 28.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.community_load_failed), color = ThemeColors.textMain, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        // The detail line and its spacer appear only when the text has a non-whitespace character;
        // a blank detail leaves just the title and the retry button.
        detail.takeIf { !it.isBlank() }?.let {
            Spacer(Modifier.height(6.dp))
            Text(it, color = ThemeColors.sub2, fontSize = 11.sp, maxLines = 2, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center)
        }
        Spacer(Modifier.height(10.dp))
        // Modifier order matters: clip comes before background and clickable so the fill and the
        // touch ripple follow the pill shape, and padding comes last so it sits inside the pill
        // and inside the tappable area.
        Text(stringResource(R.string.action_retry), color = ThemeColors.onAccent, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.clip(RoundedCornerShape(50)).background(ThemeColors.Red).clickable(onClick = onRetry).padding(horizontal = 20.dp, vertical = 7.dp))
    }
}
