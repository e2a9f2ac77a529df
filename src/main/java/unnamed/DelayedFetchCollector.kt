/*
 * After a 180 ms pause, runs FetchRequest for the token's id on the IO dispatcher and writes the
 * page's items and total into Compose state, or shows a toast with the error message.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun DelayedFetchCollector(tokenHolder: Comment2, context: Context, loading: MutableState<Any?>, timestamp: MutableLongState, errorFlag: MutableState<Boolean>, successFlag: MutableState<Boolean>) {
    delay(180)
    @Suppress("UNCHECKED_CAST")
    when (val result = withContext(Dispatchers.IO, FetchRequest(tokenHolder.id, null) as suspend CoroutineScope.() -> Any?)) {
        is ApiSuccess<*> -> { val page = result.data as Page; loading.value = page.items; timestamp.longValue = page.total }
        is ApiError -> { AppHelper.showToast(context, result.message, false) }
    }
    // Reached after either branch, so the flags flip even when the request returned an error; an
    // exception thrown by the fetch skips them.
    errorFlag.value = false; successFlag.value = true
}
