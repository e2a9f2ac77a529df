/*
 * Renders the crash feedback page as a Compose screen: a header, a mascot or a fallback bug icon,
 * a title that depends on whether the page was opened by a crash, a scrollable and selectable log
 * preview, and action buttons. The log text passed in drives the page. When it is empty, the
 * preview shows a placeholder and both the copy and share actions are disabled. Copy and share
 * hand that same text, plus the composition's Context, to CrashShare. The third button calls
 * either the restart callback or onBack. SecondaryButton is the shared styled button: it picks one
 * color from its enabled flag and gives it to both its optional icon slot and its label.
 */
@file:JvmName("CrashUiKt")

package unnamed

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BugReport
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 崩溃反馈页，包含：
 *  - 吉祥物（资源缺失时用图标代替）+ 标题说明
 *  - 可选中的崩溃日志预览
 *  - 复制日志 / 分享日志
 *  - 重启应用（因崩溃进入时）或返回
 *
 * @param summaryText   崩溃日志文本
 * @param isFromCrash   true 表示此页是因崩溃进入；false 表示查看最近一次崩溃记录
 * @param onClearAndContinue 重启应用按钮回调
 * @param onBack        返回上一页
 */
@Composable
fun CrashScreen(summaryText: String, isFromCrash: Boolean, onClearAndContinue: () -> Unit, onBack: () -> Unit) {
    // System back is always routed to onBack, even when the page was opened by a crash, because
    // the handler is enabled unconditionally; callers decide what leaving means.
    BackHandler(enabled = true) { onBack() }
    // The Context is read here because click lambdas run outside composition and cannot read
    // LocalContext themselves; the same Context is passed to both CrashShare calls.
    val ctx = LocalContext.current
    val hasLog = !summaryText.isEmpty()
    // One flag gates both the copy box and the share button, so an empty log disables both actions
    // while the restart or back button stays enabled.
    val copyBtnEnabled = hasLog
    Column(
        modifier = Modifier.fillMaxSize().background(ThemeColors.getBackgroundPage()).navigationBarsPadding(),  //向顶部对齐
        verticalArrangement = Arrangement.Top,  //水平靠左对齐
        horizontalAlignment = Alignment.Start,
    ) {
        PageHeader.SimplePageHeader("崩溃反馈", onBack)
        // The outer scroll covers the whole page below the header. The bottom padding sits inside
        // the scroll, so after scrolling the last buttons keep a 24 dp gap from the edge.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 24.dp),
            verticalArrangement = Arrangement.Top,  //向顶部对齐
            horizontalAlignment = Alignment.Start,  //水平靠左对齐
        ) {
            Spacer(Modifier.height(18.dp))
            // 头部吉祥物
            if (rememberMascotImage(MascotScene.ERROR) != null) {
                // When the ERROR mascot image resolves, the slot is centered and given a fixed 110
                // dp height. Otherwise the fallback below draws a 56 dp red circle with a 30 dp
                // icon.
                MascotSlot(MascotScene.ERROR, Modifier.align(Alignment.CenterHorizontally).height(110.dp), false)
            } else {
                // 资源缺失时降级：圆形背景 + Outlined BugReport 图标
                Box(
                    modifier = Modifier.align(Alignment.CenterHorizontally).size(56.dp).clip(CircleShape).background(ThemeColors.red),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Outlined.BugReport,
                        contentDescription = null,
                        modifier = Modifier.size(30.dp),
                        tint = ThemeColors.getOnDark(),
                    )
                }
            }
            Spacer(Modifier.height(12.dp))
            // 标题：因崩溃进入 / 查看最近一次崩溃记录
            Text(
                text = if (isFromCrash) "很抱歉，程序遇到问题闪退了" else "最近一次崩溃记录",
                modifier = Modifier.fillMaxWidth(),
                color = ThemeColors.textMain(),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(6.dp))
            Text(
                text = "下面是崩溃日志（不含任何个人信息）。点「复制日志」后粘贴发给开发者（QQ 群 / 邮箱见「关于」页），能帮助我们更快修复这个问题。",
                modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp),
                color = ThemeColors.subText(),
                fontSize = 12.5.sp,
                textAlign = TextAlign.Center,
                lineHeight = 19.sp,
            )
            // ---------- 崩溃日志 ----------
            SettingsGroupTitle(title = "崩溃日志", paddingTop = 20.dp)
            // 日志预览
            Box(
                modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp)).background(ThemeColors.getBackground())
                    .padding(10.dp)
            ) {
                // heightIn bounds the preview to 120–360 dp. Short logs still get a visible box,
                // and long ones scroll inside their own verticalScroll instead of lengthening the
                // outer page; the cap also gives that inner scroll a finite height.
                Box(
                    modifier = Modifier.fillMaxWidth().heightIn(min = 120.dp, max = 360.dp)
                        .clip(RoundedCornerShape(10.dp)).background(ThemeColors.getCardBackground()),
                ) {
                    // This is the same emptiness test as hasLog, so the placeholder shows exactly
                    // when the copy and share buttons are disabled.
                    if (summaryText.isEmpty()) {
                        Text(text = "暂无崩溃记录", modifier = Modifier.align(Alignment.Center).padding(24.dp), color = ThemeColors.sub2(), fontSize = 13.sp)
                    } else {
                        // This scroll state is separate from the page's, so the log moves within
                        // its capped box while the page itself stays put.
                        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(12.dp)) {
                            // SelectionContainer lets users select part of the log by hand, in
                            // addition to copying the whole text with the button below.
                            SelectionContainer {    //启用文本选用
                                Text(
                                    text = summaryText,
                                    color = ThemeColors.textMain(),
                                    fontSize = 11.5.sp,
                                    lineHeight = 16.5.sp,
                                    fontFamily = FontFamily.Monospace,
                                )
                            }
                        }
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            // 按钮组
            Column(
                modifier = Modifier.padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.Top,  //向顶部对齐
                horizontalAlignment = Alignment.Start,  //水平靠左对齐
            ) {
                // 复制日志按钮
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(ThemeColors.getOnDark())
                        .clickable(enabled = copyBtnEnabled, onClick = { CrashShare.copyLog(ctx, summaryText) })
                        .padding(vertical = 13.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The icon and label read onDarkSub from the current scheme by casting
                        // LOCAL_SCHEME's value to ThemeSettings and wrapping the raw ULong as a
                        // Color. The cast throws if a different type is provided, and this color
                        // does not change when the box is disabled.
                        Icon(    //剪贴板图标
                            imageVector = Icons.Outlined.ContentCopy,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = Color((ThemeColors2.LOCAL_SCHEME.current as ThemeSettings).onDarkSub.toULong()),
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(text = "复制日志", color = Color((ThemeColors2.LOCAL_SCHEME.current as ThemeSettings).onDarkSub.toULong()), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                    }
                }
                Spacer(Modifier.height(10.dp))
                // Both secondary buttons get weight(1f), so they split the row evenly on either
                // side of the 10 dp spacer.
                Row(verticalAlignment = Alignment.Top) {
                    // 分享日志
                    SecondaryButton(
                        { tint: Color -> ComposeLambdaHolder.lambdaPrimary.invoke(tint, currentComposer, 0) }, "分享日志", { CrashShare.shareLog(ctx, summaryText) }, Modifier.weight(1f), copyBtnEnabled,
                    )
                    Spacer(Modifier.width(10.dp))
                    // 重启应用 / 返回
                    if (isFromCrash) {
                        // Restart appears only when the page was opened by a crash. It passes no
                        // enabled argument, so it defaults to true, and its icon slot forwards the
                        // tint SecondaryButton chooses.
                        SecondaryButton(
                            { tint: Color -> ComposeLambdaHolder.lambdaSecondary.invoke(tint, currentComposer, 0) }, "重启应用", onClearAndContinue, Modifier.weight(1f),
                        )
                    } else {
                        // Passing null as the icon slot makes SecondaryButton skip both the icon
                        // and its 6 dp gap, leaving a text-only button.
                        SecondaryButton(
                            null, "返回", onBack, Modifier.weight(1f),
                        )
                    }
                }
            }
        }
    }
}

// 次要按钮：可选图标 + 文字
@Composable
fun SecondaryButton(
    tab: (@Composable (Color) -> Unit)?,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
) {
    // Enabled buttons use the red accent and disabled ones use getRedSoft. For example, share with
    // an empty log gets enabled=false, so its icon and label turn soft red and clickable ignores
    // taps.
    val baseColor = if (enabled) ThemeColors.red else ThemeColors.getRedSoft()
    // The background is the same in both states; only the content color and clickability change.
    // Clip comes before background and clickable so both the fill and the ripple follow the 14 dp
    // rounded shape.
    Box(
        modifier = modifier.clip(RoundedCornerShape(14.dp)).background(ThemeColors.getBackground())
            .clickable(enabled = enabled, onClick = onClick).padding(vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon slot receives baseColor, so the icon's tint always matches the label and
            // follows the enabled state.
            if (tab != null) {
                tab(baseColor)
                Spacer(Modifier.width(6.dp))
            }
            Text(
                text = label, color = baseColor, fontSize = 14.sp, fontWeight = FontWeight.Medium
            )
        }
    }
}
