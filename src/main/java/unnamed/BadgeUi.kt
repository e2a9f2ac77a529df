/*
 * Renders small badge visuals in Compose and maps badge ids to icons and display names. TitleChip
 * parses a colour string and falls back to the theme primary when the string is blank or cannot be
 * parsed. It then derives the text contrast and a gradient from that colour. Style Normal selects
 * the WornBadgeStyle sizes, and every other style selects TitleChipStyle. WornBadgeIcons and
 * joinBadgeNames both resolve ids through a lookup and silently drop unknown ones, so an id must
 * be listed in iconForBadge or badgeDefinitions to appear.
 */
package unnamed

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Forum
import androidx.compose.material.icons.rounded.Handshake
import androidx.compose.material.icons.rounded.HistoryEdu
import androidx.compose.material.icons.rounded.LiveTv
import androidx.compose.material.icons.rounded.LocalFireDepartment
import androidx.compose.material.icons.rounded.TrendingUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds the composables together with the shared id tables and size presets. The remember blocks
 * in TitleChip are keyed so that colour parsing, contrast choice and gradient building rerun only
 * when the colour input or the theme primary changes.
 */
object BadgeUi {
/**
 * TitleChip renders nothing for a blank name. Any parse exception, for example on "#zz", is caught
 * by runCatching and yields colors.primary. Text turns dark when luminance exceeds 0.3, so a pure
 * white chip (luminance 1) gets dark text and a pure black one (luminance 0) gets white. The
 * gradient runs from 10% toward white at the top to 6% toward black at the bottom. WornBadgeIcons
 * shows at most three recognised ids: ["promoter", "x", "post_10"] gives two icons with one 3dp
 * gap, each icon filling 72% of its circle. joinBadgeNames returns null when no id matches a
 * definition.
 */
@JvmStatic @Composable fun TitleChip(name: String, color: String, modifier: Modifier = Modifier, style: BadgeStyle = BadgeStyle.Compact) { if (name.isBlank()) return; val colors = ThemeColors2.LOCAL_PALETTE.current as ThemeColors; val baseColor = remember(color, colors.primary) { runCatching { if (color.isBlank()) colors.primary else Color(AndroidColor.parseColor(color.trim())) }.getOrDefault(colors.primary) }; /* dark text on light chip colours, white otherwise */ val textColor = remember(baseColor) { if (baseColor.luminance() > 0.3f) Color(0xFF1B1F27) else Color.White }; val brush = remember(baseColor) { Brush.verticalGradient(listOf(lerp(baseColor, Color.White, 0.1f), lerp(baseColor, Color.Black, 0.06f))) }; val layout = if (style == BadgeStyle.Normal) WornBadgeStyle else TitleChipStyle; Row(modifier = modifier.widthIn(max = layout.maxWidth).clip(CircleShape).background(brush).border(0.7f.dp, textColor.copy(alpha = 0.2f), CircleShape).padding(horizontal = layout.horizontalPadding, vertical = layout.verticalPadding), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) { Box(Modifier.size(layout.dotSize).clip(CircleShape).background(textColor.copy(alpha = 0.85f))); Spacer(Modifier.width(layout.dotSpacing)); Text(name, color = textColor, fontSize = layout.fontSize, lineHeight = layout.lineHeight, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis, letterSpacing = 0.1.sp) } } @JvmStatic @JvmName("WornBadgeIcons") @Composable fun WornBadgeIcons(ids: List<String>, size: Dp = 14.dp, maxCount: Int = 3) { val icons = ids.mapNotNull(::iconForBadge).take(3); if (icons.isEmpty()) return; Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) { icons.forEachIndexed { index, icon -> if (index > 0) Spacer(Modifier.width(3.dp)); Box(Modifier.size(size).clip(CircleShape).background(Color(0xFFF59E0B).copy(alpha = 0.18f)), contentAlignment = Alignment.Center) { Icon(icon, null, Modifier.size(size * 0.72f), tint = Color(0xFFD97706)) } } } } fun iconForBadge(id: String): ImageVector? = when (id) { "promoter" -> Icons.Rounded.Handshake; "post_10" -> Icons.Rounded.HistoryEdu; "hot_post" -> Icons.Rounded.TrendingUp; "checkin_7" -> Icons.Rounded.LocalFireDepartment; "danmu_10" -> Icons.Rounded.Forum; "watch_together" -> Icons.Rounded.LiveTv; else -> null } val badgeDefinitions = listOf(BadgeDef("checkin_7", "半月不断", "连续签到 15 天点亮"), BadgeDef("danmu_10", "弹幕新星", "累计发送 10 条弹幕点亮"), BadgeDef("promoter", "引路人", "成功邀请好友自动获得"), BadgeDef("post_10", "妙笔生花", "累计发布 10 篇帖子点亮"), BadgeDef("hot_post", "热帖制造机", "帖子人气爆棚自动点亮，官方也会认证发放"), BadgeDef("watch_together", "追番搭子", "进房或邀请好友一起看满 10 次点亮")); fun joinBadgeNames(ids: List<String>): String? { val names = ids.mapNotNull { id -> badgeDefinitions.firstOrNull { it.id == id }?.name }; return names.takeIf { it.isNotEmpty() }?.joinToString("、", prefix = "获得新勋章：") } val TitleChipStyle = BadgeSizes(10.sp, 12.sp, 6.dp, 1.5f.dp, 3.dp, 3.dp, 80.dp); val WornBadgeStyle = BadgeSizes(12.sp, 15.sp, 10.dp, 4.dp, 4.dp, 4.dp, Dp.Unspecified)
}
