/*
 * Renders the choices for the default barrage colour inside a flow row. It draws a sweep-gradient
 * swatch for the multicolour option first, then one solid swatch per palette entry. Each swatch is
 * compared with defaultColor from selectedStyleState; the match gets a 2 dp ring in ringColor and
 * a check icon, and the rest get a 1 dp stroke in strokeColor. A tap only writes the chosen value
 * through DanmakuPrefsHolder.setDefaultColor, so the highlight moves only once the new value
 * arrives in selectedStyleState.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun FlowRowScope.ColorSwatchRow(
    strokeColor: Color,
    ringColor: Color,
    context: Context,
    selectedStyleState: State<BarrageStyle>
) {
    // Reading the state value during composition makes this row recompose whenever the selected
    // style changes.
    val selectedStyle = selectedStyleState.value
    // -1 对应“彩色”选项
    val autoSelected = selectedStyle.defaultColor == -1L
    Box(
        modifier = Modifier
            .size(26.dp)
            .clip(CircleShape)
            .background(
                brush = Brush.sweepGradient(
                    listOf(
                        Color(0xFFFF5252), // 红
                        Color(0xFFFF9800), // 橙
                        Color(0xFFFFEB3B), // 黄
                        Color(0xFF4CD964), // 绿
                        Color(0xFF4A9DFF), // 蓝
                        Color(0xFFB06BFF), // 紫
                        Color(0xFFFF4F9D), // 粉
                        Color(0xFFFF5252)  // 收回红，保持色环闭合
                    )
                )
            )
            .border(
                width = if (autoSelected) 2.dp else 1.dp,
                color = if (autoSelected) ringColor else strokeColor,
                shape = CircleShape
            )
            .clickable {
                // Stores -1L, the same sentinel tested above, so after the write this gradient
                // swatch becomes the selected one and no palette swatch matches.
                DanmakuPrefsHolder.INSTANCE.setDefaultColor(context, -1L)
            },
        contentAlignment = Alignment.Center
    ) {
        if (autoSelected) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = "彩色",
                modifier = Modifier.size(15.dp),
                tint = Color.White
            )
        }
    }
    // Each palette value is a Long compared directly with defaultColor. For example, if
    // defaultColor is 0xFFEB3BL, only that entry gets the 2 dp ring and the check.
    palette.toList().forEach { textColor ->
        val selected = textColor == selectedStyle.defaultColor
        Box(
            modifier = Modifier
                .size(26.dp)
                .clip(CircleShape)
                .background(toOpaqueColor(textColor))
                .border(
                    width = if (selected) 2.dp else 1.dp,
                    color = if (selected) ringColor else strokeColor,
                    shape = CircleShape
                )
                .clickable {
                    // Passes the same raw Long that was compared above, not the Color produced by
                    // toOpaqueColor for drawing.
                    DanmakuPrefsHolder.INSTANCE.setDefaultColor(context, textColor)
                },
            contentAlignment = Alignment.Center
        ) {
            if (selected) {
                // 白色与黄色底上用黑色勾
                val isLightColor =
                    textColor == 0xFFFFFFL || textColor == 0xFFEB3BL
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                    tint = if (isLightColor) Color.Black else Color.White
                )
            }
        }
    }
}
