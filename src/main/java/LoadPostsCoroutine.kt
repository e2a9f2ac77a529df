/*
 * Runs one fetch of review replies through communityCall and writes the outcome into Compose state
 * that the caller owns and observes. On success it rebuilds or extends the list, works out whether
 * more pages remain, clears any error and marks the data as loaded. On an ApiError it shows the
 * message only when the list is still empty, then passes the error to handleForbidden. After the
 * when, refreshing is set back to false.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPostsCoroutine(
  val type: Int,
  val items: MutableState<List<ReviewReplies>>,
  val hasMore: MutableState<Boolean>,
  val errorMessage: MutableState<String?>,
  val loaded: MutableState<Boolean>,
  val context: Context,
  val onComplete: () -> Unit,
  val refreshing: MutableState<Boolean>
) {
  suspend fun load() {
    when (val r = communityCall(ReviewRepliesLoader(type, null))) {
      is ApiSuccess<*> -> {
        // The cast assumes the success payload is a ReviewReplyPage and throws if it is anything
        // else.
        val page = r.data as ReviewReplyPage
        // Type 1 replaces the list; any other value appends the posts not already shown.
        items.value =
            if (type == 1) {
              page.items.filterIsInstance<ReviewReplies>()
            } else {
              val existing = items.value
              // Posts are matched by id, so a post the user already has is not added a second
              // time.
              val fresh = page.items.filterIsInstance<ReviewReplies>().filter { incoming ->
                existing.none { e -> e.id == incoming.id }
              }
              existing.plus(fresh)
            }
        // Converting the page number to Long before multiplying keeps a large product from
        // overflowing Int; for example, page 2 of size 20 gives 40, so with a total of 45 hasMore
        // stays true.
        val loadedCount = (page.page.toLong() * page.size)
        hasMore.value = loadedCount < page.total
        errorMessage.value = null
        loaded.value = true
      }
      is ApiError -> {
        // If items are already on screen, they stay visible and the error text is not shown.
        if (items.value.isEmpty()) {
          errorMessage.value = r.message
        }
        handleForbidden(context, onComplete, r)
      }
    }
    refreshing.value = false
  }
}
