/*
 * Redeems a plan through the welfare API and reports the result with a toast. On success, the
 * returned coins, ad-free time, watch counts and download credits update the welfare state before
 * the toast names the plan. An ApiError with code NO_COINS gets a fixed not-enough-coins message;
 * any other error shows the server message.
 */
package unnamed

import android.content.Context

/** 用金币兑换套餐并提示结果 */
suspend fun exchangeCoins(request: AdFreePlan, context: Context) {
    val response = WelfareApi.instance.redeemPlan(request.id)
    when (response) {
        is ApiSuccess<*> -> {
            val data = response.data as ServerWelfare
            WelfareManager.instance.updateState(context, data.coins, data.adFreeUntil, data.todayWatched, data.dailyLimit, data.downloadCredits, data.downloadFreeRemaining)
            val msg = "兑换成功 · " + request.title + "（" + request.subtitle + "）"
            AppHelper.showToast(context, msg, false)
        }
        is ApiError -> {
            val err = response.code
            val msg = if (err == "NO_COINS") "金币不足，先看广告攒金币吧" else response.message
            AppHelper.showToast(context, msg, false)
        }
    }
}
