package unnamed

import androidx.compose.runtime.MutableState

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
    // The flag is cleared whatever the result, so the form is usable again.
    val req = submit(status, json)
    isSubmittingComment.value = false
    when (val result = req) {
        is ApiSuccess<*> -> {
            onShowSnackbar(successKey)
        }
        is ApiError -> {
            // A missing target is shown as a snackbar, falling back to fallbackTarget when the
            // message is blank.
            if (result.code == "TARGET_NOT_FOUND") {
                val target = result.message.ifBlank { fallbackTarget }
                onShowSnackbar(target)
            } else {
                // Other failures appear inline, with msg used for a blank message.
                commentError.value = result.message.ifBlank { msg }
            }
        }
    }
}
