/*
 * Claims a download reward from the welfare endpoint. On success it copies the server's welfare
 * state into WelfareManager; on error it calls addDownloadCredits with position instead.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import org.json.JSONObject

class RewardClaimTask(
    private val context: Context,
    private val position: Int,
    private val rewards: List<Any?>,
    private val claiming: MutableState<Any?>,
    private val claimed: MutableState<Boolean>,
) {
    suspend fun run() {
        val result = WelfareApi.instance.postWelfare("/welfare/download-reward", JSONObject())
        when (result) {
            is ApiSuccess<*> -> {
                val w = result.value as ServerWelfare
                WelfareManager.instance.updateState(context, w.coins, w.adFreeUntil, w.todayWatched, w.dailyLimit, w.downloadCredits, w.downloadFreeRemaining)
            }
            is ApiError -> {
                WelfareManager.instance.addDownloadCredits(context, position)
            }
        }
        // Runs after either branch, so claiming clears and claimed becomes true whether the
        // request succeeded or failed.
        claiming.value = null
        claimed.value = true
    }
}
