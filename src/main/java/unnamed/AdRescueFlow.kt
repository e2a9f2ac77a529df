package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * The signed-in half of [handleRescueClick]: after the rewarded video, the server grants the
 * ad-free hours (`/welfare/ad-reward`, kind `adfree`); the wallet takes the server's answer and
 * [onRescued] runs on every path, so the caller's spinner always ends.
 */
suspend fun rescueFlow(ctx: Context, hours: Int, onRescued: () -> Unit) {
    try {
        val payload = JSONObject().put("kind", "adfree").put("hours", hours)
        when (val result = WelfareApi.postWelfare("/welfare/ad-reward", payload)) {
            is ApiSuccess -> {
                val data = result.data as ServerWelfare
                WelfareManager.updateState(
                    ctx, data.coins, data.adFreeUntil, data.todayWatched, data.dailyLimit,
                    data.downloadCredits, data.downloadFreeRemaining
                )
                val got = if (data.rewardHours > 0) data.rewardHours else hours
                AppHelper.showToastDelayed(ctx, "感谢支持，接下来 $got 小时不再有广告")
            }
            is ApiError -> AppHelper.showToastDelayed(ctx, result.message)
        }
    } finally {
        onRescued()
    }
}
