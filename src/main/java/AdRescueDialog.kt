/*
 * Composables offering an ad-free reward, built as a compact card, a blocking dialog with a
 * countdown, and a player reminder that decides whether the card appears. Each "立即观看" tap sets a
 * local watching flag that swaps the button for a spinner and removes its click handler, then
 * calls handleRescueClick with a callback that clears the flag. handleRescueClick branches on the
 * AuthStore snapshot: signed-in non-guest accounts launch rescueFlow on the caller's composition
 * scope, while others get a guest grant through WelfareManager, a toast, and an immediate
 * callback. Account, wallet and remote-config state come from the AuthStore, WelfareManager and
 * RemoteConfigManager flows.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Celebration
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * "免广告观影"小卡片：点"立即观看"后通过 [handleRescueClick] 看激励视频换免广告时长。
 */
@Composable
fun AdFreeRewardCard(
    hours: Int,
    todayOnly: Boolean,
    modifier: Modifier,
) {
    // The context and scope are captured for handleRescueClick; the scope from
    // rememberCoroutineScope is cancelled when this card leaves the composition, and any launched
    // flow goes with it.
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    // The flag is set before handleRescueClick runs and cleared only by its callback, so at most
    // one flow is started per tap cycle.
    val watching = remember { mutableStateOf(false) }
    val c = ThemeColors.primary()
    val e = ThemeColors.accentSecondary
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(ThemeBackgrounds.themedSurface())
            .border(1.dp, ThemeColors.divider().copy(alpha = 0.6f), RoundedCornerShape(14.dp))
            .padding(start = 12.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(11.dp))
                .background(Brush.verticalGradient(listOf(e, c))),
            contentAlignment = Alignment.Center,
        ) { Icon(painterResource(id = R.drawable.ic_ad_free), contentDescription = null, modifier = Modifier.size(28.dp), tint = ThemeColors.onPrimary()) }
        Spacer(Modifier.width(10.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                "免广告观影",
                color = ThemeColors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
            )
            Spacer(Modifier.height(2.dp))
            // When todayOnly is true, hours is not shown; the subtitle names the one-day guest
            // validity instead.
            Text(
                if (todayOnly) "看完激励视频免广告 · 未登录当日有效" else "看完激励视频免 $hours 小时广告",
                color = ThemeColors.textSecondary,
                fontSize = 11.5.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        Spacer(Modifier.width(10.dp))
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(Brush.horizontalGradient(listOf(e, c)))
                .let {
                    // The clickable modifier is attached only while idle, so a second tap during a
                    // watch has no handler and does nothing.
                    if (!watching.value) {
                        it.clickable {
                            watching.value = true
                            // On the guest path the callback runs synchronously, before
                            // handleRescueClick returns, so the spinner may never be drawn.
                            handleRescueClick(ctx, scope, hours) { watching.value = false }
                        }
                    } else {
                        it
                    }
                }
                .padding(horizontal = 14.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            if (watching.value) {
                CircularProgressIndicator(
                    modifier = Modifier.size(15.dp),
                    color = ThemeColors.onPrimary(),
                    strokeWidth = 2.dp
                )
            } else {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Rounded.PlayArrow,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = ThemeColors.onPrimary(),
                    )
                    Spacer(Modifier.width(3.dp))
                    Text(
                        "立即观看",
                        color = ThemeColors.onPrimary(),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * 免广告弹窗：倒计时结束且处于空闲态之前不能关闭。
 */
@Composable
fun AdRescueDialog(
    onDismiss: () -> Unit,
    title: String?,
    hours: Int,
    countdownSeconds: Int,
) {
    val ctx = LocalContext.current
    val accountState by AuthStore.state.collectAsStateWithLifecycle()
    // Guest means no token or a guest account, which is exactly the case where handleRescueClick
    // skips the coroutine flow and uses the guest daily limit.
    val guest = !accountState.hasToken() || accountState.isGuest
    val phase = remember { mutableStateOf(LoadState2.Idle) }
    val watching = remember { mutableStateOf(false) }
    // Whenever the phase returns to Idle, a leftover watching flag is cleared so the dialog can
    // become dismissible again.
    LaunchedEffect(phase.value) {
        if (phase.value == LoadState2.Idle) watching.value = false
    }
    // Negative input is clamped to 0, so countdownSeconds = -3 makes the dialog closable at once;
    // the value is read only on first composition, and later parameter changes are ignored.
    var countdown by remember { mutableIntStateOf(if (countdownSeconds < 0) 0 else countdownSeconds) }
    // Keyed on Unit, so the loop starts once per dialog and ticks about once a second, e.g. 5
    // reaches 0 after five ticks; it is cancelled if the dialog leaves the composition.
    LaunchedEffect(Unit) {
        while (countdown > 0) {
            delay(1000L)
            countdown--
        }
    }

    val countdownDone = countdown <= 0
    // Closing needs an Idle phase, a finished countdown and no watch in progress. Back press and
    // onDismissRequest both check this.
    val dismissible = phase.value == LoadState2.Idle && countdownDone && !watching.value
    val scope = rememberCoroutineScope()
    // Tapping outside never closes the dialog, whatever the state; only the back press and the
    // skip button can, and both are gated.
    Dialog(
        onDismissRequest = { if (dismissible) onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = dismissible,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        Box(
            modifier = Modifier
                .padding(horizontal = 28.dp)
                .clip(RoundedCornerShape(22.dp))
                .background(ThemeBackgrounds.themedSurface())
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                RescueHeader(title)

                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp, vertical = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    RescueHighlightCard(hours, guest)
                    Spacer(Modifier.height(16.dp))
                    // The callback clears watching and then closes the dialog, so a completed
                    // guest grant dismisses it right after the toast is queued.
                    RescuePrimaryButton(
                        text = "立即观看",
                        onClick = {
                            watching.value = true
                            handleRescueClick(ctx, scope, hours) {
                                watching.value = false
                                onDismiss()
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        loading = watching.value,
                        icon = Icons.Rounded.PlayArrow,
                    )
                    // While counting down, the label carries the seconds left, e.g. "稍后再说（3）", and
                    // drops them once countdown reaches 0.
                    Spacer(Modifier.height(6.dp))
                    // The skip button also stays disabled while a watch is in progress, so the
                    // user can't close mid-flow from here.
                    RescueSkipButton(
                        text = if (countdownDone) "稍后再说" else "稍后再说（$countdown）",
                        enabled = dismissible && !watching.value,
                        onClick = onDismiss,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}

/** 弹窗头部的彩色圆点点缀。 */
@Composable
fun ConfettiDot(color: Color, modifier: Modifier, size: Dp) {
    // The dot is clipped to a circle and drawn at 90% opacity of the given color, so it blends
    // slightly with the gradient behind it.
    Box(
        modifier
            .size(size)
            .clip(CircleShape)
            .background(color.copy(alpha = 0.9f))
    )
}

/** 权益行：圆形底的图标 + 一行说明。 */
@Composable
fun RescueBenefitRow(
    icon: ImageVector,
    line: String,
) {
    val c = ThemeColors.primary()
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(c.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = c,
            )
        }
        Spacer(Modifier.width(10.dp))
        Text(line, color = ThemeColors.textSecondary, fontSize = 12.5.sp)
    }
}

/**
 * 弹窗头部：有封面时显示 16:9 封面，否则显示"庆祝图标 + 彩色圆点"。
 */
@Composable
fun RescueHeader(title: String?) {
    // A null or blank title selects the illustrated header; any other title is handed to Coil as
    // the image data to load.
    if (!title.isNullOrBlank()) {
        val ctx = LocalContext.current
        // The request is remembered per title and context, so recomposition does not rebuild it or
        // restart the crossfade load.
        val req = remember(title, ctx) {
            coil.request.ImageRequest.Builder(ctx).apply {
                data(title)
                crossfade(true)
            }.build()
        }
        // The 16:9 ratio with Crop scaling fills the header edge to edge; the alternate card color
        // shows until the image arrives or if it fails.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(topStart = 22.dp, topEnd = 22.dp))
                .background(ThemeColors.cardBackgroundAlt)
        ) {
            coil.compose.AsyncImage(
                model = req,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
        }
    } else {
        val c = ThemeColors.primary()
        val e = ThemeColors.accentSecondary
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(104.dp)
                .clip(RoundedCornerShape(topStart = 22.dp, topEnd = 22.dp))
                .background(
                    Brush.verticalGradient(listOf(c.copy(alpha = 0.16f), ThemeColors.getSurface()))
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Five dots at fixed corners and edges around the central icon, each with its own
            // color, inset and size from 5 to 9 dp.
            ConfettiDot(Color(0xFFFFC107), Modifier.align(Alignment.TopStart).padding(start = 34.dp, top = 26.dp), 7.dp)
            ConfettiDot(e, Modifier.align(Alignment.TopEnd).padding(top = 20.dp, end = 40.dp), 9.dp)
            ConfettiDot(ThemeColors.highlight(), Modifier.align(Alignment.CenterStart).padding(start = 22.dp), 6.dp)
            ConfettiDot(Color(0xFF2ED573), Modifier.align(Alignment.CenterEnd).padding(end = 26.dp), 8.dp)
            ConfettiDot(ThemeColors.accent, Modifier.align(Alignment.TopCenter).padding(top = 14.dp), 5.dp)
            Box(
                modifier = Modifier
                    .size(58.dp)
                    .clip(CircleShape)
                    .background(Brush.verticalGradient(listOf(e, c))),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Rounded.Celebration,
                    contentDescription = null,
                    modifier = Modifier.size(31.dp),
                    tint = ThemeColors.onPrimary(),
                )
            }
        }
    }
}

/** 看完即获的「亮点卡」：说明能获得的免广告时长。 */
@Composable
fun RescueHighlightCard(hours: Int, todayOnly: Boolean) {
    // When todayOnly is true, both lines describe same-day validity with a reset at midnight, and
    // hours is not shown.
    val c = ThemeColors.primary()
    val e = ThemeColors.accentSecondary
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(c.copy(alpha = 0.10f))
            .padding(horizontal = 12.dp, vertical = 11.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(34.dp)
                .clip(CircleShape)
                .background(Brush.verticalGradient(listOf(e, c))),
            contentAlignment = Alignment.Center,
        ) {
            Icon(painterResource(id = R.drawable.ic_ad_free), contentDescription = null, modifier = Modifier.size(26.dp), tint = ThemeColors.onPrimary())
        }
        Spacer(Modifier.width(11.dp))
        Column {
            Text(
                if (todayOnly) "看完即享免广告 · 当日有效" else "看完即享 $hours 小时免广告",
                fontSize = 13.5.sp,
                fontWeight = FontWeight.Bold,
                color = ThemeColors.textPrimary,
            )
            Spacer(Modifier.height(2.dp))
            Text(
                if (todayOnly) "完成一条激励广告，立即生效，次日 0 点重置" else "完成一条激励广告，立即生效",
                fontSize = 11.5.sp,
                color = ThemeColors.textSecondary,
            )
        }
    }
}

/** 主按钮：加载中显示进度圈且不可点击。 */
@Composable
fun RescuePrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    loading: Boolean,
    icon: ImageVector?,
) {
    // While loading, the click handler is removed and a spinner takes the icon's place; with a
    // null icon and no loading, only the text is drawn.
    val c = ThemeColors.primary()
    val e = ThemeColors.accentSecondary
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .background(Brush.horizontalGradient(listOf(e, c)))
            .let { if (!loading) it.clickable(onClick = onClick) else it }
            .padding(vertical = 11.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.size(15.dp), color = ThemeColors.onPrimary(), strokeWidth = 2.dp)
                Spacer(Modifier.width(8.dp))
            } else if (icon != null) {
                Icon(icon, null, Modifier.size(18.dp), ThemeColors.onPrimary())
                Spacer(Modifier.width(5.dp))
            }
            Text(text, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = ThemeColors.onPrimary())
        }
    }
}

/**
 * When disabled, the click handler is dropped and the text turns to the disabled color, so the
 * button stays in the layout but ignores taps.
 */
@Composable
fun RescueSkipButton(text: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .let { if (enabled) it.clickable(onClick = onClick) else it }
            .padding(vertical = 11.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            color = if (enabled) ThemeColors.textSecondary else ThemeColors.textDisabled,
            maxLines = 1,
        )
    }
}

/**
 * 已登录（非访客）走协程里的激励广告流程；未登录/访客直接按当日次数发放免广告并提示，然后回调。
 */
fun handleRescueClick(ctx: Context, scope: CoroutineScope, hours: Int, onRescued: () -> Unit) {
    // The branch reads a one-time snapshot of the account state, not the collected flow, so it
    // reflects the account at the moment of the tap.
    val acc = AuthStore.currentState()
    if (acc.hasToken() && !acc.isGuest) {
        // Signed-in non-guest accounts hand onRescued to rescueFlow on the caller's scope; the
        // early return keeps them out of the guest grant below.
        scope.launch { rescueFlow(ctx, hours, onRescued) }
        return
    }
    // A true result from tryShowGuestAd is treated as a granted reward; false is treated as the
    // guest daily count being used up.
    val dailyLimit = RemoteConfigManager.config.value.ads.rescue.guestDailyLimit
    if (WelfareManager.tryShowGuestAd(ctx, hours, dailyLimit)) {
        val tUntil = WelfareManager.state.value.adFreeUntil
        // Long.MAX_VALUE in adFreeUntil is treated as a permanent ad-free state and gets its own
        // message.
        val label = if (tUntil == Long.MAX_VALUE) {
            "感谢支持，你已是永久免广告"
        } else {
            // Remaining time is converted with integer division: 7,200,000 ms gives "2 小时",
            // 5,400,000 ms gives "1 小时", 30,000 ms gives max(1, 0) = "1 分钟", and zero or less
            // falls back to the generic message.
            val rem = tUntil - System.currentTimeMillis()
            val s = when {
                rem >= 3_600_000L -> "${rem / 3_600_000L} 小时"
                rem > 0L -> "${maxOf(1L, rem / 60_000L)} 分钟"
                else -> null
            }
            if (s == null) "感谢支持，免广告已生效（未登录当日有效，次日 0 点重置）"
            else "感谢支持，接下来 $s 不再有广告（未登录当日有效，次日 0 点重置）"
        }
        // The toast is shown through the delayed helper in both branches, so the message is queued
        // rather than shown inline with the click.
        AppHelper.showToastDelayed(ctx, label)
    } else {
        AppHelper.showToastDelayed(ctx, "今日免广告次数已用完，登录后可看更多并赚金币")
    }
    // On the guest path onRescued runs whether or not a grant was given, so callers always reset
    // their watching state here.
    onRescued()
}

/** 播放器里的免广告提示卡：已免广告、功能关闭或 VIP 时不显示。 */
@Composable
fun PlayerAdFreeReminder(
    noAd: Boolean,
    modifier: Modifier = Modifier,
) {
    // Returning before any flow is collected means a player that already has no ads does no state
    // reads for this card.
    if (noAd) return
    val ctx = LocalContext.current
    WelfareManager.ensureInit(ctx)
    val remoteConfig by RemoteConfigManager.config.collectAsStateWithLifecycle()
    // The enabled flag is recomputed only when the collected config instance changes.
    val reminderEnabled = remember(remoteConfig) { remoteConfig.ads.rescue.enabled }
    if (!reminderEnabled) return
    val wallet by WelfareManager.state.collectAsStateWithLifecycle()
    val account by AuthStore.state.collectAsStateWithLifecycle()
    val now = System.currentTimeMillis()
    // The card is hidden for a permanent ad-free wallet, an adFreeUntil still in the future, or a
    // signed-in VIP; now is read once per composition.
    if (wallet.adFreePerm || wallet.adFreeUntil > now || (account.hasToken() && account.isVip)) return
    // The reward hours are read from the config's current value at composition, and the card's
    // todayOnly uses the same guest test as AdRescueDialog.
    val hours = RemoteConfigManager.config.value.ads.rescue.rewardHours
    AdFreeRewardCard(
        hours = hours,
        todayOnly = !account.hasToken() || account.isGuest,
        modifier = modifier,
    )
}
