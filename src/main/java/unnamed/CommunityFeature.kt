package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The community feature's repository, as the reports pane calls it: resolving a report and deleting
 * a reported post. Requests run on IO; a refused one throws with the server's message.
 */
object CommunityFeature {
    private val repository = Repository()

    fun repository(): Repository = repository

    class Repository {
        /** Resolves report [reportId] without acting on its target (the server's "dismiss"). */
        suspend fun resolveReport(reportId: String) = ensureOk(withContext(Dispatchers.IO) {
            CommunityApi.postJson("/community/reports/" + CommunityApi.urlEncode(reportId) + "/handle",
                JSONObject().put("action", "dismiss")) { ApiSuccess(it) }
        })

        /** Deletes post [postId]. */
        suspend fun deletePost(postId: String) = ensureOk(withContext(Dispatchers.IO) { CommunityApi.deletePost(postId) })

        /**
         * The open reports from row [offset] on, as far as the page holding it goes: the server
         * pages by 20 (FetchReportsPage), so the rows of that page before [offset] are dropped.
         */
        suspend fun getReports(offset: Int): List<Report> {
            val result = communityCall(FetchReportsPage(offset / 20 + 1, null))
            ensureOk(result)
            @Suppress("UNCHECKED_CAST")
            return (((result as ApiSuccess<*>).data as ReportPage).items as List<Report>).drop(offset % 20)
        }

        private fun ensureOk(result: ApiResult<*>) {
            if (result is ApiError) throw IllegalStateException(result.message)
        }
    }
}
