/*
 * Draws a custom mascot pack's picture inside a box, loading the file with Coil from the app's
 * mascot packs directory, anchored at bottom centre and scaled to fit.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import java.io.File

// Shows the home slot's image, falling back to any other slot.
@Composable
fun BoxScope.MascotImageCell(state: CustomMascotPack, mContext: Context) {
    // An empty slots map yields null, and then nothing is drawn.
    val filename = (state.slots as Map<*, *>)[MascotScene.HOME] as String? ?: (state.slots as Map<*, *>).values.firstOrNull() as String?

    filename?.let { file ->
        AsyncImage(
            model = File(ThemePrefs.getMascotPacksDir(mContext), file),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().padding(top = 4.dp),
            contentScale = ContentScale.Fit,
            alignment = Alignment.BottomCenter,
        )
    }
}
