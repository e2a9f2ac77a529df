/*
 * Loads the remote list only when items is empty, running MyListRequest on the IO dispatcher.
 * Success stores the list and clears loading. An error shows its message and calls onDone, leaving
 * loading unchanged.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import android.content.Context

import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function0
import kotlinx.coroutines.withContext

/** 列表为空时拉取远程列表 */
suspend fun reloadItems(ctx: Context, onDone: Function0<kotlin.Unit>, items: MutableState<List<Any?>>, loading: MutableState<kotlin.Boolean>) {
    if (items.value.isNotEmpty()) return
    val request = MyListRequest(2, null)
    val response = withContext(Dispatchers.IO, request)
    when (response) {
        is ApiSuccess<*> -> {
            items.value   = response.data as List<Any?>
            loading.value = false
        }
        is ApiError -> {
            AppHelper.showToast(ctx, response.message, false)
            onDone.invoke()
        }
    }
}
