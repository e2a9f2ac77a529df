/*
 * Requests focus on the requester only when both flags are true, and runCatching swallows any
 * exception the request throws.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

suspend fun focusRequestCoroutine(
    requestOnStart: Boolean,
    requestOnEnd: Boolean,
    requester: FocusRequester
) {
    if (requestOnStart) {
        if (requestOnEnd) {
            runCatching {
                requester.requestFocus()
            }
        }
    }
}
