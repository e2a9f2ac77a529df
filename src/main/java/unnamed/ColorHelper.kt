/*
 * Gives callers several names for a few operations. Each colour getter reads one slot of the
 * current Material 3 colour scheme, each builder alias forwards to builderOf, and each counter
 * alias forwards to add. Because the aliases only delegate, a change to builderOf or add reaches
 * every alias at once.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * Small shared helpers: accent/muted colours of the current theme, the `Name(a=..., b=...)`
 * builders of the data classes' toString, and counter bumps on int states.
 */
object ColorHelper {
    /**
     * accent, accentColor, primaryColor and readAccentColor all return the same primary colour.
     * Being composable, they must be called from composition and follow the nearest theme's
     * scheme.
     */
    @Composable @ReadOnlyComposable @JvmStatic fun accent(): Color = MaterialTheme.colorScheme.primary
    @Composable @ReadOnlyComposable @JvmStatic fun accentColor(): Color = MaterialTheme.colorScheme.primary
    @Composable @ReadOnlyComposable @JvmStatic fun primaryColor(): Color = MaterialTheme.colorScheme.primary
    @Composable @ReadOnlyComposable @JvmStatic fun readAccentColor(): Color = MaterialTheme.colorScheme.primary
    /**
     * The content colour meant to sit on the primary colour.
     */
    @Composable @ReadOnlyComposable @JvmStatic fun onAccent(): Color = MaterialTheme.colorScheme.onPrimary
    /**
     * highlightBackground and highlightText form a pair: the primary container and its matching
     * content colour.
     */
    @Composable @ReadOnlyComposable @JvmStatic fun highlightBackground(): Color = MaterialTheme.colorScheme.primaryContainer
    @Composable @ReadOnlyComposable @JvmStatic fun highlightText(): Color = MaterialTheme.colorScheme.onPrimaryContainer
    /**
     * muted, mutedColor and readMutedColor all return onSurfaceVariant.
     */
    @Composable @ReadOnlyComposable @JvmStatic fun muted(): Color = MaterialTheme.colorScheme.onSurfaceVariant
    @Composable @ReadOnlyComposable @JvmStatic fun mutedColor(): Color = MaterialTheme.colorScheme.onSurfaceVariant
    @Composable @ReadOnlyComposable @JvmStatic fun readMutedColor(): Color = MaterialTheme.colorScheme.onSurfaceVariant
    /**
     * readTextColor and readBackgroundColor are the onBackground and background pair.
     */
    @Composable @ReadOnlyComposable @JvmStatic fun readTextColor(): Color = MaterialTheme.colorScheme.onBackground
    @Composable @ReadOnlyComposable @JvmStatic fun readBackgroundColor(): Color = MaterialTheme.colorScheme.background

    /** `StringBuilder(a).append(b).append(c).append(d).append(e)`: the start of a data class toString. */
    @JvmStatic fun builderOf(a: String, b: Any?, c: String, d: Any?, e: String): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)
    /**
     * Every alias down to beginFields returns builderOf's result. For example, ("Item(id=", 7, ",
     * name=", "x", ")") yields Item(id=7, name=x), and a null b or d is appended as "null".
     */
    @JvmStatic fun startBuilder(a: String, b: Any?, c: String, d: Any?, e: String): StringBuilder = builderOf(a, b, c, d, e)
    @JvmStatic fun newBuilder(a: String, b: Any?, c: String, d: Any?, e: String): StringBuilder = builderOf(a, b, c, d, e)
    @JvmStatic fun labeled(a: String, b: Any?, c: String, d: Any?, e: String): StringBuilder = builderOf(a, b, c, d, e)
    @JvmStatic fun concatFields(a: String, b: Any?, c: String, d: Any?, e: String): StringBuilder = builderOf(a, b, c, d, e)
    @JvmStatic fun concatBuilder(a: String, b: Any?, c: String, d: Any?, e: String): StringBuilder = builderOf(a, b, c, d, e)
    @JvmStatic fun joinParts(a: String, b: Any?, c: String, d: Any?, e: String): StringBuilder = builderOf(a, b, c, d, e)
    @JvmStatic fun buildString(a: String, b: Any?, c: String, d: Any?, e: String): StringBuilder = builderOf(a, b, c, d, e)
    @JvmStatic fun beginFields(a: String, b: Any?, c: String, d: Any?, e: String): StringBuilder = builderOf(a, b, c, d, e)

    /** Adds [delta] to the int state (a counter that keys effects or retries). */
    @JvmStatic fun add(state: MutableIntState, delta: Int) { state.intValue = state.intValue + delta }
    /**
     * Every alias here delegates to add, including setIntState, which adds delta rather than
     * assigning it: setIntState on a state of 5 with delta 2 gives 7. Int overflow wraps, so
     * Int.MAX_VALUE plus 1 becomes Int.MIN_VALUE.
     */
    @JvmStatic fun addCount(state: MutableIntState, delta: Int) = add(state, delta)
    @JvmStatic fun addToState(state: MutableIntState, delta: Int) = add(state, delta)
    @JvmStatic fun addToIntState(state: MutableIntState, delta: Int) = add(state, delta)
    @JvmStatic fun setIntState(state: MutableIntState, delta: Int) = add(state, delta)
    @JvmStatic fun updateIntState(state: MutableIntState, delta: Int) = add(state, delta)
}
