package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Source-form bodies for ComposeLambdaSwitch (Java), whose compiled-form calls (Icon-ww6aTOc,
 * size-3ABfNKs, brandedSpinner-9IZ8Weo, Text-Nvy7gAk, Dimens' TextUnit getter) Java cannot name.
 */
object ComposeLambdaSwitchBodies {
    /** A 24dp icon tinted white regardless of theme (the cast stage's back button). */
    @JvmStatic
    @Composable
    fun whiteIcon24(imageVector: ImageVector, contentDescription: String?) {
        Icon(imageVector, contentDescription, modifier = Modifier.size(24.dp), tint = Color.White)
    }

    /** The app's spinner at 28dp, default modifier and tint. */
    @JvmStatic
    @Composable
    fun spinner28() {
        brandedSpinner(size = 28.dp)
    }

    /** A line of text in [color] (packed ARGB of a Compose Color) at the secondary text size. */
    @JvmStatic
    @Composable
    fun secondaryText(text: String, color: Long) {
        Text(text, color = Color(color.toULong()), fontSize = Dimens.secondaryTextSize)
    }
}
