package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The forum screens' colours: theme colours plus fixed accents for the post actions and tags. */
object ForumColors {
    @Composable fun getBackground(): Color = ThemeColors.background
    @Composable fun getText(): Color = ThemeColors.textMain
    @Composable fun getMuted(): Color = ThemeColors.subText
    @Composable fun getOnDark(): Color = ThemeColors.onDark
    @Composable fun getRed(): Color = ThemeColors.Red
    @Composable fun getRedSoft(): Color = ThemeColors.redSoft
    fun getBlue(): Color = Color(0xFF3B82F6)
    fun getAmber(): Color = Color(0xFFF59E0B)
}
