/*
 * Runs a search only when it is enabled and the query is not blank. It sets the loading flag and
 * fetches the first page on the IO dispatcher. It then either stores the items, total and page
 * number, or shows the error message in a toast.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitRequestCoroutine(
    val query: String,
    val context: Context,
    val enabled: State<Boolean>,
    val loading: MutableState<Boolean>,
    val filter: MutableState<String>,
    val results: MutableState<Any?>,
    val total: MutableLongState,
    val page: MutableIntState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled.value) {
            return
        }
        if (query.isBlank()) {
            return
        }
        loading.value = true
        // The fetch asks for page 1 and uses the filter value as it is at the moment of the call.
        val result = withContext(Dispatchers.IO, FetchCommentsLambda(1, null, query, filter.value) as suspend CoroutineScope.() -> Any?)
        when (result) {
            is ApiSuccess<*> -> {
                results.value = (result.data as Page).items
                total.longValue = (result.data as Page).total
                page.intValue = 1
            }
            is ApiError -> ToastUtils.show(context, result.message, false)
        }
        // This is reached after either outcome, so the loading flag is also cleared after an
        // error.
        loading.value = false
    }
}
