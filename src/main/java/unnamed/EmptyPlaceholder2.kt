/*
 * Renders a centered empty-state block inside whatever space the caller's modifier allows. The
 * block holds an image, a headline and an optional smaller hint line. The image is the mascot for
 * the EMPTY scene when one is available. Otherwise it falls back to a bundled drawable. Both
 * choices are 180 dp, so the text sits in the same place either way.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

/**
 * 通用空状态：图标 + 文案 + 可选提示。
 */
@Composable
fun EmptyState(text: String, modifier: Modifier = Modifier, hint: String? = null) {
    // 外层在传入的 modifier 基础上铺满可用空间
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The upward 36 dp offset places the whole block slightly above the box's true center.
        Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.offset(y = (-36).dp)) {
            // 有吉祥物图片时优先显示，否则使用内置占位图
            val mascot = rememberMascotImage(MascotScene.EMPTY)
            // The remembered mascot is only checked for null here, and MascotSlot is what actually
            // draws the mascot.
            if (mascot != null) {
                MascotSlot(MascotScene.EMPTY, Modifier.size(180.dp), false)
            } else {
                Image(
                    painter = painterResource(id = R.drawable.ic_empty_data),
                    contentDescription = null,
                    modifier = Modifier.size(180.dp)
                )
            }
            // A fixed 4 dp gap always separates the image from the headline.
            Spacer(Modifier.height(4.dp))
            Text(
                text,
                color = ThemeColors.getTextMain(),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // A null, empty or whitespace-only hint adds nothing, not even the 6 dp gap above it.
            if (!hint.isNullOrBlank()) {
                Spacer(Modifier.height(6.dp))
                Text(hint, color = ThemeColors.getSub2(), fontSize = 11.sp)
            }
        }
    }
}
