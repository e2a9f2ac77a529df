@file:JvmName("WelfareScreenKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import org.json.JSONObject
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The welfare tab (dock WELFARE): the wallet the server keeps (coins, ad-free time, today's ad
 * views, download credits), the daily check-in and the coin plans for ad-free days. Every figure
 * comes from the server's replies (WelfareManager holds the last one); signed out it asks for login.
 */
@Composable
fun WelfareScreen(nav: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val auth by AuthStore.stateFlow.collectAsStateWithLifecycle()
    val loggedIn = auth.hasToken() && !auth.isGuest
    val wallet by WelfareManager.stateFlow.collectAsStateWithLifecycle()
    val checkin = remember { mutableStateOf<CheckinInfo?>(null) }
    val checking = remember { mutableStateOf(false) }
    val plans = remember { mutableStateOf<List<AdFreePlan>>(emptyList()) }
    val redeeming = remember { mutableStateOf(false) }
    val showCalendar = remember { mutableStateOf(false) }
    val makeups = remember { mutableIntStateOf(0) }
    // AdLaunchAction 2's other slots: the picked day it clears (this page has no confirm step) and the ad's loading flag.
    val makeupDay = remember { mutableStateOf<Int?>(null) }
    val adLoading = remember { mutableStateOf(false) }
    // The resume refresh (ResumeRefreshObserver, registered as ScreenContentLambda3's DisposableEffect lambda):
    // each resume while signed in and no make-up runs claims the queued rewards and, at most every 30 s, checks in (CacheRefreshJob2).
    val lifecycleOwner = LocalLifecycleOwner.current
    val signedIn = rememberUpdatedState(loggedIn)
    val lastCheckinRun = remember { mutableLongStateOf(0L) }
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(lifecycleOwner) {
        val observer = ResumeRefreshObserver(signedIn, scope, makeups, context, checkin as MutableState<Any?>, lastCheckinRun)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // The exchange records dialog (GET /welfare/adfree-logs), loaded each time it opens.
    val showLogs = remember { mutableStateOf(false) }
    val logsLoading = remember { mutableStateOf(false) }
    val logs = remember { mutableStateOf<List<AdFreeLogEntry>>(emptyList()) }
    LaunchedEffect(showLogs.value) {
        if (!showLogs.value) return@LaunchedEffect
        logsLoading.value = true
        @Suppress("UNCHECKED_CAST")
        val result = withContext(Dispatchers.IO, AdFreeLogsFetch(2, null) as suspend CoroutineScope.() -> Any?)
        logs.value = ((result as? ApiSuccess<*>)?.data as? List<*>)?.filterIsInstance<AdFreeLogEntry>() ?: emptyList()
        if (result is ApiError) AppHelper.showToast(context, result.message, false)
        logsLoading.value = false
    }

    // Loads the wallet with its plans and this month's check-in whenever the login changes.
    LaunchedEffect(loggedIn) {
        if (!loggedIn) return@LaunchedEffect
        WelfareManager.ensureInit(context)
        val status = withContext(Dispatchers.IO) {
            runCatching {
                WelfareApi.postAuthenticated("/welfare", null) { response ->
                    val json = AuthApi.parseJsonResponse("登录服务器", response)
                    val list = json.optJSONArray("plans")
                    plans.value = (0 until (list?.length() ?: 0)).mapNotNull { i ->
                        val p = list!!.optJSONObject(i) ?: return@mapNotNull null
                        val days = p.optInt("days", 0)
                        val cost = p.optInt("costCoins", 0)
                        AdFreePlan(p.optString("planId", ""), "免广告 $days 天", "$cost 金币", days, cost, 0)
                    }
                    ApiSuccess(json)
                }
            }.getOrNull()
        }
        (status as? ApiSuccess<*>)?.let {
            val json = it.data as org.json.JSONObject
            WelfareManager.updateState(
                context, json.optInt("coins", wallet.coins), json.optLong("adFreeUntil", wallet.adFreeUntil),
                json.optInt("todayWatched", wallet.todayWatched), json.optInt("dailyLimit", wallet.dailyLimit),
                json.optInt("downloadCredits", wallet.downloadCredits), json.optInt("downloadFreeRemaining", wallet.downloadFreeRemaining),
            )
        }
        val month = WelfareApi.request("/welfare/checkin", null)
        if (month is ApiSuccess<*>) checkin.value = month.data as CheckinInfo?
    }

    Column(
        Modifier.fillMaxSize().background(ThemeColors.getBackgroundPage()).statusBarsPadding()
            .verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("福利", color = ThemeColors.getTextMain(), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        if (!loggedIn) {
            CheckinLoginHintCard({ nav.navigate("login") }, Modifier)
            return@Column
        }
        WelfareCard {
            Text("金币 ${wallet.coins}", color = ThemeColors.getTextMain(), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            val adFree = if (wallet.adFreeUntil > System.currentTimeMillis()) {
                "免广告至 " + SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(wallet.adFreeUntil))
            } else {
                "未开通免广告"
            }
            Text(adFree, color = ThemeColors.getSubText(), fontSize = 13.sp)
            Text("今日看广告 ${wallet.todayWatched} / ${wallet.dailyLimit} · 下载次数 ${wallet.downloadCredits}", color = ThemeColors.getSubText(), fontSize = 13.sp)
        }
        // The check-in card and its month sheet (CheckinUi): check in, or make up an earlier day.
        val info = checkin.value
        if (info != null) {
            CheckinCard(info, checking.value, onCheckin = {
                checking.value = true
                scope.launch { DailyCheckInTask(context, checkin, checking).run() }
            }, onOpenCalendar = { showCalendar.value = true })
            if (showCalendar.value) {
                CheckinCalendarSheet(info, onMakeup = { day ->
                    // The make-up (AdLaunchAction 2): a rewarded ad, then CheckinMakeupTask (kind 1).
                    AdLaunchAction(day, scope, context, makeups, makeupDay, checkin, adLoading).invoke()
                }, onDismiss = { showCalendar.value = false })
            }
        }
        if (plans.value.isNotEmpty()) {
            WelfareCard {
                Text("金币兑换", color = ThemeColors.getTextMain(), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                plans.value.forEach { plan ->
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(plan.title + " · " + plan.subtitle, color = ThemeColors.getTextMain(), fontSize = 14.sp)
                        OutlinedButton(
                            onClick = {
                                redeeming.value = true
                                scope.launch {
                                    exchangeCoins(plan, context)
                                    redeeming.value = false
                                }
                            },
                            enabled = !redeeming.value && wallet.coins >= plan.cost,
                        ) { Text("兑换") }
                    }
                }
                TextButton(onClick = { showLogs.value = true }) { Text("兑换记录") }
            }
        }
        if (showLogs.value) {
            Dialog(onDismissRequest = { showLogs.value = false }) {
                Column(Modifier.clip(RoundedCornerShape(20.dp)).background(ThemeBackgrounds.themedSurface())) {
                    AdFreeLogsDialogContent(logsLoading.value, logs.value, ThemeColors.accent) { showLogs.value = false }
                }
            }
        }
    }
}

@Composable
private fun WelfareCard(content: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(ThemeBackgrounds.themedSurface()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) { content() }
}

/** The entry to the invite screen (ComposableWrapper3's default variant): a card with that screen's title and a chevron; [onClick] opens it. */
@Composable
fun InviteEntryCard(modifier: Modifier, onClick: () -> Unit) {
    Row(
        modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(ThemeBackgrounds.themedSurface())
            .clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("邀请好友", Modifier.weight(1f), color = ThemeColors.getTextMain(), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        trailingChevron()
    }
}

/** A wallet figure (coins, ad-free time, ...): its icon and text in the figure's colour on a faint pill of that colour. */
@Composable
@JvmName("WalletTag")
fun WalletTag(text: String, color: Color, icon: ImageVector? = null) {
    Row(
        Modifier.clip(RoundedCornerShape(50)).background(color.copy(alpha = 0.12f)).padding(horizontal = 8.dp, vertical = 3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(icon, null, Modifier.size(13.dp), tint = color)
            Spacer(Modifier.width(3.dp))
        }
        Text(text, color = color, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** The accent mark behind a dialog title: a translucent accent disc with the ad-free icon. */
@Composable
fun AccentIcon(size: Dp, iconSize: Dp, alpha: Float) {
    Box(
        Modifier.size(size).clip(CircleShape).background(ThemeColors.accent.copy(alpha = alpha)),
        contentAlignment = Alignment.Center,
    ) {
        Icon(painterResource(R.drawable.ic_ad_free), null, Modifier.size(iconSize), tint = ThemeColors.accent.copy(alpha = alpha))
    }
}

/** One exchange record: its title (or action), when it happened, the days gained and the coins paid. */
@Composable
fun AdFreeLogRow(entry: AdFreeLogEntry) {
    val time = remember(entry.createdAt) {
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(entry.createdAt))
    }
    Row(Modifier.fillMaxWidth().padding(horizontal = 2.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(entry.title.ifBlank { entry.action }, color = ThemeColors.text, fontSize = 14.sp, fontWeight = FontWeight.Medium, maxLines = 1)
            Text(time, color = ThemeColors.subText, fontSize = 12.sp)
        }
        Column(horizontalAlignment = Alignment.End) {
            Text("+${entry.days} 天", color = ThemeColors.accent, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            if (entry.cost > 0) Text("-${entry.cost} 金币", color = ThemeColors.subText, fontSize = 12.sp)
        }
    }
}

/**
 * One coin plan of the redeem grid (part 1's pending GridItemContent calls it with these argument names; TooltipContent
 * replays it): the plan's title and price, and a 「兑换」 button that needs [redeemable] points to cover the plan's cost and
 * is off while [isLoading]; a plan that [supportsAutoRenew] says so. [onClick] picks the plan.
 */
@Composable
fun EarnRedeemRow(plan: AdFreePlan, redeemable: Int, isLoading: Boolean, supportsAutoRenew: Boolean, onClick: () -> Unit, modifier: Modifier) {
    Column(
        modifier.clip(RoundedCornerShape(14.dp)).background(ThemeBackgrounds.themedSurface()).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(plan.title, color = ThemeColors.getTextMain(), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        Text(plan.subtitle, color = ThemeColors.getSubText(), fontSize = 12.sp)
        if (supportsAutoRenew) Text("支持自动续期", color = ThemeColors.accent, fontSize = 11.sp)
        OutlinedButton(onClick = onClick, enabled = !isLoading && redeemable >= plan.cost) { Text("兑换") }
    }
}

/**
 * Claims the rewards queued while they could not be sent (WelfareSyncTask: ad rewards, make-ups);
 * a synced make-up becomes the shown check-in state.
 */
suspend fun claimPendingRewards(context: Context, state: MutableState<Any?>) {
    val result = WelfareSyncTask(context.applicationContext).run()
    if (result.lastMakeup != null) state.value = result.lastMakeup
}

/**
 * The daily check-in done on return to the app: stamps [lastRunTime], then for a signed-in user
 * not yet signed today (as last cached) signs in; if the server says it is already done, its
 * current check-in state is shown instead. Other failures stay quiet until the next run.
 */
@Suppress("UNCHECKED_CAST")
suspend fun doDailyCheckIn(lastRunTime: MutableLongState, context: Context, state: MutableState<Any?>) {
    lastRunTime.longValue = System.currentTimeMillis()
    val auth = AuthStore.current()
    val uid = if (auth.hasToken() && !auth.isGuest) auth.userId else ""
    if (uid.isBlank()) return
    val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
    if (WelfareCache.syncedUserId == uid && WelfareCache.syncedDay == today && (WelfareCache.syncedInfo as? CheckinInfo)?.todaySigned == true) return
    when (val r = WelfareApi.request("/welfare/checkin", JSONObject())) {
        is ApiSuccess<*> -> applyCheckInResult(context, state as MutableState<CheckinInfo?>, r.data, "签到成功", false)
        is ApiError -> if (r.code == "ALREADY_CHECKED") {
            val mine = WelfareApi.request("/welfare/checkin", null)
            if (mine is ApiSuccess<*> && mine.data != null) state.value = mine.data
        }
    }
}

/** [AppHelper.showToast] 700 ms later on the main looper (as [AppHelper.showToastDelayed]), here with its duration flag. */
fun showToastDelayed(context: Context, message: String, longDuration: Boolean) {
    val appContext = context.applicationContext
    android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({ AppHelper.showToast(appContext, message, longDuration) }, 700L)
}

/** The dimmed "广告加载中…" card over the screen while an ad loads (ComposableRouter's default kind); its spinner takes the accent. */
@Composable
fun AdLoadingOverlay() {
    AdLoadingOverlayContent(ThemeColors.accent)()
}
