package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Holder of the save-skin bar that ComposableWrapper3 variant 1 restarts. */
object StoreAction {
    /** A bar that saves the current theme as a skin: a clickable row whose click runs [onClick]. */
    @JvmStatic
    @Composable
    fun saveSkinBar(modifier: Modifier, onClick: () -> Unit) {
        Text(
            "保存为皮肤",
            modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(ThemeBackgrounds.themedSurface())
                .clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            color = ThemeColors.getTextMain(),
            fontSize = 15.sp,
        )
    }
}
