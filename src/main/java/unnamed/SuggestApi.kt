package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject
import java.net.URLEncoder

/** Search suggestions from the API server (`GET /search/suggest?q=`): titles that contain the query. */
object SuggestApi {
    suspend fun fetchSuggestions(query: String): List<String> =
        fetchList("/search/suggest?q=" + URLEncoder.encode(query, "UTF-8"))
}

/** The `items` word list the API server answers at [path]; empty with no server, on an error or offline. */
suspend fun fetchList(path: String): List<String> = withContext(Dispatchers.IO) {
    val base = NotificationApi.getServerBaseUrl() ?: return@withContext emptyList<String>()
    runCatching {
        HttpClientHolder2.getClient().newCall(Request.Builder().url(base + path).get().build()).execute().use { response ->
            val items = JSONObject(response.body.string()).optJSONArray("items")
            List(items?.length() ?: 0) { items!!.optString(it) }.filter { it.isNotBlank() }
        }
    }.getOrDefault(emptyList())
}
