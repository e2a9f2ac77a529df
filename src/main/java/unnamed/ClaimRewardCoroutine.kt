/*
 * Claims the download reward from the welfare API, mirrors the returned server state into
 * WelfareManager, and toasts how many downloads were added.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// Claims the download reward; on failure the credits are kept locally and synced later.
private suspend fun CoroutineScope.claimRewardCoroutine(
        ctx: Context,
        reward: Int,
        claiming: MutableIntState
    ) {
        try {
            when (val r = WelfareApi.postWelfare("/welfare/download-reward", JSONObject())) {
                is ApiSuccess -> {
                    val s = r.value as ServerWelfare
                    WelfareManager.updateState(
                        ctx, s.coins, s.adFreeUntil, s.todayWatched, s.dailyLimit, s.downloadCredits, s.downloadFreeRemaining
                    )
                    // The server's bonusDownloads wins when positive; with bonusDownloads 0 and
                    // reward 3 the toast reads +3.
                    AppHelper.showToastDelayed(ctx, "下载次数 +${if (s.bonusDownloads > 0) s.bonusDownloads else reward}")
                }
                is ApiError -> {
                    WelfareManager.consumeDownloadCredits(ctx, reward)
                    AppHelper.showToastDelayed(ctx, "下载次数 +$reward（稍后同步）")
                }
            }
        } finally {
            // Runs after success, error and thrown exceptions alike, so the claiming marker
            // returns to -1 and another claim can start.
            claiming.intValue = -1
        }
    }
