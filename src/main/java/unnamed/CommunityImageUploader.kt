/*
 * Posts a community comment with attached images. Each picked Uri is uploaded, then the comment is
 * sent and the composer's Compose states are updated. Uploaded ids are cached in imageMap by Uri,
 * so a later attempt reuses them instead of uploading again. The first thumbnail or upload failure
 * shows a toast and stops without posting. On success the comment goes into the list and the
 * inputs are cleared. isLoading is set to false both on the early upload-failure exit and after
 * the post completes.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.shell.guard.R

class CommunityImageUploader(
    private val uris: List<Uri>,
    private val context: Context,
    private val key: String,
    private val text: String,
    private val parentId: String,
    private val replyTo: Comment2?,
    private val title: String,
    private val imageMap: MutableState<Map<Uri, String>>,
    private val isLoading: MutableState<Boolean>,
    private val comments: MutableState<List<Comment2>>,
    private val version: MutableLongState,
    private val inputValue: MutableState<TextFieldValue>,
    private val replyTarget: MutableState<Comment2?>,
    private val replyText: MutableState<String>,
    private val images: MutableState<List<String>>,
) {
    suspend fun run() {
        val ids = mutableListOf<String>()
        var failed = false
        val iterator = uris.iterator()
        var uri: Uri
        while (true) {
            if (!iterator.hasNext()) break
            uri = iterator.next()
            // A Uri uploaded in an earlier attempt reuses its stored id. The path sent with the
            // comment is that id prefixed with /community/image/.
            val existingId = imageMap.value[uri]
            if (existingId != null) {
                ids.add("/community/image/" + existingId)
            } else {
                val bitmapResult = AppHelper.loadThumbnail(context, uri)
                val bitmap = bitmapResult.getOrNull()
                // A thumbnail that can't be loaded aborts the whole batch. The toast shows the
                // error's message, or the generic string resource when the message is null or
                // blank.
                if (bitmap == null) {
                    val msg = bitmapResult.exceptionOrNull()?.message
                        ?.takeIf { it.isNotBlank() }
                        ?: context.getString(R.string.community_compose_image_failed)
                    AppHelper.showToast(context, msg, false)
                    failed = true
                    break
                }
                val result = CommunityApi.uploadImage(bitmap.bytes)
                when (result) {
                    is ApiSuccess<*> -> {
                        val id = (result.value as UploadedImage).imageId
                        // The id is recorded right away, so images uploaded before a later failure
                        // in this loop, or before a failed post, are not uploaded again on retry.
                        imageMap.value = imageMap.value + (uri to id)
                        ids.add("/community/image/" + id)
                    }
                    is ApiError -> {
                        AppHelper.showToast(context, result.message, false)
                        failed = true
                        break
                    }
                }
            }
        }

        if (failed) {
            isLoading.value = false
            return
        }

        // When replyTo is null, an empty id is sent as the reply target. The final argument is
        // passed as null.
        val apiResult = communityCall(PostCommentCoroutine(
            key,
            text,
            parentId,
            replyTo?.id ?: "",
            title,
            ids, null))
        when (apiResult) {
            is ApiSuccess<*> -> {
                val comment = apiResult.value as Comment2
                // A blank parentId marks a top-level comment, which is prepended and bumps
                // version. A reply instead raises its parent's replyCount, and the list is
                // unchanged if no comment has that id.
                if (comment.parentId.isBlank()) {
                    comments.value = listOf(comment) + comments.value
                    version.longValue++
                } else {
                    comments.value = comments.value.map { c ->
                        if (c.id == comment.parentId) {
                            c.copy(
                                replyCount = c.replyCount + 1,
                                // Only the first two replies are kept inline
                                replies = if (c.replies.size < 2) c.replies + comment else c.replies,
                            )
                        } else c
                    }
                }
                // The composer is cleared only after success, so a failed post can be retried with
                // the text, reply target and images still in place.
                inputValue.value = TextFieldValue("")
                replyTarget.value = null
                replyText.value = ""
                images.value = emptyList()
                imageMap.value = emptyMap()
            }
            is ApiError -> {
                // BAD_IMAGE drops the cached ids, so the next attempt uploads every image again.
                if (apiResult.code == "BAD_IMAGE") {
                    imageMap.value = emptyMap()
                }
                // QUIZ_REQUIRED emits a tick through EventFlowHolder instead of showing a toast.
                // Every other error code shows its message to the user.
                if (apiResult.code == "QUIZ_REQUIRED") {
                    EventFlowHolder.emitTick()
                } else {
                    AppHelper.showToast(context, apiResult.message, false)
                }
            }
        }
        isLoading.value = false
    }
}
