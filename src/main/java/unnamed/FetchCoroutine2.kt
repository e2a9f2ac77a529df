/*
 * Fetches messages for the query on the IO dispatcher, ignoring the result and any failure.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchCoroutine2(query: String) {
    runCatching {
        withContext(Dispatchers.IO) { NotificationApi.messages(1, setOf(query)) }
    }
}
