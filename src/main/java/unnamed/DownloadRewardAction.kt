/*
 * Claims a download reward from the welfare endpoint and shows the gain in a toast. The class
 * wraps this as a coroutine block for callers that launch it.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

internal suspend fun downloadRewardAction(app: Context, rewardCount: Int) {
    when (val r = WelfareApi.postWelfare("/welfare/download-reward", JSONObject())) {
        is ApiSuccess -> {
            val bal = r.value
            WelfareManager.updateState(app, bal.coins, bal.adFreeUntil, bal.todayWatched, bal.dailyLimit, bal.downloadCredits, bal.downloadFreeRemaining)
            // A positive count awarded by the server wins over the requested count. For example,
            // awardedDownloads 0 with rewardCount 3 shows +3.
            val added = if (bal.awardedDownloads > 0) bal.awardedDownloads else rewardCount
            AppHelper.showToast(app, "下载次数 +$added", false)
        }
        is ApiError -> {
            // On an API error the credits are added locally, so the user still gets the reward,
            // and the toast says it will sync later.
            WelfareManager.addDownloadCredits(app, rewardCount)
            AppHelper.showToast(app, "下载次数 +$rewardCount（稍后同步）", false)
        }
        else -> throw AppException()
    }
}

/** The launch block Java callers build (`DownloadClickAction` kind 0): runs [downloadRewardAction]. */
class DownloadRewardAction(
    private val rewardCount: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val app: Context,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = downloadRewardAction(app, rewardCount)
}
