@file:JvmName("PlaceholderKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A plain tinted block standing where content has not arrived (restarted by ScreenContentInvoker 22-24). */
@Composable
@JvmName("Placeholder")
fun PlaceholderBlock() {
    Box(Modifier.fillMaxSize().background(ThemeColors.divider))
}
