package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Theme-centre pieces the compiled background list (ItemsListContent kind 1) calls: the thumbnail
 * of an imported background picture and the check badge on the selected one.
 */
object ThemeComponents {
    /** The imported background [fileName] (ThemePrefs' custom backgrounds) decoded for a 56 dp cell; null until decoded or when missing. */
    @Composable
    fun rememberPoolThumb(fileName: String): ImageBitmap? {
        val context = LocalContext.current
        val targetWidth = with(LocalDensity.current) { 56.dp.roundToPx() }
        val bitmap = remember(fileName) { mutableStateOf<ImageBitmap?>(null) }
        LaunchedEffect(fileName, targetWidth) {
            // LoadFileCoroutine: the named custom background decoded for the cell, null when missing.
            bitmap.value = withContext(Dispatchers.IO, LoadFileCoroutine(context, fileName, targetWidth, null) as suspend CoroutineScope.() -> ImageBitmap?)
        }
        return bitmap.value
    }

    @Suppress("UNCHECKED_CAST")
    fun rememberPoolThumb(composer: Composer, fileName: String): ImageBitmap? =
        ((@Composable { rememberPoolThumb(fileName) }) as (Composer, Int) -> ImageBitmap?).invoke(composer, 0)

    /** The check mark in an accent dot that marks the selected background. */
    @Composable
    fun SelectedCheckBadge(modifier: Modifier) {
        Box(
            modifier.padding(3.dp).size(16.dp).clip(CircleShape).background(ThemeColors.accent),
            contentAlignment = Alignment.Center,
        ) {
            Icon(Icons.Filled.Check, contentDescription = null, tint = Color.White, modifier = Modifier.size(11.dp))
        }
    }
}
