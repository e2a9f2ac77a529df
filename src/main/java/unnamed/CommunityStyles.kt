package unnamed

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Sizes shared by the community cards: corner radii, padding and spacing. */
object CommunityStyles {
    val cardCornerRadius = 12.dp
    val cardPadding = 12.dp
    val titleSpacing = 8.dp
    val chipCornerRadius = 6.dp
    val roomButtonFontSize = 12.sp
}
