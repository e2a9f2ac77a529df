/*
 * Draws a row of reply actions, packed toward the trailing edge, and builds each one from the
 * shared ActionItem chip. ActionItem draws a small tinted icon, with an optional one-line label,
 * inside a rounded clickable area. The like action takes its icon, tint and label text from liked
 * and likeCount.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

/**
 * A null callback hides that action, so the row shows anywhere from zero to four items, 6dp apart.
 */
@Composable
fun ReplyActionBar(
    liked: Boolean,
    likeCount: Long,
    onLike: (() -> Unit)?,
    onReply: (() -> Unit)?,
    onDelete: (() -> Unit)?,
    onReport: (() -> Unit)?,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.End),
    ) {
        if (onLike != null) {
            // With likeCount 0, or any value not above 0, the label is the like-action prompt and
            // the icon has no content description. With likeCount 12 the label reads "12" and the
            // icon gets the like description, so the bare number still has a name for
            // accessibility.
            ActionItem(
                icon = if (liked) Icons.Rounded.Favorite else Icons.Outlined.FavoriteBorder,
                contentDescription = if (likeCount > 0) stringResource(R.string.community_like) else null,
                color = if (liked) ThemeColors.Red else ThemeColors.inactive(),
                onClick = onLike,
                label = if (likeCount > 0) likeCount.toString() else stringResource(R.string.community_like_action),
            )
        }
        if (onReply != null) {
            // The content description is null here because the visible reply label already carries
            // the text.
            ActionItem(
                icon = Icons.Outlined.ChatBubbleOutline,
                contentDescription = null,
                color = ThemeColors.sub2,
                onClick = onReply,
                label = stringResource(R.string.community_reply),
            )
        }
        if (onDelete != null) {
            // Delete and report pass no label, so they are icon-only and rely on
            // contentDescription alone.
            ActionItem(
                icon = Icons.Outlined.Delete,
                contentDescription = stringResource(R.string.community_delete),
                color = ThemeColors.sub2,
                onClick = onDelete,
            )
        }
        if (onReport != null) {
            ActionItem(
                icon = Icons.Outlined.Flag,
                contentDescription = stringResource(R.string.community_report),
                color = ThemeColors.sub2,
                onClick = onReport,
            )
        }
    }
}

@Composable
fun ActionItem(
    icon: ImageVector,
    contentDescription: String?,
    color: Color,
    onClick: () -> Unit,
    label: String? = null,
) {
    // clip comes before clickable so the press ripple stays inside the rounded corners. padding
    // comes after clickable so the padded area is part of the touch target.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 5.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Only the icon uses the passed color. The label is always sub2, so the liked state shows
        // in the icon tint alone.
        Icon(icon, contentDescription, modifier = Modifier.size(16.dp), tint = color)
        if (label != null) {
            // The gap is added only with a label, so icon-only items have no trailing space.
            Spacer(Modifier.width(3.dp))
            Text(
                text = label,
                color = ThemeColors.sub2,
                fontSize = 11.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}
