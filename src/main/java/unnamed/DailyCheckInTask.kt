/*
 * Performs the daily welfare check-in and writes the outcome into Compose state. A successful
 * request is handed to applyCheckInResult with a fixed success message. On an error the message is
 * toasted, and when the code is ALREADY_CHECKED the current check-in info is requested, shown and
 * cached for the signed-in user and day. The loading flag is cleared on both the success and error
 * paths.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class DailyCheckInTask(
    private val context: Context,
    private val userInfo: MutableState<CheckinInfo?>,
    private val isLoading: MutableState<Boolean>
) {
    suspend fun run() {
        when (val res = WelfareApi.request("/welfare/checkin", JSONObject())) {
            is ApiSuccess<*> -> {
                applyCheckInResult(context, userInfo, res.data, "签到成功", false)
                isLoading.value = false
            }
            is ApiError -> {
                AppHelper.showToast(context, res.message, false)
                if (res.code == "ALREADY_CHECKED") {
                    // Already checked in today — fetch the current check-in state instead
                    val myRes = WelfareApi.request("/welfare/checkin", null)
                    if (myRes is ApiSuccess<*>) {
                        val info = myRes.data as CheckinInfo?
                        if (info != null) {
                            userInfo.value = info
                            val auth = AuthStore.current()
                            // Guests and sessions without a token get an empty id, so nothing is
                            // cached for them.
                            val uid = if (auth.hasToken() && !auth.isGuest) auth.userId else ""
                            if (uid.isNotBlank()) {
                                // Remember today's check-in for this user
                                WelfareCache.syncedUserId = uid
                                // The day key is an eight-digit year-month-day string in the
                                // device's default time zone, so it changes at local midnight.
                                WelfareCache.syncedDay = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
                                WelfareCache.syncedInfo = info
                            }
                        }
                    }
                }
                isLoading.value = false
            }
        }
    }
}
