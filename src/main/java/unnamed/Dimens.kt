package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Shared spacing, corner, avatar/cover and text sizes of the list and community screens. */
object Dimens {
    // spacing and padding
    val spacing: Dp = 8.dp
    val itemSpacing: Dp = 8.dp
    val listSpacing: Dp = 8.dp
    val gridSpacing: Dp = 8.dp
    val sectionSpacing: Dp = 16.dp
    val paddingBase: Dp = 12.dp
    val paddingVertical: Dp = 10.dp
    val cardPadding: Dp = 12.dp
    val contentPadding: Dp = 12.dp
    val horizontalPadding: Dp = 16.dp
    val screenHorizontalPadding: Dp = 16.dp
    val bannerPadding: Dp = 12.dp
    val listTopPadding: Dp = 8.dp
    val listBottomPadding: Dp = 24.dp
    val avatarSpacing: Dp = 10.dp
    val authorSpacing: Dp = 4.dp
    val noticeSpacing: Dp = 6.dp
    val replyBodyTopSpacing: Dp = 4.dp
    val replyMediaSpacing: Dp = 6.dp
    val titleChipTopSpacing: Dp = 6.dp

    // corners and shapes
    val cornerRadius: Dp = 12.dp
    val cardCornerRadius: Dp = 12.dp
    val cardRadius: Dp = 12.dp
    val tileRadius: Dp = 10.dp
    val smallCornerRadius: Dp = 6.dp
    val imageCornerRadius: Dp = 8.dp
    val coverCornerRadius: Dp = 8.dp
    val bannerCornerRadius: Dp = 12.dp
    val inputCorner: Dp = 10.dp
    val coverShape: Shape = RoundedCornerShape(8.dp)

    // avatar and cover sizes
    val avatarSize: Dp = 36.dp
    val listCoverWidth: Dp = 90.dp
    val listCoverHeight: Dp = 120.dp

    // text
    val titleFontSize: TextUnit = 16.sp
    val titleTextSize: TextUnit = 16.sp
    val subtitleFontSize: TextUnit = 14.sp
    val subtitleTextSize: TextUnit = 14.sp
    val bodyFontSize: TextUnit = 14.sp
    val bodyLineHeight: TextUnit = 20.sp
    val labelTextSize: TextUnit = 13.sp
    val nicknameFontSize: TextUnit = 13.sp
    val nicknameLineHeight: TextUnit = 18.sp
    val authorFontSize: TextUnit = 12.sp
    val captionFontSize: TextUnit = 12.sp
    val countFontSize: TextUnit = 12.sp
    val noticeFontSize: TextUnit = 12.sp
    val secondaryTextSize: TextUnit = 12.sp
    val smallFontSize: TextUnit = 11.sp
    val smallTextSize: TextUnit = 11.sp
    val timeFontSize: TextUnit = 11.sp
    val footerFontSize: TextUnit = 11.sp
    val titleFontWeight: FontWeight = FontWeight.SemiBold
    val headingFontWeight: FontWeight = FontWeight.Bold
}
