package unnamed

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope

/**
 * The confirmed delete of one of the user's replies (UiActionTask kind 3): deletes reply [id] on
 * the server; on success drops it from [items] and lowers [count] (floored at zero), as the
 * profile's own reply list does; on failure only a toast.
 */
class FavoriteRemover(
    private val id: String,
    private val context: Context,
    private val items: MutableState<List<*>>,
    private val count: MutableLongState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (communityCall(ReplyIdLoader(id, null)) is ApiSuccess<*>) {
            items.value = items.value.filterNot { (it as? ResourceEntry)?.replyId == id }
            count.longValue = (count.longValue - 1).coerceAtLeast(0)
            ToastUtils.showToast(context, context.getString(R.string.community_reply_deleted))
        } else {
            ToastUtils.showToast(context, context.getString(R.string.community_delete_failed))
        }
    }
}
