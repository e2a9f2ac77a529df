package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

/**
 * Submit handler for the search field: drops focus and keyboard, clears the pending value, then
 * hands the trimmed query to sendReply.
 */
class SearchSubmitAction2(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val pendingState: MutableState<String?>,
    private val queryState: MutableState<TextFieldValue>,
    private val suggestionState: MutableState<Comment?>,
    private val historyState: MutableState<List<Uri>>,
    private val resultState: MutableState<String>,
    private val searchScope: CoroutineScope,
    private val pageState: MutableState<Boolean>,
    private val context: Context,
    private val inputState: MutableState<Post?>,
    private val enabled: Boolean,
    private val onSearch: () -> Unit,
    private val keyword: String,
    private val expandedState: MutableState<Uri?>,
    private val loadingState: MutableState<String?>,
) : Function0<Unit> {
    override fun invoke() {
        // Focus is cleared before the keyboard is hidden so the field does not request the
        // keyboard again.
        focusManager.clearFocus()
        keyboardController?.hide()
        // Cleared before sending so a stale pending value is not carried into the new request.
        pendingState.value = null
        sendReply(
            vm = searchScope,
            isSubmitting = pageState,
            context = context,
            post = inputState,
            isLoggedIn = enabled,
            onLoginRequired = onSearch,
            postId = keyword,
            replyContent = resultState,
            pendingReplyImageUri = expandedState,
            replyingToUser = loadingState,
            replyText = queryState.value.text.trim().toString(),
            replyingToCommentId = suggestionState.value?.id ?: "",
            selectedImageUris = historyState.value,
            onReplySuccess = ResetInputAction(queryState, suggestionState, historyState, resultState, 2) as () -> Unit,
        )
    }
}
