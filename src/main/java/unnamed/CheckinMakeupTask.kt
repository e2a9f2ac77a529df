package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckinMakeupTask(private val checkinInfo: ClaimInfo, private val m: Int, private val context: Context, private val resultState: MutableState<Boolean>, private val loadingCount: MutableIntState) {
    suspend fun run() {
        try {
            // An empty month falls back to the current month; for example m = 5 with 202406 gives
            // the day 20240605.
            val ym = if (checkinInfo.month.isEmpty()) java.text.SimpleDateFormat("yyyyMM", java.util.Locale.US).format(java.util.Date()) else checkinInfo.month
            val day = String.format(java.util.Locale.US, "%s%02d", ym, m)
            val body = org.json.JSONObject().put("day", day)
            when (val r = withContext(Dispatchers.IO) { net.sendRequest("/welfare/checkin/makeup", body) }) {
                is ApiResult<*>.Success -> showRewardResult(context, resultState, r.a, "补签成功", true)
                is ApiResult.Failure -> {
                    // Terminal failures only show the server message, and every other failure is
                    // queued for a later retry.
                    if (r.a in WelfareRetryQueue.terminalKinds) {
                        showToastDelayed(context, r.b, false)
                    } else {
                        WelfareRetryQueue.enqueue(context, "checkin_makeup", day)
                        showToastDelayed(context, "补签暂时没能提交，已记下 · 稍后自动补签", false)
                    }
                }
            }
        } finally { addCount(loadingCount, -1) }
    }
}
