/*
 * Suspends in awaitImeSettled for the given insets and density, and only after it returns clears
 * the shared state to null.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

internal suspend fun WindowInsetsResetCoroutine(
    gateWindowInsets: WindowInsets,
    localDensity: androidx.compose.ui.unit.Density,
    state: MutableState<Any?>
) {
    awaitImeSettled(gateWindowInsets, localDensity)
    val commentTextList = commentTexts
    state.value = null
}
