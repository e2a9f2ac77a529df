@file:JvmName("DockTabIcons")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.ChatBubble
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.outlined.CardGiftcard
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Person
import androidx.compose.ui.graphics.vector.ImageVector

// The built-in dock icons of each tab, used where an icon set has no icon for the tab
// (IconPickerState): filled when the tab is selected, outlined when not.

val DockTab.activeIcon: ImageVector
    get() = when (this) {
        DockTab.HOME -> Icons.Filled.Home
        DockTab.COMMUNITY -> Icons.Filled.ChatBubble
        DockTab.WELFARE -> Icons.Filled.CardGiftcard
        DockTab.PROFILE -> Icons.Filled.Person
    }

val DockTab.idleIcon: ImageVector
    get() = when (this) {
        DockTab.HOME -> Icons.Outlined.Home
        DockTab.COMMUNITY -> Icons.Outlined.ChatBubbleOutline
        DockTab.WELFARE -> Icons.Outlined.CardGiftcard
        DockTab.PROFILE -> Icons.Outlined.Person
    }
