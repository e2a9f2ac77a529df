/*
 * Submits a community post or an edit in three stages. First it uploads each unfinished image one
 * at a time and stops at the first failure. Next it builds the request fields, including an
 * optional favorite-list JSON payload. Last it sends a create or edit call on the IO dispatcher
 * and turns the result into toasts, callbacks or a pending share result, with some error codes
 * triggering follow-up actions.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

private suspend fun postSubmitJob(
    isEdit: Boolean,
    editPostId: String,
    context: Context,
    onSuccess: () -> Unit,
    isCommentMode: Boolean,
    onUnauthorized: () -> Unit,
    images: MutableState<List<ImageItem>>,
    uploadProgress: MutableState<Pair<Int, Int>?>,
    generation: Resettable,
    generationImages: MutableState<CommunityProfile?>,
    isSubmitting: MutableState<Boolean>,
    listType: MutableState<String>,
    attachedFavorite: State<FavoriteAttachment?>,
    title: State<String>,
    content: State<String>,
    category: MutableState<String>,
    tags: State<String>,
    resourceLink: State<String>,
    resourceVideo: State<String>,
    resourceCover: State<String>,
    resourcePage: IntState,
    resourceDesc: State<String>,
    pendingResult: MutableState<Any?>,
    scope: CoroutineScope,
    captchaToken: MutableState<LoadState>,
    captchaError: MutableState<List<Category>>
) {
    // Only items not yet DONE are uploaded, so a retry after a failure skips images that already
    // finished.
    val pending = images.value.filter { it.state != UploadState.DONE }
    if (pending.isNotEmpty()) {
        for ((idx, item) in pending.withIndex()) {
            // Progress counts from 1: with 3 pending images it reads 1/3, 2/3, 3/3, and it is set
            // back to null afterwards or on failure.
            uploadProgress.value = idx + 1 to pending.size
            // Before the upload call, this marks the matching item (by id) as uploading and clears
            // its path.
            images.value = images.value.map { current ->
                if (current.id == item.id) current.copy(state = UploadState.UPLOADING, path = "")
                else current
            }
            val ok = uploadImage(generation as Mutex, context, images, generationImages, item)
            if (!ok) {
                uploadProgress.value = null
                isSubmitting.value = false
                return
            }
        }
        uploadProgress.value = null
    }

    val imageUrls = images.value.filter { it.state == UploadState.DONE }.map { it.path }
    val favList = if (listType.value == "favlist") {
        attachedFavorite.value?.let { fav ->
            val arr = JSONArray()
            // Only FavlistItem entries are serialized, and at most 200 of them.
            fav.items.filterIsInstance<FavlistItem>().take(200).forEach {
                arr.put(
                    JSONObject()
                        .put("videoId", it.videoId)
                        .put("name", it.name)
                        .put("pic", it.pic)
                        .put("sourceKey", it.sourceKey)
                )
            }
            // The count is never below the item count, so a folder reporting 5 with 8 items sends
            // 8. The folder name is cut to 50 characters.
            JSONObject()
                .put("v", 1)
                .put("folderName", fav.folderName.take(50))
                .put("count", fav.count.coerceAtLeast(fav.items.size))
                .put("items", arr)
                .toString()
        } ?: ""
    } else ""

    val tTitle = title.value.trim()
    val tContent = content.value.trim()
    val tCategory = category.value
    val tListType = listType.value
    // Resource fields are sent only when a list type is set. Otherwise they become empty strings
    // and page 0.
    val tTags = if (tListType.isNotEmpty()) tags.value else ""
    val tLink = if (tListType.isNotEmpty()) resourceLink.value else ""
    val tVideo = if (tListType.isNotEmpty()) resourceVideo.value else ""
    val tCover = if (tListType.isNotEmpty()) resourceCover.value else ""
    val tPage = if (tListType.isNotEmpty()) resourcePage.intValue else 0
    val tDesc = if (tListType.isNotEmpty()) resourceDesc.value else ""

    // Edits go through CreatePostCoroutine, which also takes editPostId. New posts use
    // CreatePostRequest without it.
    val result = if (isEdit) {
        withContext(Dispatchers.IO) {
            communityCall(CreatePostCoroutine(tTitle, tContent, ArrayList(imageUrls), tCategory, tListType, tTags, tLink, tVideo, tCover, tPage, tDesc, favList, editPostId, null))
        }
    } else {
        withContext(Dispatchers.IO) {
            communityCall(CreatePostRequest(tTitle, tContent, ArrayList(imageUrls), tCategory, tListType, tTags, tLink, tVideo, tCover, tPage, tDesc, favList, null))
        }
    }
    // The flag is cleared before the result is handled, so it resets for both success and error.
    isSubmitting.value = false
    when (result) {
        is ApiSuccess<*> -> {
            val (_, status, id) = result.value as BadgeResult
            val pending = status == "pending"
            val postId = BadgeUi.joinBadgeNames(id)
            if (isEdit) {
                ToastUtils.showToast(
                    context,
                    if (pending) context.getString(R.string.community_edit_pending) else context.getString(R.string.community_edit_success)
                )
                onSuccess()
            } else if (isCommentMode) {
                // In comment mode no toast is shown and onSuccess is not called; the result is
                // handed over through pendingResult.
                pendingResult.value = ShareResult(pending, postId)
            } else {
                val base = context.getString(
                    if (pending) R.string.community_compose_pending else R.string.community_compose_success
                )
                // When joinBadgeNames returns a value, it is appended after a middle dot, as in
                // "base · id".
                val msg = if (postId != null) "$base · $postId" else base
                ToastUtils.showToast(context, msg)
                onSuccess()
            }
        }
        is ApiError -> {
            val code = result.code
            when (code) {
                "QUIZ_REQUIRED" -> EventFlowHolder.emitTick()
                "EMAIL_VERIFY_REQUIRED" -> EmailVerifyPrompt.events.trySend(Unit)
                else -> ToastUtils.showToast(context, result.message)
            }
            // UNAUTHORIZED also shows its message through the else branch above before
            // onUnauthorized runs.
            if (code == "UNAUTHORIZED") onUnauthorized()
            // Category errors reload the categories, using the current category and list type
            // state.
            if (code == "BAD_CATEGORY" || code == "CATEGORY_KIND_MISMATCH") {
                loadCategories(scope, captchaToken, captchaError, category, listType)
            }
        }
    }
}
