/*
 * Loads one page of the user's posts, sorted by the given field, and writes the outcome into the
 * caller's Compose states. Page 1 replaces the list and later pages append to it. On error, a
 * message is shown either as a full error or as a flag, depending on whether posts are already
 * listed. errorState is reset after either branch.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadListCoroutine4(
    sortField: String,
    currentPage: Int,
    context: Context,
    userInfoState: MutableState<List<Post>>,
    mutableState: MutableState<Boolean>,
    originalContactState: MutableState<String?>,
    optionsListState: MutableState<Boolean>,
    firstAmPeakState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
) {
    when (val result = communityCall(UserPostsFetch(currentPage, null, sortField))) {
        is ApiSuccess<*> -> {
            val page = result.value as PostPage

            userInfoState.value =
                if (currentPage == 1) {
                    // Page 1 replaces the whole list, and any item that is not a Post is dropped.
                    page.items.filterIsInstance<Post>()
                } else {
                    // Append only the posts that are not already listed.
                    userInfoState.value + page.items.filterIsInstance<Post>().filter { post ->
                        userInfoState.value.none { it.postId == post.postId }
                    }
                }

            mutableState.value = page.hasMore()

            originalContactState.value = null

            optionsListState.value = false

            firstAmPeakState.value = true
        }

        is ApiError -> {
            // With nothing loaded, the message goes to originalContactState; otherwise the
            // existing posts stay and only optionsListState is raised.
            if (userInfoState.value.isEmpty()) {
                originalContactState.value = result.message
            } else {
                optionsListState.value = true
            }

            AppHelper.showToast(context, result.message, false)
        }
    }

    // This runs after both success and error.
    errorState.value = false
}
