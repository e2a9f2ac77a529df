/*
 * Suspends until the given bottom sheet has finished hiding.
 */
package unnamed

import androidx.compose.material3.SheetState

private suspend fun hideSheet(sheetState: SheetState) {
    sheetState.hide()
}
