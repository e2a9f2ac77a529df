/*
 * Submits a make-up check-in for day m of a month and writes the outcome into resultState via
 * applyCheckInResult. A failure in a terminal category only shows the server's message. Any other
 * error queues the same day for an automatic retry.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckinMakeupTask(private val checkinInfo: CheckinInfo, private val m: Int, private val context: Context, private val resultState: MutableState<CheckinInfo?>, private val loadingCount: MutableIntState) {
    suspend fun run() {
        // The finally block lowers loadingCount by one on success, on error and on a thrown
        // exception alike.
        try {
            val ym = if (checkinInfo.month.isEmpty()) java.text.SimpleDateFormat("yyyyMM", java.util.Locale.US).format(java.util.Date()) else checkinInfo.month
            // The day is the six-character month with m zero-padded to two digits, so m = 7
            // appends "07".
            val day = String.format(java.util.Locale.US, "%s%02d", ym, m)
            val body = org.json.JSONObject().put("day", day)
            // The request runs on the IO dispatcher; the result handling then continues back on
            // the caller's context.
            when (val r = withContext(Dispatchers.IO) { WelfareApi.request("/welfare/checkin/makeup", body) }) {
                is ApiSuccess<*> -> applyCheckInResult(context, resultState, r.data, "补签成功", true)
                is ApiError -> {
                    if (r.code in WelfareHelper.terminalKinds) {
                        AppHelper.showToastDelayed(context, r.message)
                    } else {
                        // The queued entry pairs the "checkin_makeup" kind with the exact day
                        // string sent, so a later retry targets the same day.
                        WelfareHelper.enqueueEntry(context, "checkin_makeup", day)
                        AppHelper.showToastDelayed(context, "补签暂时没能提交，已记下 · 稍后自动补签")
                    }
                }
            }
        } finally { ColorHelper.addCount(loadingCount, -1) }
    }
}
