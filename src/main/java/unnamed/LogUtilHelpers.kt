package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Source-form Compose calls for LogUtil, whose Java cannot reach value-class (hyphenated) names. */
object LogUtilHelpers {
    @JvmStatic
    fun heightDp(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun boxDp(dp: Float): Any = Dp(dp)

    @JvmStatic
    fun dpHash(dp: Float): Int = Dp(dp).hashCode()

    @JvmStatic
    fun colorString(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic
    fun colorHash(color: Long): Int = Color(color.toULong()).hashCode()

    @JvmStatic
    fun setSize(drawContext: DrawContext, size: Long) {
        drawContext.size = Size(size)
    }
}
