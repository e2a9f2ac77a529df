package unnamed

import kotlinx.coroutines.Dispatchers

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.shell.guard.R
import kotlinx.coroutines.withContext

class ReplyImageUploader(
    private val imageUris: List<Uri>,
    private val context: Context,
    private val token: String,
    private val postId: String,
    private val text: String,
    private val onDone: () -> Unit,
    private val urlCache: MutableState<Map<Uri, String>>,
    private val sendingState: MutableState<Boolean>,
    private val repliesState: MutableState<List<Comment>>,
    private val replyCountState: MutableState<Long>,
    private val postState: MutableState<Comment?>
) {
    suspend fun send() {
        val imageUrls = ArrayList<String>(imageUris.size)
        // Resolves every image to an uploaded id in order. Ids already uploaded are reused from
        // urlCache, so a retry does not upload them again.
        for (uri in imageUris) {
            val cachedUrl = urlCache.value[uri]
            if (cachedUrl != null) {
                imageUrls.add(cachedUrl)
                continue
            }

            val thumbnailResult = ToastUtils.loadThumbnail(context, uri)
            val compressedBitmap = thumbnailResult.getOrNull()
            // A thumbnail failure aborts the whole send and clears the sending flag. Images
            // uploaded before it stay cached.
            if (compressedBitmap == null) {
                val e = thumbnailResult.exceptionOrNull()
                val errorMsg = e?.message
                val toastMsg = if (errorMsg == null || errorMsg.isBlank()) {
                    context.getString(R.string.community_compose_image_failed)
                } else {
                    errorMsg
                }
                ToastUtils.showToast(context, toastMsg, false)
                sendingState.value = false
                return
            }

            val uploadResult = CommunityApi.uploadImage(compressedBitmap.bytes)
            if (uploadResult is ApiSuccess<*>) {
                val uploadedImage = uploadResult.value as UploadedImage
                // The cache is replaced by a new map rather than mutated, so observers of the
                // MutableState see the change.
                urlCache.value = urlCache.value + (uri to uploadedImage.imageId)
                imageUrls.add(uploadedImage.imageId)
                continue
            }
            if (uploadResult is ApiError) {
                ToastUtils.showToast(context, uploadResult.message, false)
                sendingState.value = false
                return
            }
            throw NoWhenBranchMatchedException()
        }

        val replyResult = communityCall(PostReplyLambda(postId, text, imageUrls, token, null))
        if (replyResult is ApiSuccess<*>) {
            onDone()
            val apiResponse = replyResult.value as Comment
            val isPending = apiResponse.status == "pending"
            // A blank text prepends the response as a top-level reply. Otherwise text is matched
            // against reply ids, and the response is appended to the reply whose id, or whose
            // nested reply's id, equals it.
            val isTextReply = text.isBlank()
            if (isTextReply) {
                val value = repliesState.value
                repliesState.value = listOf(apiResponse) + value
                replyCountState.value = replyCountState.value + 1L
            } else {
                val replies = repliesState.value
                val list = ArrayList<Comment>(replies.size)
                for (item in replies) {
                    var comment = item
                    if (item.id == text || item.replies.any { cm -> cm.id == text }) {
                        val updatedReplies = item.replies + apiResponse
                        comment = item.copy(replyCount = item.replyCount + 1, replies = updatedReplies)
                    }
                    list.add(comment)
                }
                repliesState.value = list
            }

            // A pending reply is not counted on the post until it is approved.
            if (!isPending) {
                val comment = postState.value
                postState.value = comment?.copy(replyCount = comment.replyCount + 1)
            }

            val messageRes = if (isPending) R.string.community_reply_pending else R.string.community_reply_sent
            ToastUtils.showToast(context, context.getString(messageRes), false)
        } else if (replyResult is ApiError) {
            if (replyResult.code == "BAD_IMAGE") {
                // The server rejected an image id, so every cached id is dropped and all images
                // are re-uploaded on the next send.
                urlCache.value = emptyMap()
            }
            if (replyResult.code == "QUIZ_REQUIRED") {
                EventFlowHolder.emitTick()
            } else if (replyResult.code == "EMAIL_VERIFY_REQUIRED") {
                EmailVerifyPrompt.events.send(Unit)
            } else {
                ToastUtils.showToast(context, replyResult.message, false)
            }
        } else {
            throw NoWhenBranchMatchedException()
        }

        // Not reached when an unexpected result throws.
        sendingState.value = false
    }
}
