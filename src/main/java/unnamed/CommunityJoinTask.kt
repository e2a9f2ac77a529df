/*
 * Posts a request on the IO dispatcher to move the post into the chosen category, then handles the
 * result back on the calling coroutine's context. If the move succeeds, a toast is shown and
 * stateHolder receives the chosen category. If it fails, the error message is shown and
 * onSuccessCallback is set to false.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Moves the post to the chosen category and reports the result with a toast.
class CommunityJoinTask(
    @JvmField val setup: Post,
    @JvmField val postDetail: Category,
    @JvmField val state: Context,
    @JvmField val stateHolder: (Category) -> Unit,
    @JvmField val onSuccessCallback: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val parseResponse = withContext(Dispatchers.IO) { CommunityApi.postJson("/community/posts/" + CommunityApi.urlEncode(setup.postId) + "/move",
            org.json.JSONObject().put("categoryId", postDetail.id), JsonResponseMapper(24) as (org.json.JSONObject) -> ApiResult<*>) }
        when (parseResponse) {
            is ApiSuccess<*> -> {
                var toast = (parseResponse.data as MoveResult).warning
                // A non-blank warning from the server replaces the success text. Otherwise the
                // text names the category, using the server's name and falling back to the local
                // one when that is blank.
                if (toast.isBlank()) {
                    val categoryName = (parseResponse.data as MoveResult).categoryName
                    toast = state.getString(
                        R.string.community_moved_ok,
                        if (categoryName.isBlank()) postDetail.name else categoryName
                    )
                }
                ToastUtils.show(state, toast, false)
                stateHolder(postDetail)
            }
            is ApiError -> {
                ToastUtils.show(state, parseResponse.message, false)
                // Only the error path clears the flag.
                onSuccessCallback.value = false
            }
        }
    }
}
