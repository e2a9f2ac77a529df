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
    when (val r = withContext(Dispatchers.IO) { fetchPosts(type) }) {
      is ApiSuccess<*> -> {
        val page = r.data
        // Type 1 replaces the list; any other value appends the posts not already shown.
        items.value =
            if (type == 1) {
              page.http2Protocol
            } else {
              val existing = items.value
              // Drops incoming items whose id is already listed, so overlapping pages add no
              // duplicates.
              val fresh = page.http2Protocol.filter { incoming ->
                existing.none { e -> e.id == incoming.id }
              }
              existing.plus(fresh)
            }
        // Multiplied as Long so a large product cannot overflow Int; for example 3 * 20 = 60
        // against 61 still leaves hasMore true.
        val loadedCount = (page.listenerContainer.toLong() * page.tracker)
        hasMore.value = loadedCount < page.copyOnWrite
        errorMessage.value = null
        loaded.value = true
      }
      is ApiError -> {
        // An error is shown only when nothing is listed; otherwise the existing items stay and the
        // message is left unchanged.
        if (items.value.isEmpty()) {
          errorMessage.value = r.message
        }
        handleForbidden(context, onComplete, r)
      }
    }
    // Runs after both success and error, so the refresh indicator always stops.
    refreshing.value = false
  }
}
