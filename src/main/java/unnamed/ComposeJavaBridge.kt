package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * What Java restart lambdas reach through hyphenated (mangled) JVM names: the top inset of a
 * PaddingValues in dp, a boxed Color's packed bits, and an Icon of a given size and tint.
 */
object ComposeJavaBridge {
    @JvmStatic fun topPaddingDp(padding: PaddingValues): Float = padding.calculateTopPadding().value

    @JvmStatic fun colorBits(color: Any): Long = (color as Color).value.toLong()

    @JvmStatic
    @Composable
    fun sizedIcon(icon: ImageVector, contentDescription: String?, sizeDp: Float, tint: Long) {
        Icon(icon, contentDescription, Modifier.size(sizeDp.dp), tint = Color(tint.toULong()))
    }
}
