/*
 * Requests an ad-watch coin reward and reports the outcome by toast. On success, the server's
 * welfare fields are copied into WelfareManager. An error whose code is not in
 * WelfareHelper.terminalKinds is queued as an "ad_reward" entry, while a terminal error shows the
 * server's message. loadingCounter is set to -1 on every exit, including exceptions.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableIntState

class WelfareRewardClaimer(
    val context: Context,
    val loadingCounter: MutableIntState
) {
    suspend operator fun invoke() {
        try {
            val result = WelfareApi.watchAdForCoins()
            when (result) {
                is ApiSuccess -> {
                    val data = result.data as ServerWelfare
                    WelfareManager.updateState(
                        context = context,
                        coins = data.coins,
                        adFreeUntil = data.adFreeUntil,
                        todayWatched = data.todayWatched,
                        dailyLimit = data.dailyLimit,
                        downloadCredits = data.downloadCredits,
                        downloadFreeRemaining = data.downloadFreeRemaining
                    )
                    val awarded = data.awardedCoins
                    // An awardedCoins of 0 or less shows the daily-limit message instead of a coin
                    // count.
                    val msg = if (awarded > 0) "恭喜获得 $awarded 金币" else "今日领取次数已用完，明天再来"
                    AppHelper.showToastDelayed(context, msg)
                }

                is ApiError -> {
                    val code = result.code
                    val message = result.message
                    Log.w("TakuAds", "Welfare adReward err $code: $message")
                    // Codes outside terminalKinds are queued with an empty payload, and the user
                    // is told the reward has been recorded for later delivery.
                    if (code !in WelfareHelper.terminalKinds) {
                        WelfareHelper.enqueueEntry(context, "ad_reward", "")
                        AppHelper.showToastDelayed(
                            context,
                            "奖励暂时没能到账，已记下 · 稍后自动补发"
                        )
                    } else {
                        AppHelper.showToastDelayed(context, message)
                    }
                }
            }
        } finally {
            loadingCounter.intValue = -1
        }
    }
}
