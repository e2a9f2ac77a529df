package unnamed

import kotlinx.coroutines.Dispatchers

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun DelayedFetchCollector(tokenHolder: Comment2, context: Context, loading: MutableState<Any?>, timestamp: MutableLongState, errorFlag: MutableState<Boolean>, successFlag: MutableState<Boolean>) {
    // The 180 ms delay runs before the fetch; if the coroutine is cancelled during it, no request
    // is made.
    delay(180)
    // The fetch runs on the IO dispatcher while the state updates run on the caller's context.
    when (val result = withContext(Dispatchers.IO) { FetchRequest(tokenHolder.id) }) {
        is ApiSuccess<*> -> { val page = result.data as Page; commentTexts; loading.value = page.items; timestamp.longValue = page.total }
        is ApiError -> { AppHelper.showToast(context, result.message, false) }
    }
    // These flags are set after both success and error results, so loading always ends as done.
    commentTexts; errorFlag.value = false; successFlag.value = true
}
