/*
 * Sends one comment action through the given submit function and turns its ApiResult into UI
 * feedback. Success shows the successKey snackbar, a TARGET_NOT_FOUND error shows a snackbar, and
 * any other error fills commentError. SubmitCommentCoroutine wraps the same call, with the same
 * arguments, as a suspend CoroutineScope lambda that a launcher can start.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private suspend fun submitComment(
    submit: suspend (String, String) -> ApiResult<*>,
    status: String, tokenRequired: String,
    onShowSnackbar: (String) -> Unit, successKey: String, msg: String,
    contentCommentText: MutableState<String>,
    isSubmittingComment: MutableState<Boolean>,
    fallbackTarget: String,
    commentError: MutableState<String>,
) {
    // Only the matching action sends the typed comment text; any other sends an empty one.
    val json = if (status == tokenRequired) contentCommentText.value.trim() else ""
    val req = submit(status, json)
    // The submitting flag is cleared once submit returns, before the result is examined, so both
    // success and error paths reset it.
    isSubmittingComment.value = false
    when (val result = req) {
        is ApiSuccess<*> -> {
            onShowSnackbar(successKey)
        }
        is ApiError -> {
            if (result.code == "TARGET_NOT_FOUND") {
                // A blank server message falls back to fallbackTarget, and any other message is
                // shown as is.
                val target = result.message.ifBlank { fallbackTarget }
                onShowSnackbar(target)
            } else {
                // Non-target errors go to the inline commentError state rather than a snackbar,
                // with msg used when the message is blank.
                commentError.value = result.message.ifBlank { msg }
            }
        }
    }
}

/**
 * [submitComment] as the coroutine Java launches (`ItemActionCallback` mode 1), its arguments in
 * the same order.
 */
fun SubmitCommentCoroutine(
    submit: suspend (String, String) -> ApiResult<*>,
    status: String, tokenRequired: String,
    onShowSnackbar: (String) -> Unit, successKey: String, msg: String,
    contentCommentText: MutableState<String>,
    isSubmittingComment: MutableState<Boolean>,
    fallbackTarget: String,
    commentError: MutableState<String>,
): suspend CoroutineScope.() -> Unit = {
    submitComment(submit, status, tokenRequired, onShowSnackbar, successKey, msg, contentCommentText, isSubmittingComment, fallbackTarget, commentError)
}
