/*
 * Wraps a card texture's drawable resource as Compose box content that draws the image filling its
 * box, inset by 6 dp on every side, scaled to fit without cropping and pinned to the bottom-end
 * corner.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class CardTextureCell(private val imageHolder: CardTexture) {
    /**
     * The lambda is built once per cell, but each composition that runs it loads the painter
     * again.
     */
    val content: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(imageHolder.resId),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().padding(6.dp),
            alignment = Alignment.BottomEnd,
            contentScale = ContentScale.Fit,
        )
    }
}
