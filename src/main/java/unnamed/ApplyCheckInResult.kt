package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Takes a check-in reply: shows it, takes its wallet into [WelfareManager], remembers it for today
 * for the signed-in user and tells the user what was awarded.
 */
fun applyCheckInResult(context: Context, state: MutableState<CheckinInfo?>, data: Any?, message: String, longToast: Boolean) {
    val info = data as? CheckinInfo ?: return
    state.value = info
    val w = info.welfare
    WelfareManager.updateState(context, w.coins, w.adFreeUntil, w.todayWatched, w.dailyLimit, w.downloadCredits, w.downloadFreeRemaining)
    val auth = AuthStore.current()
    val uid = if (auth.hasToken() && !auth.isGuest) auth.userId else ""
    if (uid.isNotBlank()) {
        WelfareCache.syncedUserId = uid
        WelfareCache.syncedDay = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        WelfareCache.syncedInfo = info
    }
    val hit = info.milestoneHit
    val text = buildString {
        append(message)
        if (info.awardedCoins > 0) append(" · +").append(info.awardedCoins).append(" 金币")
        if (hit != null) append(" · 连签 ").append(hit.days).append(" 天达成")
    }
    AppHelper.showToast(context, text, longToast)
}
