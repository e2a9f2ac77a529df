package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember

/**
 * A preset skin of the theme center's skin row (ComposeLambda5's last kind, over
 * ThemePresets.cardPresets keyed by the skin id; no line builds that kind): the written theme
 * center's card, marked when the palette, dark mode and background are the skin's, a tap applies
 * it (LambdaAction 19). The five states are the theme center's palette, dark mode, icon set,
 * background and card texture, in the order it reads them.
 */
class CatalogItemContent(
    val catalog: List<*>,
    val context: Context,
    val paletteId: State<*>,
    val darkMode: State<*>,
    val iconSetId: State<*>,
    val backgroundId: State<*>,
    val cardTexture: State<*>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val skin = catalog[index] as ThemeSkin
        val selected = skin.paletteId == paletteId.value && skin.backgroundId == backgroundId.value && skin.darkMode == darkMode.value
        ThemeCenterComposables.ThemePackCard(skin, selected, remember(context, skin) { LambdaAction(19, context, skin) as () -> Unit })
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, index, composer, changed)
    }
}
