/*
 * Copies the keyboard's bottom inset, in pixels, into imeHeight each time it changes, and marks
 * the keyboard visible while that height is above zero.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density

private suspend fun imeHeightTracker(
    imeInsets: WindowInsets,
    density: Density,
    imeHeight: MutableIntState,
    isImeVisible: MutableState<Boolean>,
) {
    snapshotFlow { imeInsets.getBottom(density) }
        .collect { y ->
            imeHeight.intValue = y
            isImeVisible.value = y > 0
        }
}
