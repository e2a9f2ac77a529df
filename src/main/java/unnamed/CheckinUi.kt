/*
 * Renders the daily check-in feature as Compose UI: a summary card, a bottom-sheet month calendar,
 * milestone reward rows, day cells and a login prompt. Data comes in as a CheckinInfo. CheckinCard
 * shows the signed counts, the next reward and the check-in button, and tapping its body calls
 * onOpenCalendar, which a caller can use to show CheckinCalendarSheet. The sheet lays out the
 * month grid, passes each day to CheckinDayCell and each milestone to CheckinMilestoneRow, and
 * reports makeup taps through onMakeup with the day number. Nothing here holds state, and every
 * user action leaves through a callback.
 */
@file:JvmName("CheckinUi")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.DateRange
import androidx.compose.material.icons.rounded.Stars
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.util.Calendar

/**
 * Fixed amber used for reward visuals regardless of theme: the star on the next-reward strip,
 * reached reward text and makeup cells.
 */
private val accentColor = Color(0xFFF5A623)
/**
 * Fixed green for the reached milestone icon and the "已获得" label.
 */
private val checkedColor = Color(0xFF10B981)

/** 签到日历半屏面板：解析 yyyyMM 月份，计算当月天数、首日偏移与今天日号。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckinCalendarSheet(
    info: CheckinInfo,
    onMakeup: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    val month = info.month
    val accent = ThemeColors.accent
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val now = Calendar.getInstance()
    // The year comes from the first four characters of info.month and the month from the last two,
    // so "202402" gives 2024 and 2. Each part falls back to the device's current value on its own
    // if it is not numeric.
    val year = month.take(4).toIntOrNull() ?: now.get(Calendar.YEAR)
    val monthOfYear = month.takeLast(2).toIntOrNull() ?: (now.get(Calendar.MONTH) + 1)
    val firstDay = Calendar.getInstance()
    // clear() resets the time fields so the calendar is exactly day 1 of the target month before
    // the day count and weekday are read.
    firstDay.clear()
    firstDay.set(year, monthOfYear - 1, 1)
    val daysInMonth = firstDay.getActualMaximum(Calendar.DAY_OF_MONTH)
    // DAY_OF_WEEK is 1 for Sunday, so the grid starts on Sunday and this is the number of blank
    // leading cells. For "202402", 1 February 2024 is a Thursday (5), which gives 4 blanks and 29
    // days.
    val firstWeekdayOffset = firstDay.get(Calendar.DAY_OF_WEEK) - 1
    // 仅当今天日期（yyyyMMdd）属于所示月份时才取其日号
    val todayInMonth = info.today.takeIf { month.length == 6 && it.length == 8 && it.startsWith(month) }
    // The day number of the server's today is preferred. Otherwise the device's day is used only
    // if the device is in the shown month, and otherwise 0. With 0 no cell is today, and since no
    // day is below 0, no makeup cells appear.
    val todayDay =
        todayInMonth?.takeLast(2)?.toIntOrNull()
            ?: if (now.get(Calendar.YEAR) == year && now.get(Calendar.MONTH) == monthOfYear - 1) {
                now.get(Calendar.DAY_OF_MONTH)
            } else {
                0
            }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = ThemeColors.cardBackground,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            // Rows advance in steps of 7. With 4 + 29 = 33 cells there are 5 rows, and the last
            // covers indexes 28–34, which are days 25–31. Days 30 and 31 fall outside 1..29 and
            // stay empty.
            val cellCount = firstWeekdayOffset + daysInMonth
            for (weekStart in 0 until cellCount step 7) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    for (index in weekStart until weekStart + 7) {
                        val day = index - firstWeekdayOffset + 1
                        // The Box is emitted even for blank slots so every row has seven equal
                        // cells and the columns line up under SpaceBetween.
                        Box(Modifier.size(40.dp), contentAlignment = Alignment.Center) {
                            if (day in 1..daysInMonth) {
                                val checked = day in info.signedDays
                                // Makeup is offered only for unsigned days before today. With
                                // todayDay 15, unsigned days 1–14 show makeup cells, day 15 gets
                                // today styling and later days show plain numbers.
                                CheckinDayCell(
                                    day = day,
                                    checked = checked,
                                    today = day == todayDay,
                                    makeupAvail = !checked && day < todayDay,
                                    onMakeup = { onMakeup(day) },
                                )
                            }
                        }
                    }
                }
            }
            // Below the grid comes one CheckinMilestoneRow per milestone, in list order.
            Spacer(Modifier.height(12.dp))
            (info.milestones as List<CheckinMilestone>).forEach { CheckinMilestoneRow(it) }
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * 签到卡片：日历图标 + 标题"每日签到" + "本月已签 N 天 · 连签 M 天"、月历胶囊、下一档奖励预告、
 * 签到按钮（已签显示连签天数）。点卡片主体打开签到日历面板。
 */
@Composable
fun CheckinCard(
    info: CheckinInfo,
    loading: Boolean,
    onCheckin: () -> Unit,
    onOpenCalendar: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val streak = info.streak
    val accent = ThemeColors.accent
    // The number of entries in signedDays is shown as the month's signed total.
    val monthSigned = info.signedDays.size
    // 下一档里程碑（未领取且 days > 当前 streak 的最小 days）
    val nextMs = (info.milestones as List<CheckinMilestone>).filter { !it.reached && it.days > streak }.minByOrNull { it.days }

    // The whole card body is clickable and opens the calendar, while the check-in button below has
    // its own click handler.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .clipRounded(18)
                .clickable(onClick = onOpenCalendar)
                .padding(horizontal = 14.dp, vertical = 13.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // 标题行
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier =
                    Modifier
                        .size(44.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(accent.copy(alpha = 0.14f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    Icons.Rounded.DateRange,
                    contentDescription = null,
                    tint = accent,
                    modifier = Modifier.size(23.dp),
                )
            }
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "每日签到", color = ThemeColors.textPrimary, fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.height(3.dp))
                Text(
                    text = "本月已签 $monthSigned 天 · 连签 $streak 天",
                    color = ThemeColors.textSecondary, fontSize = 12.sp, overflow = TextOverflow.Ellipsis, maxLines = 1,
                )
            }
            Spacer(Modifier.width(10.dp))

            // 月历胶囊
            Box(
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .background(accent.copy(alpha = 0.14f))
                        .padding(horizontal = 14.dp, vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "月历", color = accent, fontSize = 12.5.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }

        // 下一档奖励预告
        nextMs?.let {
            Spacer(Modifier.height(10.dp))
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(accent.copy(alpha = 0.10f))
                        .padding(horizontal = 10.dp, vertical = 7.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    Icons.Rounded.Stars,
                    contentDescription = null,
                    tint = accentColor,
                    modifier = Modifier.size(14.dp),
                )
                Spacer(Modifier.width(6.dp))
                // With milestones at 3 (reached), 7 and 15 days and a streak of 5, nextMs is the
                // 7-day one and needDays is 2. The filter already requires days > streak, so the
                // result is at least 1 even before the floor.
                val needDays = (it.days - streak).coerceAtLeast(1)
                val sb = StringBuilder()
                sb.append(
                    "再签 $needDays 天 +${it.coins} 金币",
                )
                // The VIP suffix is added only for a positive vipDays.
                if (it.vipDays > 0) sb.append(" +VIP ${it.vipDays} 天")
                Text(
                    text = sb.toString(), color = accent, fontSize = 12.sp,
                    fontWeight = FontWeight.Medium, overflow = TextOverflow.Ellipsis, maxLines = 1,
                )
            }
        }

        Spacer(Modifier.height(12.dp))

        // 签到按钮
        val bgColor = if (info.todaySigned) ThemeColors.cardBackgroundAlt else accent
        // The click is disabled once today is signed or while loading, so repeated taps during a
        // pending check-in do not call onCheckin again.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 44.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(bgColor)
                    .clickable(enabled = !info.todaySigned && !loading, onClick = onCheckin)
                    .padding(vertical = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The branch order sets priority: a signed state wins over loading, and loading wins
            // over the coin offer. When not signed, not loading and dailyCoins is 5, the label
            // reads "立即签到 · 领 5 金币".
            val label: String =
                when {
                    info.todaySigned -> "" +
                        "已签到 · 连签 ${streak} 天"
                    loading -> "签到中…"
                    info.dailyCoins > 0 -> "" +
                        "立即签到 · 领 ${info.dailyCoins} 金币"
                    else -> "立即签到"
                }
            Text(
                text = label,
                color = if (info.todaySigned) ThemeColors.textHint else ThemeColors.onAccent,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/** 里程碑行：勾选图标 + 连签天数 + 金币/VIP/免广告奖励 + 称号。 */
@Composable
fun CheckinMilestoneRow(ms: CheckinMilestone) {
    val reached = ms.reached
    val titleName = ms.titleName
    val titleOwned = ms.titleOwned
    val ok = checkedColor
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is green when the milestone is reached and faded text colour otherwise.
        Icon(
            imageVector = Icons.Rounded.CheckCircle,
            contentDescription = null,
            tint = if (reached) ok else ThemeColors.text.copy(alpha = 0.35f),
            modifier = Modifier.size(17.dp),
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = "连签 ${ms.days} 天",
            color = if (reached) ThemeColors.textPrimary else ThemeColors.textSecondary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.weight(1f),
        )
        Column(horizontalAlignment = Alignment.End) {
            val mCoins = ms.coins
            val sbReward = StringBuilder()
            // The coins part is always present, and the VIP and ad-free parts are appended only
            // when positive. Coins 50, vipDays 0 and adfreeHours 24 give "+50 金币 · 免广告 24 小时".
            sbReward.append("+$mCoins 金币")
            ms.vipDays.takeIf { it > 0 }?.let { sbReward.append(" · VIP $it 天") }
            ms.adfreeHours.takeIf { it > 0 }?.let { sbReward.append(" · 免广告 $it 小时") }
            Text(
                text = sbReward.toString(),
                color = if (reached) accentColor else ThemeColors.textHint,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // The title block appears only for a non-blank name. An unowned title is dimmed to
            // 0.45 alpha and labelled "限一次".
            if (!titleName.isBlank()) {
                Spacer(Modifier.height(3.dp))
                // A maximum width of 200dp bounds the chip plus its label, and the label is cut to
                // one ellipsized line.
                Row(modifier = Modifier.widthIn(max = 200.dp), verticalAlignment = Alignment.CenterVertically) {
                    BadgeUi.TitleChip(
                        titleName, "",
                        Modifier.alpha(if (titleOwned) 1f else 0.45f),
                    )
                    Spacer(Modifier.width(5.dp))
                    Text(
                        text = if (titleOwned) "已获得" else "限一次",
                        color = if (titleOwned) ok else ThemeColors.textHint,
                        fontSize = 11.sp, fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis, maxLines = 1,
                    )
                }
            }
        }
    }
}

/** 日期单元格：已签实心圆 + ✓、今天描边、可补签小圆、未签日号。 */
@Composable
fun CheckinDayCell(day: Int, checked: Boolean, today: Boolean, makeupAvail: Boolean, onMakeup: () -> Unit) {
    val accent = ThemeColors.accent
    // The branch order sets priority: checked, then today, then makeup, then a plain number. A
    // signed today gets a solid accent circle with an onAccent check, and other signed days a
    // light tint. From the sheet, makeupAvail is false whenever the day is checked or not before
    // today, so it never competes with the today branch.
    when {
        checked -> Box(
            modifier = Modifier
                .size(34.dp)
                .clip(CircleShape)
                .background(
                    if (today) accent else accent.copy(alpha = 0.14f),
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Rounded.Check,
                contentDescription = null,
                tint = if (today) ThemeColors.onAccent else accent,
                modifier = Modifier.size(16.dp),
            )
        }
        today -> Box(
            modifier = Modifier
                .size(34.dp)
                .clip(CircleShape)
                .border(1.5.dp, accent, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = "$day", color = accent, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        }
        // This is the only clickable cell state, and it calls onMakeup, which the sheet has bound
        // to this day's number.
        makeupAvail -> Box(
            modifier = Modifier
                .size(34.dp)
                .clip(CircleShape)
                .background(accentColor.copy(alpha = 0.14f))
                .clickable(onClick = onMakeup),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "补",
                color = accentColor, fontSize = 12.sp, fontWeight = FontWeight.Bold,
            )
        }
        else -> Text(
            text = "$day", color = ThemeColors.text.copy(alpha = 0.55f), fontSize = 13.sp,
        )
    }
}

/** 未登录提示卡片：点击去登录。 */
@Composable
fun CheckinLoginHintCard(onClick: () -> Unit, modifier: Modifier) {
    val accent = ThemeColors.accent
    // The whole row is one tap target that calls onClick.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(accent.copy(alpha = 0.12f))
                .clickable(onClick = onClick)
                .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            Icons.Rounded.DateRange,
            contentDescription = null,
            tint = accent,
            modifier = Modifier.size(18.dp),
        )
        Spacer(Modifier.width(10.dp))
        // weight(1f) gives the hint the remaining width and ellipsizes it, so "去登录" always stays
        // fully visible at the end.
        Text(
            text = "登录后签到领金币",
            modifier = Modifier.weight(1f),
            color = accent, fontSize = 12.5.sp, fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis, maxLines = 1,
        )
        Text(
            text = "去登录", color = accent, fontSize = 12.5.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
