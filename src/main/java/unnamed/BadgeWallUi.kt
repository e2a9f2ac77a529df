/*
 * Shows a signed-in user's badge wall and owned titles in Compose. BadgeWallScreen reads the
 * session from AuthStore and loads BadgeData in a LaunchedEffect keyed on login status and a
 * reload counter. It then shows a login prompt, a spinner, an error pane or BadgeWallContent.
 * BadgeWallContent lays out a summary bar, a three-column grid built from BadgeUi.badgeDefinitions
 * matched against the user's badge list, and a list of owned titles. Taps travel up as callbacks
 * to the screen, which calls BadgeApi behind a shared busy flag and bumps the reload counter on
 * success so the effect fetches the wall again.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.EmojiEvents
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BadgeWallUi {
/**
 * 勋章墙：[HonorOverview] 点亮汇总、[BadgeCell] 勋章网格、[TitleRow] 称号列表，
 * 以及 [LoginPane] 未登录引导与 [ErrorPane] 加载失败占位。
 */
private val borderColor = Color(0xFFD97706)
/**
 * Used at low alpha for fills and tracks, and at full strength as the start of the progress
 * gradient; borderColor supplies the solid tints, rings and the gradient's end.
 */
private val highlightColor = Color(0xFFF59E0B)

/**
 * Summary card showing how many badges are lit out of all defined badges, with a rounded progress
 * bar underneath.
 */
@Composable
private fun HonorOverview(owned: Int, total: Int) {
    // Guards against dividing by zero when there are no definitions. Example: owned 3, total 12
    // gives 0.25, so the filled bar spans a quarter of the track.
    val pct = if (total <= 0) 0f else owned.toFloat() / total
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(
                    brush =
                        Brush.horizontalGradient(
                            colors =
                                listOf(
                                    highlightColor.copy(alpha = 0.18f),
                                    highlightColor.copy(alpha = 0.06f),
                                ),
                        ),
                ).padding(horizontal = 16.dp, vertical = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier =
                Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(highlightColor.copy(alpha = 0.22f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Rounded.EmojiEvents,
                contentDescription = null,
                tint = borderColor,
                modifier = Modifier.size(24.dp),
            )
        }
        Spacer(Modifier.width(13.dp))
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            // Bottom alignment lines up the 22sp count and the 12sp " / total" suffix along their
            // lower edge instead of centring the smaller text.
            Row(verticalAlignment = Alignment.Bottom) {
                Text(
                    text = "$owned",
                    color = borderColor,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp,
                )
                Text(
                    text = " / $total 枚勋章",
                    color = ThemeColors.getSubText(),
                    fontSize = 12.sp,
                    lineHeight = 18.sp,
                )
            }
            Spacer(Modifier.height(8.dp))
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(5.dp)
                        .clip(CircleShape)
                        .background(highlightColor.copy(alpha = 0.20f)),
            ) {
                // When pct is 0, because nothing is lit or total is not positive, only the faint
                // track is drawn and the gradient bar is omitted.
                if (pct > 0f) {
                    Box(
                        modifier =
                            Modifier
                                .fillMaxWidth(pct)
                                .height(5.dp)
                                .clip(CircleShape)
                                .background(
                                    Brush.horizontalGradient(
                                        listOf(highlightColor, borderColor),
                                    ),
                                ),
                    )
                }
            }
        }
    }
}

/**
 * Section header with the title on the left; a weighted spacer pushes the optional subtitle to the
 * right edge. A null or blank subtitle is not drawn at all.
 */
@Composable
private fun SectionHead(
    title: String,
    sub: String?,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = ThemeColors.getTextMain(),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.weight(1f))
        if (!sub.isNullOrBlank()) {
            Text(text = sub, color = ThemeColors.getSub2(), fontSize = 11.5.sp)
        }
    }
}

/**
 * One grid cell. It is tappable only when the badge is owned and no request is in flight. onClick
 * receives the badge and its current worn flag, so the caller can decide between wearing and
 * removing. Cells for badges not owned get a dashed outline instead of a filled circle. A worn
 * badge adds a solid ring and a check mark overlay.
 */
@Composable
private fun BadgeCell(
    badge: BadgeDef,
    owned: Boolean,
    obtainedAt: Long,
    worn: Boolean,
    busy: Boolean,
    onClick: (BadgeDef, Boolean) -> Unit,
    modifier: Modifier,
) {
    val accentBg = highlightColor.copy(alpha = 0.18f)
    val mutedRis = ThemeColors.getSub2().copy(alpha = 0.45f)
    val radius = 12.dp
    Column(
        modifier =
            modifier
                .clip(RoundedCornerShape(radius))
                .clickable(enabled = owned && !busy) { onClick(badge, worn) }
                .padding(horizontal = 4.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val density = LocalDensity.current
        // The stroke is built in pixels and remembered per density, so the dp conversions run
        // again only when density changes; the dashes are 3dp on and 3dp off.
        val dashedStroke =
            remember(density) {
                with(density) {
                    Stroke(
                        width = 1.2.dp.toPx(),
                        pathEffect =
                            PathEffect.dashPathEffect(
                                floatArrayOf(3.dp.toPx(), 3.dp.toPx()),
                                0f,
                            ),
                    )
                }
            }
        // The circle's radius is reduced by 1dp because a stroke is centred on its path. Without
        // the inset, half of the 1.2dp line would fall outside the CircleShape clip and be cut
        // off.
        val inset = with(density) { 1.dp.toPx() }
        Box(contentAlignment = Alignment.Center) {
            Box(
                modifier =
                    Modifier
                        .size(54.dp)
                        .clip(CircleShape)
                        .then(
                            if (owned) {
                                Modifier.background(accentBg)
                            } else {
                                Modifier.drawBehind {
                                    drawCircle(
                                        color = mutedRis,
                                        radius = size.minDimension / 2f - inset,
                                        style = dashedStroke,
                                    )
                                }
                            },
                        ).then(
                            if (worn) {
                                Modifier.border(1.5.dp, borderColor, CircleShape)
                            } else {
                                Modifier
                            },
                        ),
                contentAlignment = Alignment.Center,
            ) {
                // Falls back to the trophy icon when BadgeUi.iconForBadge returns null for this
                // id.
                val coreIcon = BadgeUi.iconForBadge(badge.id) ?: Icons.Rounded.EmojiEvents
                Icon(
                    imageVector = coreIcon,
                    contentDescription = badge.name,
                    modifier = Modifier.size(26.dp),
                    tint = if (owned) borderColor else mutedRis,
                )
            }
            // The check overlay is a sibling of the 54dp circle inside the outer Box, so TopEnd
            // places it over the circle's corner rather than inside the clipped circle.
            if (worn) {
                Box(
                    modifier =
                        Modifier
                            .align(Alignment.TopEnd)
                            .size(18.dp)
                            .clip(CircleShape)
                            .background(ThemeBackgrounds.themedSurface()),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Rounded.CheckCircle,
                        contentDescription = "佩戴中",
                        tint = borderColor,
                        modifier = Modifier.size(15.dp),
                    )
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        Text(
            text = badge.name,
            color = if (owned) ThemeColors.getTextMain() else ThemeColors.getSubText(),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(Modifier.height(2.dp))
        // Branch order matters. A worn badge always shows the remove hint, even when it has a
        // date. An owned badge with a positive timestamp shows that date. An owned badge with
        // timestamp 0 shows the generic "已获得". Only badges not owned show the unlock condition.
        val subLabel =
            when {
                worn -> "佩戴中 · 点按取下"

                owned && obtainedAt > 0L -> {
                    // obtainedAt is treated as epoch milliseconds by Date(long). The formatter is
                    // created during composition and uses the device's default locale.
                    val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    fmt.format(Date(obtainedAt))
                }

                owned -> "已获得"
                // 未获得：显示点亮条件
                else -> badge.condition
            }
        Text(
            text = subLabel,
            color = if (worn) borderColor else ThemeColors.getSubText(),
            fontSize = 10.5.sp,
            lineHeight = 14.sp,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * One owned title row: the title chip, its grant date, and a wear or remove toggle. The toggle is
 * disabled while busy and passes the opposite of the current selection to onPick.
 */
@Composable
private fun TitleRow(
    title: OwnedTitle,
    selected: Boolean,
    busy: Boolean,
    onPick: (Boolean) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
            BadgeUi.TitleChip(name = title.name, color = title.color, style = BadgeStyle.Normal)
            Spacer(Modifier.height(5.dp))
            // A grantedAt of 0 or less shows the fixed text "官方活动发放" instead of a formatted date.
            Text(
                text = if (title.grantedAt > 0L) "获得于 " + SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(title.grantedAt)) else "官方活动发放",
                color = ThemeColors.getSub2(),
                fontSize = 11.sp,
            )
        }
        Spacer(Modifier.width(10.dp))
        // When selected, the toggle uses the page background, a hairline border and the label
        // "卸下"; otherwise it is a solid accent pill reading "佩戴".
        val toggleBg = if (selected) ThemeColors.getBackgroundPage() else borderColor
        val toggleBorder =
            if (selected) {
                Modifier.border(
                    0.5.dp,
                    ThemeColors.getSub2().copy(alpha = 0.45f),
                    RoundedCornerShape(9.dp),
                )
            } else {
                Modifier
            }
        Box(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(9.dp))
                    .background(toggleBg)
                    .then(toggleBorder)
                    .clickable(enabled = !busy) { onPick(!selected) }
                    .padding(horizontal = 15.dp, vertical = 7.dp),
        ) {
            Text(
                text = if (selected) "卸下" else "佩戴",
                color = if (selected) ThemeColors.getSubText() else ThemeColors.getOnDark(),
                fontSize = 12.5.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/**
 * Full-screen prompt shown to users without a login. The content starts from
 * FlowUtils.maxWidth(Modifier, 700.dp) and is centred vertically; the button calls onLogin
 * directly.
 */
@JvmStatic @Composable
fun LoginPane(onLogin: () -> Unit) {
    Column(
        modifier =
            FlowUtils.maxWidth(Modifier, 700.dp)
                .fillMaxSize()
                .padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Box(
            modifier =
                Modifier
                    .size(72.dp)
                    .clip(CircleShape)
                    .background(ThemeBackgrounds.themedSurfaceOpaque()),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                Icons.Rounded.EmojiEvents,
                null,
                tint = ThemeColors.getSub2(),
                modifier = Modifier.size(34.dp),
            )
        }
        Spacer(Modifier.height(18.dp))
        Text(
            text = "登录后查看勋章称号",
            color = ThemeColors.getTextMain(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = "勋章与称号都挂在账号上：签到、转正、参加官方活动都能点亮",
            color = ThemeColors.getSubText(),
            fontSize = 13.sp,
            lineHeight = 19.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(24.dp))
        Box(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(ThemeColors.getRedSoft())
                    .clickable(onClick = onLogin)
                    .padding(horizontal = 34.dp, vertical = 12.dp),
        ) {
            Text(
                text = "去登录",
                color = ThemeColors.getOnDark(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        // Because the column uses Arrangement.Center, this 80dp trailing spacer is centred along
        // with the content and lifts the visible group about 40dp above the middle.
        Spacer(Modifier.height(80.dp))
    }
}

/**
 * Stateless layout of a loaded BadgeData. It reads the data and busy flag and reports taps through
 * the two callbacks without changing any state itself.
 */
@JvmStatic @Composable
fun BadgeWallContent(
    data: BadgeData,
    busy: Boolean,
    onPickTitle: (OwnedTitle) -> Unit,
    onBadgeClick: (BadgeDef, Boolean) -> Unit,
) {
    val badges = data.badges as List<BadgeItem>
    val title = data.titles as List<OwnedTitle>
    // Horizontal page padding is 24dp when FlowUtils.isWide() returns true, otherwise 12dp.
    val hp = if (FlowUtils.isWide()) 24.dp else 12.dp
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Counts definitions that have at least one matching user badge, so duplicate entries or
        // ids not in the definitions do not raise it, and lit never exceeds total. Example:
        // definitions A, B, C and badges A, A, Z give lit 1.
        val lit = BadgeUi.badgeDefinitions.count { def -> badges.any { it.id == def.id } }
        // Counts worn entries across the whole badge list. The header shows this count against a
        // fixed 5, and only when it is above zero.
        val wearCount = badges.count { it.worn }
        Column(
            modifier =
                FlowUtils.maxWidth(Modifier, 700.dp)
                    .fillMaxWidth()
                    .padding(horizontal = hp)
                    .padding(bottom = 24.dp),
        ) {
            Spacer(Modifier.height(10.dp))
            HonorOverview(owned = lit, total = BadgeUi.badgeDefinitions.size)
            Spacer(Modifier.height(14.dp))
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(ThemeBackgrounds.themedSurface())
                        .padding(horizontal = 14.dp, vertical = 16.dp),
            ) {
                SectionHead(title = "勋章", sub = if (wearCount > 0) "佩戴中 $wearCount / 5" else null)
                Spacer(Modifier.height(14.dp))
                // Lays the definitions out three per row. The last row may hold one or two cells.
                // Example: 7 definitions give rows of 3, 3 and 1.
                BadgeUi.badgeDefinitions.chunked(3).forEach { rowBadges ->
                    Row(modifier = Modifier.fillMaxWidth()) {
                        rowBadges.forEach { b ->
                            val owned = badges.firstOrNull { it.id == b.id }
                            // 宣传官：有邀请人数时改写点亮条件文案
                            val b2 =
                                if (b.id == "promoter") {
                                    // With a positive promoterMinInvites the condition text names
                                    // that count. Otherwise it falls back to the definition's own
                                    // condition. The first lookup cannot fail here because b is
                                    // itself an entry with that id.
                                    val c = data.promoterMinInvites
                                    BadgeDef(
                                        b.id,
                                        b.name,
                                            if (c > 0) {
                                                "成功邀请 $c 位好友自动获得"
                                            } else {
                                                BadgeUi.badgeDefinitions.first { it.id == "promoter" }.condition
                                            },
                                    )
                                } else {
                                    b
                                }
                            BadgeCell(
                                badge = b2,
                                owned = owned != null,
                                obtainedAt = owned?.grantedAt ?: 0L,
                                worn = owned?.worn == true,
                                busy = busy,
                                onClick = onBadgeClick,
                                modifier = Modifier.weight(1f),
                            )
                        }
                        // Pads a short last row with weighted spacers so its cells keep a third of
                        // the width. A row of 1 gets 2 spacers.
                        repeat(3 - rowBadges.size) { Spacer(Modifier.weight(1f)) }
                    }
                }
                Spacer(Modifier.height(12.dp))
                Text(
                    text = "点按已点亮的勋章可佩戴 / 取下，最多 5 枚，展示在评论区昵称旁",
                    color = ThemeColors.getSub2(),
                    fontSize = 11.sp,
                    lineHeight = 16.sp,
                )
            }
            Spacer(Modifier.height(12.dp))
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(ThemeBackgrounds.themedSurface())
                        .padding(vertical = 16.dp),
            ) {
                Box(modifier = Modifier.padding(horizontal = 14.dp)) {
                    SectionHead(
                        title = "称号",
                        sub = if (title.isNotEmpty()) "单选 · 佩戴 1 个" else null,
                    )
                }
                // With no titles, a centred placeholder replaces the list and the header drops its
                // subtitle.
                if (title.isEmpty()) {
                    Column(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 22.dp, bottom = 14.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Box(
                            modifier =
                                Modifier
                                    .size(48.dp)
                                    .clip(CircleShape)
                                    .background(ThemeBackgrounds.themedSurfaceOpaque()),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                Icons.Rounded.EmojiEvents,
                                null,
                                tint = ThemeColors.getSub2(),
                                modifier = Modifier.size(24.dp),
                            )
                        }
                        Spacer(Modifier.height(10.dp))
                        Text(
                            text = "还没有称号",
                            color = ThemeColors.getSubText(),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        Spacer(Modifier.height(4.dp))
                        Text(
                            text = "留意官方活动发放",
                            color = ThemeColors.getSub2(),
                            fontSize = 11.5.sp,
                        )
                    }
                } else {
                    Spacer(Modifier.height(6.dp))
                    // Dividers go only between rows; index 0 gets none, so there is no line above
                    // the first title.
                    title.forEachIndexed { index, t ->
                        if (index > 0) {
                            HorizontalDivider(Modifier.padding(start = 14.dp, end = 14.dp), 0.5.dp, ThemeColors.getSub2().copy(alpha = 0.2f))
                        }
                        // A row counts as selected only when its id equals data.activeTitleId,
                        // which is the state the toggle label reflects.
                        val selected = t.id == data.activeTitleId
                        TitleRow(title = t, selected = selected, busy = busy, onPick = { onPickTitle(t) })
                    }
                }
            }
        }
    }
}

/**
 * Screen entry point. It owns the load state, the reload counter and the busy flag, and turns
 * child callbacks into BadgeApi calls followed by a reload.
 */
@JvmStatic @Composable
fun BadgeWallScreen(
    onBack: () -> Unit,
    onLogin: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val session = AuthStore.stateFlow.collectAsStateWithLifecycle()
    val authState by session
    // Treated as signed in only when the session has a token and is not a guest; guests see the
    // login pane.
    val loggedIn = authState.hasToken() && !authState.isGuest
    // All of these holders live across recompositions of this screen. data stays at its last
    // loaded value between reloads unless the load coroutine changes it.
    val data = remember { mutableStateOf<BadgeData?>(null) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf("") }
    val reloadKey = remember { mutableIntStateOf(0) }
    val busy = remember { mutableStateOf(false) }
    BackHandler { onBack() }
    // The effect restarts, cancelling any load still running, whenever loggedIn flips or reloadKey
    // is incremented. This is how retry and post-change refreshes trigger a new fetch.
    LaunchedEffect(loggedIn, reloadKey.intValue) {
        // The load: fetches the wall, records its newest badge as seen and clears the profile row's marker.
        BadgeCheckCoroutine(loggedIn, context, loading, error, data, session)(this)
    }
    ThemeBackgrounds.ThemedPage(modifier = Modifier.fillMaxSize()) {
        // Branch order sets priority: the login pane wins, and the spinner and error pane appear
        // only while no data has been loaded. A reload after a change therefore keeps the old
        // content on screen, and with data present an error is not shown. If the user is signed
        // in, not loading, without an error and without data, no branch matches and the page is
        // empty.
        when {
            !loggedIn ->
                LoginPane(onLogin = onLogin)

            loading.value && data.value == null ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = borderColor)
                }

            error.value.isNotEmpty() && data.value == null ->
                ErrorPane(
                    message = error.value,
                    onRetry = { reloadKey.intValue += 1 },
                )

            data.value != null -> {
                BadgeWallContent(
                    data = data.value!!,
                    busy = busy.value,
                    onPickTitle = { t ->
                        scope.launch {
                            // busy disables every badge cell and title toggle until the call
                            // returns. It is cleared before the result is checked, so the toasts
                            // show with the controls already enabled again.
                            busy.value = true
                            // Captured before the suspending call, so the toast wording reflects
                            // the state at tap time. Tapping the active title sends null to clear
                            // it; any other title sends its id.
                            val clearing = t.id == data.value?.activeTitleId
                            val ok =
                                BadgeApi.selectTitle(
                                    authState,
                                    if (t.id == data.value?.activeTitleId) null else t.id,
                                )
                            busy.value = false
                            if (ok) {
                                ToastUtils.showToast(context, if (clearing) "已取下" else "佩戴成功")
                                // Success bumps reloadKey so the wall is fetched again. Failure
                                // leaves the data unchanged and only shows a toast.
                                reloadKey.intValue += 1
                            } else {
                                ToastUtils.showToast(context, "设置失败，请重试")
                            }
                        }
                    },
                    onBadgeClick = { b, worn ->
                        // 佩戴中的勋章点按即取下，其余已点亮的点按即佩戴
                        scope.launch {
                            busy.value = true
                            // The third argument is the wanted state: true to wear an unworn
                            // badge, false to take off a worn one. This code does no check against
                            // the five-badge limit; the outcome comes from what selectBadge
                            // returns.
                            val ok = BadgeApi.selectBadge(authState, b.id, !worn)
                            busy.value = false
                            if (ok) {
                                ToastUtils.showToast(context, if (worn) "已取下" else "佩戴成功")
                                reloadKey.intValue += 1
                            } else {
                                ToastUtils.showToast(context, "设置失败，请重试")
                            }
                        }
                    },
                )
            }
        }
    }
}

/**
 * Centred error message with a retry button. A blank message falls back to "加载失败".
 */
@JvmStatic @Composable
fun ErrorPane(
    message: String,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = message.ifBlank { "加载失败" },
            color = ThemeColors.getSubText(),
            fontSize = 13.sp,
        )
        Spacer(Modifier.height(14.dp))
        Box(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(ThemeColors.getRedSoft())
                    .clickable(onClick = onRetry)
                    .padding(horizontal = 30.dp, vertical = 11.dp),
        ) {
            Text(
                text = "重试",
                color = ThemeColors.getOnDark(),
                fontSize = 13.5.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
}
