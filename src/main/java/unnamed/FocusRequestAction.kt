/*
 * Suspending wrapper that asks the given FocusRequester for focus.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

private suspend fun FocusRequestAction(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
