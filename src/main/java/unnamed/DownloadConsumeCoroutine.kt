/*
 * Reports consumed downloads to the server and copies the counters it returns into local state. If
 * the call fails, the credits are deducted locally instead.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

suspend fun downloadConsumeCoroutine(count: Int, context: Context) {
    val body = JSONObject().put("count", count)
    when (val result = WelfareApi.postWelfare("/welfare/download-consume", body)) {
        is ApiSuccess -> {
            val c = result.value
            WelfareManager.updateState(
                context,
                c.coins,
                c.adFreeUntil,
                c.todayWatched,
                c.dailyLimit,
                c.downloadCredits,
                c.downloadFreeRemaining,
            )
        }
        is ApiError -> {
            // The local deduction keeps the balance in step with the download even when the server
            // cannot be reached.
            WelfareManager.consumeDownloadCredits(context, count)
        }
    }
}
