/*
 * Imports user sources from a URL. A URL whose path doesn't end in .js is fetched, and a JSON list
 * found in its body is merged into the stored user_sources list. Any other URL is added as a
 * single source through addUserSourceIfMissing. Each outcome becomes a SourceImportResult.
 */
package unnamed

import android.content.Context
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import java.net.URI

fun loadSourceCoroutine(url: String, context: Context, title: String): SourceImportResult {
    val cleaned = url.trim()
    if (!cleaned.startsWith("http://", ignoreCase = true) &&
        !cleaned.startsWith("https://", ignoreCase = true)
    ) {
        // A URL that isn't http or https gets this result at once, without any network call.
        return SourceImportResult(0, 0, 2, null, false, false)
    }

    // A malformed URI gives an empty path, so the URL is treated as not a script and is still
    // fetched.
    val pathLower = runCatching { URI(cleaned).path?.lowercase() }.getOrNull().orEmpty()
    val looksLikeScript = pathLower.endsWith(".js")
    val isAggregatedList = if (!looksLikeScript) {
        val body = runCatching {
            val request = Request.Builder().url(cleaned).build()
            // Network, timeout and read errors all become a null body through runCatching, which
            // leads to the single-source path.
            HttpClientHolder2.withTimeout(12L).newCall(request).execute().use { response ->
                val source = if (response.isSuccessful) response.body?.source() else null
                when {
                    source == null -> null
                    // Bodies larger than 2 MiB are not read
                    source.request(2_097_153L) -> null
                    else -> source.readString(response.body?.contentType()?.charset() ?: Charsets.UTF_8)
                }
            }
        }.getOrNull()
        if (body != null) {
            // The byte order mark and leading whitespace are skipped for both the shape check
            // and parsing.
            val trimmed = body.trimStart('\uFEFF', ' ', '\t', '\r', '\n')
            if (trimmed.startsWith("[") || trimmed.startsWith("{")) {
                val parsed = runCatching {
                    val raw = trimmed.trim()
                    if (raw.isEmpty()) return@runCatching emptyList()
                    val array = when {
                        raw.startsWith("[") -> org.json.JSONArray(raw)
                        raw.startsWith("{") -> {
                            val obj = JSONObject(raw)
                            obj.optJSONArray("sources") ?: obj.optJSONArray("items") ?: org.json.JSONArray()
                        }
                        else -> org.json.JSONArray()
                    }
                    buildList {
                        for (i in 0 until array.length()) {
                            val item = array.optJSONObject(i) ?: continue
                            val code = item.optString("url").trim().ifEmpty { item.optString("codeUrl").trim() }
                            if (code.isEmpty()) continue
                            val name = item.optString("name").trim().ifEmpty { item.optString("title").trim() }
                            add(name to code)
                        }
                    }
                }.getOrElse { emptyList() }
                // A list with no usable entries, including an object lacking both arrays, becomes
                // null, so the URL is then imported as one source.
                if (parsed.isNotEmpty()) parsed else null
            } else null
        } else null
    } else null

    if (isAggregatedList != null) {
        var added = 0
        val app = context.applicationContext
        val prefs = app.getSharedPreferences("user_sources", android.content.Context.MODE_PRIVATE)
        val list = UserSourceStore.load(app).toMutableList()
        isAggregatedList.forEach { (name, codeUrl) ->
            val trimmedCode = codeUrl.trim()
            if (!trimmedCode.startsWith("http://", ignoreCase = true) &&
                !trimmedCode.startsWith("https://", ignoreCase = true)
            ) return@forEach
            // Entries are dropped when their code URL matches case-insensitively or their
            // sanitized key is already used, which also catches two URLs in one batch mapping to
            // the same key.
            if (list.any { it.codeUrl.equals(trimmedCode, ignoreCase = true) }) return@forEach
            val sourceKey = "user_" + UserSourceStore.sanitizeKey(trimmedCode)
            if (list.any { it.key == sourceKey }) return@forEach
            // A blank name falls back to the URL's host, or to user-source when there is none.
            val cleanName = name.trim().ifBlank {
                runCatching { URI(trimmedCode).host }.getOrNull() ?: "user-source"
            }
            list.add(AttributionEntry(sourceKey, cleanName, trimmedCode))
            added++
        }
        if (added > 0) {
            prefs.edit().putString("list", UserSourceStore.toJson(list)).apply()
        }
        // The second count is every parsed entry, skipped ones included.
        return SourceImportResult(added, isAggregatedList.size, 0, null, true, false)
    }

    // This check runs before addUserSourceIfMissing, so a source already stored is reported with
    // zero added and the last flag set.
    val alreadyExists = UserSourceStore.load(context).any { it.codeUrl.equals(cleaned, ignoreCase = true) }
    val fallbackKey = addUserSourceIfMissing(context, cleaned, title)
    if (fallbackKey != null) {
        return SourceImportResult(
            if (alreadyExists) 0 else 1, 0, 2,
            fallbackKey,
            true,
            alreadyExists
        )
    }
    return SourceImportResult(0, 0, 2, null, false, false)
}
