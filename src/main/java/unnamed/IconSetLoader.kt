/*
 * Fetches one page of reports on the IO dispatcher and writes the result into the caller's Compose
 * state holders. On success it replaces the list for page 1 or extends it for later pages,
 * recomputes whether more pages exist, clears the error and marks the screen initialized. On
 * failure it shows a toast, records the message only when nothing is listed yet, and calls
 * onForbidden for a FORBIDDEN code. Loading is cleared after either result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext

internal suspend fun loadIconSet(
    pageNumber: Int,
    items: MutableState<List<Report>>,
    hasMore: MutableState<Boolean>,
    error: MutableState<String?>,
    initialized: MutableState<Boolean>,
    context: Context,
    onForbidden: () -> Unit,
    loading: MutableState<Boolean>
) {
            @Suppress("UNCHECKED_CAST") val page = withContext(Dispatchers.IO, FetchReportsPage(pageNumber, null) as suspend CoroutineScope.() -> ApiResult<ReportPage>)
            when (page) {
                is ApiSuccess<ReportPage> -> {
                    @Suppress("UNCHECKED_CAST") val pageItems = page.value.items as List<Report>
                    // Later pages only append items whose id is not shown yet
                    val newItems = if (pageNumber == 1) pageItems else items.value + pageItems.filter { it.id !in items.value.map { i -> i.id } }
                    items.value = newItems
                    // More pages exist while the items covered so far are fewer than the total,
                    // e.g. page 2 with size 20 and total 45 gives 40 < 45, so true, and page 3
                    // gives 60, so false; the Long widening keeps the product from overflowing
                    // Int.
                    hasMore.value = page.value.page.toLong() * page.value.size < page.value.total
                    error.value = null
                    initialized.value = true
                }
                is ApiError -> {
                    if (items.value.isEmpty()) error.value = page.message
                    AppHelper.showToast(context, page.message, false)
                    if (page.code == "FORBIDDEN") onForbidden()
                }
            }
            loading.value = false
        }
