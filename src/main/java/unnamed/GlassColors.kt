package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/** Colours of the glass-style dialogs (the privacy gate), read from the current theme. */
object GlassColors {
    /** The current scheme as the dialogs see it: only whether it is dark. */
    class Scheme(@JvmField val isDark: Boolean)

    val current: Scheme
        @Composable @ReadOnlyComposable get() = Scheme(MaterialTheme.colorScheme.background.luminance() < 0.5f)

    @Composable @ReadOnlyComposable @JvmStatic fun readColorInGroup(): Color = MaterialTheme.colorScheme.surfaceVariant
    @Composable @ReadOnlyComposable @JvmStatic fun getBackgroundPage(): Color = MaterialTheme.colorScheme.background
    @Composable @ReadOnlyComposable @JvmStatic fun getBackgroundPrimary(): Color = MaterialTheme.colorScheme.surface
    @Composable @ReadOnlyComposable @JvmStatic fun readTextColor(): Color = MaterialTheme.colorScheme.onBackground
}
