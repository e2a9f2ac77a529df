package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope

/**
 * The background half of the message reply dialog's send button (UiActionTask kind 2, the
 * dialog's SendReplyAction): sends [replyText] as a reply to [item] — under its post when the
 * message comes from a community post, else under the video comment it names — then clears the
 * text and calls [onDone] on success, or shows the server's message. [sending] was raised by the
 * caller and is cleared here on every path.
 */
class MessageItemJob(
    private val item: MessageItem,
    private val context: Context,
    private val onDone: () -> Unit,
    private val replyText: MutableState<String?>,
    private val sending: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val text = replyText.value.orEmpty().trim()
            if (text.isEmpty()) return
            val request: Any = if (item.postId.isNotBlank()) {
                PostReplyLambda(text, item.replyId, emptyList<String>(), item.postId, null)
            } else {
                PostCommentCoroutine(
                    item.contentKey, text, item.replyParentId.ifBlank { item.commentId }, item.commentId,
                    item.title, emptyList<String>(), null,
                )
            }
            when (val result = communityCall(request)) {
                is ApiSuccess<*> -> {
                    replyText.value = ""
                    ToastUtils.showToast(context, context.getString(R.string.community_reply_sent), false)
                    onDone()
                }
                is ApiError -> ToastUtils.showToast(context, result.message, false)
            }
        } finally {
            sending.value = false
        }
    }
}
