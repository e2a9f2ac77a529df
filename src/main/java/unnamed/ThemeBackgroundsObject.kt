/*
 * Gives the theme background layer one object to call through: each composable member forwards to
 * the package's top-level function of the same name, and each `Composer` overload hands its getter
 * to `readColor`. Only `getCardBackgroundAlt` reads a colour directly, from the `ThemeColors`
 * companion, and only `decodeSampledBitmap` does no Compose work.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import java.io.File

/**
 * The theme background layer (ThemeBackgrounds.kt) under the name its callers use:
 * `ThemeBackgrounds.themedSurface()` and the like hand on to the file's top-level functions.
 */
object ThemeBackgrounds {
    /**
     * The `unnamed.` prefix is needed: an unqualified call would resolve to this object's own
     * member of the same name and recurse forever.
     */
    @Composable fun themedSurface(): Color = unnamed.themedSurface()
    @Composable fun themedSurfaceOpaque(): Color = unnamed.themedSurfaceOpaque()
    @Composable fun themedSurfaceSoft(): Color = unnamed.themedSurfaceSoft()
    @Composable fun themedSurfaceSoftOpaque(): Color = unnamed.themedSurfaceSoftOpaque()
    /**
     * The same soft surface colour as a property, for callers that read it without parentheses.
     */
    val themedSurfaceSoft: Color @Composable get() = unnamed.themedSurfaceSoft()
    @Composable fun getCardBackgroundAlt(): Color = ThemeColors.cardBackgroundAlt

    /**
     * For callers that hold a Composer instead of being composable; each one passes the matching
     * composable getter above to `readColor`.
     */
    fun themedSurface(composer: Composer): Color = readColor(composer) { themedSurface() }
    fun themedSurfaceOpaque(composer: Composer): Color = readColor(composer) { themedSurfaceOpaque() }
    fun themedSurfaceSoft(composer: Composer): Color = readColor(composer) { themedSurfaceSoft() }
    fun themedSurfaceSoftOpaque(composer: Composer): Color = readColor(composer) { themedSurfaceSoftOpaque() }
    fun getCardBackgroundAlt(composer: Composer): Color = readColor(composer) { getCardBackgroundAlt() }

    /**
     * Only reorders the arguments: the receiver form `Modifier.themedCardBackground` does the
     * work, with `soft` false by default.
     */
    @Composable fun themedCardBackground(modifier: Modifier, shape: Shape, soft: Boolean = false): Modifier =
        modifier.themedCardBackground(shape, soft)

    @Composable fun ThemedBackground(modifier: Modifier, content: @Composable () -> Unit) =
        unnamed.ThemedBackground(modifier, content)
    /**
     * Another name for `ThemedBackground`, the same layer, except that the modifier defaults to an
     * empty Modifier.
     */
    @Composable fun ThemedPage(modifier: Modifier = Modifier, content: @Composable () -> Unit) =
        unnamed.ThemedBackground(modifier, content)

    @JvmStatic fun decodeSampledBitmap(file: File, targetWidth: Int): ImageBitmap? =
        unnamed.decodeSampledBitmap(file, targetWidth)
}

