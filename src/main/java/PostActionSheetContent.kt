/*
 * Builds the body of a post action sheet as a Compose column: a titled header, then one tappable
 * row for each action the caller allows. PostActionSheetContent is called like a composable with a
 * ColumnScope. Its boolean flags decide which rows appear, and the post's pinned, locked, hot and
 * essence fields decide whether each toggle row reads as set or unset. SheetActionRow draws each
 * row from an icon, a label and a tint, and passes taps on to the callback it is given, so the
 * sheet itself does nothing beyond layout.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.DriveFileMove
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.material.icons.outlined.LocalFireDepartment
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.PushPin
import androidx.compose.material.icons.outlined.WorkspacePremium
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import unnamed.ThemeColors.Companion.TextMain as textMain

// Content of the post action bottom sheet; each action row is shown only when its flag is set.
class PostActionSheetContent(
    val canEdit: Boolean,
    val onEdit: () -> Unit,
    val canDelete: Boolean,
    val onDelete: () -> Unit,
    val canPin: Boolean,
    val post: Post,
    val onPin: () -> Unit,
    val canLock: Boolean,
    val onLock: () -> Unit,
    val canMove: Boolean,
    val onMove: () -> Unit,
    val canSetHotOrEssence: Boolean,
    val onSetHot: () -> Unit,
    val onSetEssence: () -> Unit,
    val canReport: Boolean,
    val onReport: () -> Unit
) {
  /**
   * Declaring this as operator invoke lets a caller use an instance as if it were a composable
   * function.
   */
  @Composable
  operator fun invoke(scope: ColumnScope) {
    // The two padding calls add together: 16dp on each side, 6dp above and 16dp below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 6.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      // Both children sit at the start of the Box, so the title, inset by 8dp, overlaps the right
      // part of the 22dp-wide dot.
      Box(contentAlignment = Alignment.CenterStart) {
        IrregularDot(
            width = 22.dp,
            height = 18.dp,
            alpha = 0.36f
        )
        Text(
            text = stringResource(R.string.community_post_actions),
            modifier = Modifier.padding(start = 8.dp),
            color = textMain(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
      }
      Spacer(Modifier.height(12.dp))
      // spacedBy puts gaps only between rows that are actually shown, so hidden actions leave no
      // empty space.
      Column(
          verticalArrangement = Arrangement.spacedBy(8.dp),
          horizontalAlignment = Alignment.Start
      ) {
        if (canEdit) {
          SheetActionRow(Icons.Outlined.Edit, stringResource(R.string.community_edit), textMain(), onEdit)
        }
        if (canDelete) {
          // Delete passes the theme's error colour as its tint, which colours both the icon and
          // the label.
          SheetActionRow(Icons.Outlined.Delete, stringResource(R.string.community_delete), MaterialTheme.colorScheme.error, onDelete)
        }
        if (canPin) {
          // The label follows the current post.pinned value, and the same onPin callback runs in
          // both states.
          SheetActionRow(Icons.Outlined.PushPin, stringResource(if (post.pinned) R.string.community_unpin else R.string.community_pin), textMain(), onPin)
        }
        if (canLock) {
          SheetActionRow(Icons.Outlined.Lock, stringResource(if (post.locked) R.string.community_unlock else R.string.community_lock), textMain(), onLock)
        }
        if (canMove) {
          SheetActionRow(Icons.AutoMirrored.Outlined.DriveFileMove, stringResource(R.string.community_move), textMain(), onMove)
        }
        // This one flag shows two rows, hot and essence, and each row has its own callback.
        if (canSetHotOrEssence) {
          SheetActionRow(Icons.Outlined.LocalFireDepartment, stringResource(if (post.hot) R.string.community_unset_hot else R.string.community_set_hot), textMain(), onSetHot)
          SheetActionRow(Icons.Outlined.WorkspacePremium, stringResource(if (post.essence) R.string.community_unset_essence else R.string.community_set_essence), textMain(), onSetEssence)
        }
        if (canReport) {
          SheetActionRow(Icons.Outlined.Flag, stringResource(R.string.community_report), textMain(), onReport)
        }
      }
    }
  }
}

/** One row of the action sheet: [icon] and [label] in [tint]; tapping the row runs [onClick]. */
@Composable
@JvmName("SheetActionRow")
internal fun SheetActionRow(icon: ImageVector, label: String, tint: Color, onClick: () -> Unit) {
  // Clipping before clickable gives the touch ripple the 12dp rounded corners; padding after
  // clickable makes the whole padded area respond to taps.
  Row(
      modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).clickable(onClick = onClick)
          .padding(horizontal = 12.dp, vertical = 12.dp),
      verticalAlignment = Alignment.CenterVertically
  ) {
    // The icon has no content description because the label next to it already names the action.
    Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(20.dp))
    Spacer(Modifier.width(12.dp))
    Text(label, color = tint, fontSize = 15.sp)
  }
}
