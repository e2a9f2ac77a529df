/*
 * Two composables that each switch between a spinner and a tappable control based on a
 * caller-supplied loading flag. The caller owns that flag and the callback, and each recomposition
 * shows whichever matches the current flag inside a centered Box.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

// Round refresh action for page headers; shows a spinner and ignores taps while loading.
@Composable
internal fun TopBarRefreshButton(
    loading: Boolean,
    onClick: () -> Unit,
) {
    // The clip comes before clickable, so the press indication is drawn inside the 36dp circle
    // rather than its square bounds.
    Box(
        modifier = Modifier
            .size(36.dp)
            .clip(CircleShape)
            .clickable(enabled = !loading, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (loading) {
            brandedSpinner(size = 18.dp)
        } else {
            // With contentDescription set to null, accessibility services get no label for this
            // button.
            Icon(
                imageVector = Icons.Rounded.Refresh,
                contentDescription = null,
                tint = ThemeColors.SubText,
                modifier = Modifier.size(20.dp),
            )
        }
    }
}

// Footer of the review list: a spinner while loading, otherwise a "load more" link.
@Composable
internal fun ReviewLoadMoreItem(
    loading: Boolean,
    onLoadMore: () -> Unit,
) {
    // The Box fills the row width so the spinner or link sits centered in the list footer.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        if (loading) {
            brandedSpinner(size = 22.dp)
        } else {
            // Because clickable comes before padding, the 16dp by 6dp padding falls inside the tap
            // area, which makes the target larger than the text itself.
            Text(
                text = stringResource(R.string.community_review_load_more),
                modifier = LayoutHelpers.roundedClip(Modifier, 8f)
                    .clickable(onClick = onLoadMore)
                    .padding(horizontal = 16.dp, vertical = 6.dp),
                color = ThemeColors.LinkText,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
