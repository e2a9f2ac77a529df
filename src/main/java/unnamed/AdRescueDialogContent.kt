/*
 * Shows a support-request dialog card whose content is fixed text, two benefit rows and two
 * buttons, with all changing parts driven by the caller's parameters and state holders. While
 * backBlocked is true, a no-op BackHandler swallows the system back press. The countdown state
 * feeds the skip button's label, and skipped decides whether that button can be pressed. The
 * primary button's label, icon and loading flag all follow loadState. Its click builds a
 * RescueActionHandler from the context, both state holders, the scope, adIndex and onSkip.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Dns
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.VolunteerActivism
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/**
 * Reads countdown.intValue and loadState.value while composing, so changes to either state
 * recompose this card. Only the primary button's handler receives resultState.
 */
@Composable
fun AdRescueDialogContent(
    backBlocked: Boolean,
    message: String,
    adIndex: Int,
    showProgress: Boolean,
    skipped: Boolean,
    onSkip: () -> Unit,
    context: Context,
    scope: CoroutineScope,
    countdown: MutableIntState,
    loadState: MutableState<LoadState2>,
    resultState: MutableState<*>
) {
    // 物理返回键拦截
    if (backBlocked) {
        // Installed only when backBlocked is true. The callback is remembered so recomposition
        // keeps one instance instead of rebuilding it on every pass.
        BackHandler(
            enabled = true,
            onBack = remember { {} }
        )
    }

    // The card takes 82% of the available width and clips its surface background to 22dp rounded
    // corners. Its children stack from the top and are aligned to the start.
    Column(
        modifier = Modifier
            .fillMaxWidth(0.82f)
            .clip(RoundedCornerShape(22.dp))
            .background(ThemeBackgrounds.themedSurface()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header 区域：介绍文字
        RescueHeader(message)

        // Only the body below the header gets the 18dp horizontal inset, so RescueHeader can reach
        // the card's edges.
        Column(
            modifier = Modifier.padding(horizontal = 18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(13.dp))

            // The title embeds the app name read from the string resource, so it follows the
            // current locale.
            Text(
                text = "拯救 ${stringResource(com.qq.e.R.string.app_name)} 计划",
                modifier = Modifier.fillMaxWidth(),
                color = ThemeColors.textPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(5.dp))

            Text(
                text = "您的每一次支持都让我们倍感温暖",
                modifier = Modifier.fillMaxWidth(),
                color = ThemeColors.textSecondary,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(13.dp))

            // 广告位区域
            RescueHighlightCard(adIndex, showProgress)

            Spacer(modifier = Modifier.height(8.dp))

            // 权益列表面板
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(ThemeColors.cardBackgroundAlt)
                    .padding(12.dp, 10.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The two benefit rows differ only in icon and text. The parent's spacedBy(8.dp)
                // sets the gap between them.
                RescueBenefitRow(
                    icon = Icons.Rounded.Dns,
                    line = "维持服务器的运行和新功能开发"
                )
                RescueBenefitRow(
                    icon = Icons.Rounded.VolunteerActivism,
                    line = "保证 APP 永久免费且低打扰"
                )
            }

            // The button row below shares its width in a 1 : 1.7 ratio after the 10dp gap, so the
            // skip button gets about 37% and the primary button about 63%. Until skipped is true,
            // the skip button is disabled and shows the remaining seconds, for example "暂时跳过 5 秒"
            // when countdown holds 5.
            Spacer(modifier = Modifier.height(16.dp))

            // 底部操作按钮行
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                // "暂时跳过"按钮：倒计时结束前显示剩余秒数
                RescueSkipButton(
                    modifier = Modifier.weight(1f),
                    text = if (skipped) "暂时跳过" else "暂时跳过 ${countdown.intValue} 秒",
                    onClick = onSkip,
                    enabled = skipped
                )

                // "立即观看"/"正在加载中"按钮
                RescuePrimaryButton(
                    modifier = Modifier.weight(1.7f),
                    icon = if (loadState.value == LoadState2.Loading)
                        null else Icons.Rounded.PlayArrow,
                    text = if (loadState.value == LoadState2.Loading)
                        "正在加载中" else "立即观看",
                    onClick = remember(context, scope, adIndex, onSkip) {
                        // The handler is rebuilt only when context, scope, adIndex or onSkip
                        // changes. The wrapping lambda calls action.invoke() and discards its
                        // result, so the button gets a () -> Unit.
                        RescueActionHandler(context, loadState, resultState, scope, adIndex, onSkip).let { action -> { action.invoke(); Unit } }
                    },
                    loading = loadState.value == LoadState2.Loading
                )
            }

            // 底部免责说明
            Spacer(modifier = Modifier.height(10.dp))
            // The footnote uses the hint colour and the smallest font in the card.
            Text(
                text = "··· 只需 30 秒 完全自愿 ···",
                modifier = Modifier.fillMaxWidth(),
                color = ThemeColors.textHint,
                fontSize = 11.sp,
                textAlign = TextAlign.Center
            )

            // The bottom spacer pads the last line away from the card's rounded lower edge.
            Spacer(modifier = Modifier.height(14.dp))
        }
    }
}
