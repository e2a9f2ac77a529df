package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** Look of a title chip: [Compact] in lists and comment rows, [Normal] where the title stands alone. */
enum class BadgeStyle { Compact, Normal }

/** Text and spacing of a title chip (see [BadgeUi.TitleChipStyle] / [BadgeUi.WornBadgeStyle]); [maxWidth] Unspecified = no cap. */
data class BadgeSizes(
    val fontSize: TextUnit,
    val lineHeight: TextUnit,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val dotSize: Dp,
    val dotSpacing: Dp,
    val maxWidth: Dp,
)
