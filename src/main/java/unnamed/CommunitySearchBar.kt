package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

/**
 * The community header's search bar (CommunityHeaderContent, in place of the title): the current
 * query, or a hint while it is empty, and a close button that runs [onClose] (the header passes a
 * callback that sets its search state back to false, so the title shows again).
 */
@Composable
fun CommunitySearchBar(query: String, onClose: () -> Any?) {
    Row(
        Modifier.fillMaxSize().clip(RoundedCornerShape(18.dp)).background(ThemeColors.TextMain.copy(alpha = 0.06f))
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Rounded.Search, null, tint = ThemeColors.Sub2(), modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(
            query.ifEmpty { stringResource(R.string.community_search_posts) },
            Modifier.weight(1f),
            color = if (query.isEmpty()) ThemeColors.Sub2() else ThemeColors.TextMain,
            fontSize = 14.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Icon(
            Icons.Rounded.Close,
            stringResource(R.string.action_cancel),
            tint = ThemeColors.Sub2(),
            modifier = Modifier.size(28.dp).clip(RoundedCornerShape(14.dp)).clickable { onClose() }.padding(5.dp),
        )
    }
}
