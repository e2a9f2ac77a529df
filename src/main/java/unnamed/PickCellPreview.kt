/*
 * Draws a mascot pack's preview image. It uses the pack's HOME slot, or else the first value the
 * slots map yields, scaled to fit the cell, anchored at the bottom centre, with 4 dp of top
 * padding. A pack without a usable slot draws nothing.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The picture of a built-in mascot pack's pick cell (LazyItemContent7's mascot row): its HOME
 * scene, else any other, drawn as MascotImageCell draws an imported pack's.
 */
class PickCellPreview(private val pack: MascotPack) : (BoxScope, Composer, Int) -> Unit {
    /**
     * The box scope goes unused: invoke only passes the composer and change flags on to the body
     * lambda this instance holds.
     */
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) { body.invoke(composer, changed) }

    private val body = composableLambdaInstance(-184997323, true, @Composable {
        // Which slot counts as "first" depends on the iteration order of the slots map.
        val res = pack.slots[MascotScene.HOME] ?: pack.slots.values.firstOrNull()
        if (res != null) {
            Image(
                painter = painterResource(res),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().padding(top = 4.dp),
                alignment = Alignment.BottomCenter,
                contentScale = ContentScale.Fit,
            )
        }
    })
}
