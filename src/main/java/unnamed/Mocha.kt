package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The Catppuccin "Mocha" colours the pickers use: peach marks the selected item, crust is the
 * darkest base (text on peach, badge backgrounds), text the plain foreground.
 */
object Mocha {
    val peach = Color(0xFFFAB387)
    val crust = Color(0xFF11111B)
    val text = Color(0xFFCDD6F4)
}
