/*
 * Maps UI roles onto slots of the MaterialTheme colour scheme in the current composition, so every
 * colour follows whichever scheme the theme provides. Several roles are aliases of one slot:
 * textPrimary and primaryText both give onBackground, textSecondary and secondaryText give
 * onSurfaceVariant, accent and primary give primary, and surface, cardBackground and
 * dropdownBackground give surface. Each composer overload passes its matching composable to
 * readColor with the caller's composer.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * Role colours for screens drawn on Material surfaces (cast, dropdowns, composer, settings rows);
 * each reads the colour scheme [LanercTheme] provides. The `(composer)` forms serve callers that
 * hold the composer themselves.
 */
object AppColors {
    /**
     * ReadOnlyComposable fits because each of these only reads the composition-local scheme and
     * emits nothing, so Compose can skip creating a group for the call.
     */
    @Composable @ReadOnlyComposable fun textPrimary(): Color = MaterialTheme.colorScheme.onBackground
    @Composable @ReadOnlyComposable fun primaryText(): Color = MaterialTheme.colorScheme.onBackground
    @Composable @ReadOnlyComposable fun textSecondary(): Color = MaterialTheme.colorScheme.onSurfaceVariant
    @Composable @ReadOnlyComposable fun secondaryText(): Color = MaterialTheme.colorScheme.onSurfaceVariant
    /**
     * Alpha is scaled on top of onSurfaceVariant. With an opaque base, mutedText ends at 0.7 alpha
     * and hint at 0.6, so hint is the fainter of the two.
     */
    @Composable @ReadOnlyComposable fun mutedText(): Color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f)
    @Composable @ReadOnlyComposable fun hint(): Color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f)
    @Composable @ReadOnlyComposable fun accent(): Color = MaterialTheme.colorScheme.primary
    @Composable @ReadOnlyComposable fun primary(): Color = MaterialTheme.colorScheme.primary
    @Composable @ReadOnlyComposable fun primaryContainer(): Color = MaterialTheme.colorScheme.primaryContainer
    /**
     * onPrimary is the scheme's colour for content drawn over primary.
     */
    @Composable @ReadOnlyComposable fun switchThumb(): Color = MaterialTheme.colorScheme.onPrimary
    @Composable @ReadOnlyComposable fun surface(): Color = MaterialTheme.colorScheme.surface
    @Composable @ReadOnlyComposable fun surfaceVariant(): Color = MaterialTheme.colorScheme.surfaceVariant
    @Composable @ReadOnlyComposable fun cardBackground(): Color = MaterialTheme.colorScheme.surface
    @Composable @ReadOnlyComposable fun dropdownBackground(): Color = MaterialTheme.colorScheme.surface
    @Composable @ReadOnlyComposable fun outline(): Color = MaterialTheme.colorScheme.outline

    /**
     * Overloads for code that holds a Composer instead of calling from a composable. Each returns
     * the same slot as its composable namesake.
     */
    fun textPrimary(composer: Composer): Color = readColor(composer) { textPrimary() }
    fun primaryText(composer: Composer): Color = readColor(composer) { primaryText() }
    fun textSecondary(composer: Composer): Color = readColor(composer) { textSecondary() }
    fun secondaryText(composer: Composer): Color = readColor(composer) { secondaryText() }
    fun hint(composer: Composer): Color = readColor(composer) { hint() }
    fun accent(composer: Composer): Color = readColor(composer) { accent() }
    fun primary(composer: Composer): Color = readColor(composer) { primary() }
    fun primaryContainer(composer: Composer): Color = readColor(composer) { primaryContainer() }
    fun switchThumb(composer: Composer): Color = readColor(composer) { switchThumb() }
    fun surface(composer: Composer): Color = readColor(composer) { surface() }
    fun surfaceVariant(composer: Composer): Color = readColor(composer) { surfaceVariant() }
    fun cardBackground(composer: Composer): Color = readColor(composer) { cardBackground() }
    fun dropdownBackground(composer: Composer): Color = readColor(composer) { dropdownBackground() }
    fun outline(composer: Composer): Color = readColor(composer) { outline() }
}
