/*
 * Suspending call that hides the bottom sheet through its SheetState.
 */
package unnamed

import androidx.compose.material3.SheetState

private suspend fun HideSheetJob(sheetState: SheetState) {
    sheetState.hide()
}
