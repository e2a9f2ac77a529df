package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Reads a theme colour for callers that hold the [Composer] themselves (the compiled-form bodies
 * that call `ThemeColors.sub2(composer)`, `AppColors.accent(composer)`): runs [read] as a
 * composable lambda in that composer.
 */
@Suppress("UNCHECKED_CAST")
fun readColor(composer: Composer, read: @Composable () -> Color): Color =
    (read as (Composer, Int) -> Color).invoke(composer, 0)
