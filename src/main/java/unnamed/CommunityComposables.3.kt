package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.shell.guard.R

val items: List<Post> = emptyList()


@Composable internal fun CommunityHeader(showTabTitle: Boolean, selectedTabTitle: String,
                                         onSelectTab: (CommunityTab) -> Unit, onOpenNotices: () -> Unit,
                                         topInset: Dp) {
    // Not saved across configuration changes; the sheet closes on rotation.
    var sortExpanded by remember { mutableStateOf(false) }
    // The topInset value pads both start and end, so the row stays symmetric.
    Row(Modifier.fillMaxWidth().padding(start = topInset, top = 6.dp, end = topInset, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // Crossfades over 150ms between the compact title and an empty 36dp box. The fixed height
        // keeps the header from jumping while one side fades out.
        Crossfade(showTabTitle, Modifier.weight(1f), tween(150), label = "communityHeaderTitle") { compact ->
            Box(Modifier.fillMaxWidth().height(36.dp)) {
                if (compact) {
                    Row(Modifier.clip(RoundedCornerShape(50)).clickable { sortExpanded = true }
                            .padding(horizontal = 10.dp, vertical = 5.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        Icon(AppIcons.Terminal, null, tint = ThemeColors.Cyan, modifier = Modifier.size(15.dp))
                        Spacer(Modifier.width(6.dp))
                        Text(selectedTabTitle, color = ThemeColors.TextMain, fontSize = 12.sp,
                             fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
        Spacer(Modifier.width(10.dp))
        // The unread count comes from PlaybackClock.stateFlow; collecting with lifecycle stops
        // updates while the screen is not at least started.
        val unreadNotices by PlaybackClock.stateFlow.collectAsStateWithLifecycle()
        Box {
            Box(modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .clickable(onClick = onOpenNotices), contentAlignment = Alignment.Center) {
                    Icon(Icons.Filled.Notifications, contentDescription = stringResource(R.string.community_messages),
                         tint = ThemeColors.TextMain, modifier = Modifier.size(22.dp))
            }
            // Badge appears only for a positive count. Width grows from 17dp to 22dp once the
            // count has two or more digits (above 9), and the text caps at "99+" above 99, so 150
            // shows "99+".
            if (unreadNotices > 0) Box(
                Modifier.align(Alignment.TopEnd).offset(3.dp, -2.dp)
                    .size(if (unreadNotices > 9) 22.dp else 17.dp, 17.dp)
                    .clip(RoundedCornerShape(9.dp)).background(ThemeColors.Red)
                    .border(1.5.dp, ThemeColors.Background, RoundedCornerShape(9.dp)), Alignment.Center
            ) { Text(if (unreadNotices > 99) "99+" else "$unreadNotices", color = ThemeColors.OnDark, fontSize = 9.5.sp, fontWeight = FontWeight.Bold) }
        }
    }
    // The sheet lives outside the Row so it is not laid out inside the header. Picking a tab
    // reports it and then closes the sheet; dismissing only closes it.
    if (sortExpanded) SortPickerSheet(selectedTabTitle, { tab -> onSelectTab(tab); sortExpanded = false }) { sortExpanded = false }
}
