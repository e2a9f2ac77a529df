package unnamed

import android.content.Context
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * The signed-in half of [handleRescueClick]: the rewarded video first ([AdController.showRewardAd]);
 * only its reward callback goes on to the server's grant of the ad-free hours
 * (`/welfare/ad-reward`, kind `adfree`), and the wallet takes the server's answer. A close before
 * the reward or an ad error (its message is shown) grants nothing. [onRescued] runs on every path,
 * so the caller's spinner always ends.
 */
suspend fun rescueFlow(ctx: Context, hours: Int, onRescued: () -> Unit) {
    try {
        val activity = findActivity(ctx)
        if (activity == null) {
            AppHelper.showToastDelayed(ctx, "无法展示广告，请重启 App 再试")
            return
        }
        val rewarded = suspendCancellableCoroutine<Boolean> { cont ->
            AdController.showRewardAd(
                activity,
                { cont.resume(true) },
                {
                    AppHelper.showToastDelayed(ctx, "未看完广告，免广告时长未发放")
                    cont.resume(false)
                },
                { message: Any? ->
                    AppHelper.showToastDelayed(ctx, message.toString())
                    cont.resume(false)
                },
                {},
                false,
            )
        }
        if (!rewarded) return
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
