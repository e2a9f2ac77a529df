/*
 * Draws one rounded, tappable chip for each blocked keyword in the current barrage style, and
 * tapping a chip removes that keyword through DanmakuPrefsHolder. The chips read chipsState.value
 * while composing, so the row redraws when the style's keyword list changes. The label is almost
 * white when isSelected is true and uses the themed text color otherwise.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorHelper.readTextColor

@Composable
fun FlowRowScope.DanmakuChipRow(
    chipsState: State<BarrageStyle>,
    chipBackground: Color,
    context: Context,
    isSelected: Boolean,
    closeColor: Color,
) {
    // filterIsInstance drops any blockWords entry that is not a String. An empty list, or one with
    // no strings, draws nothing.
    for (chip in chipsState.value.blockWords.filterIsInstance<String>()) {
        // The click lambda is remembered per context and chip, so each keyword keeps a stable
        // handler. Because clickable comes before padding, the whole pill, padding included, takes
        // taps, and clip keeps the ripple inside the rounded shape.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .background(chipBackground)
                .clickable(onClick = remember(context, chip) { { DanmakuPrefsHolder.removeBlockedKeyword(context, chip) } })
                .padding(start = 12.dp, top = 6.dp, end = 9.dp, bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val color = if (isSelected) Color.White.copy(alpha = 0.9f)
            else readTextColor()
            Text(
                text = chip,
                color = color,
                fontSize = 12.5.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The × is drawn only as a marker. Removal happens from the Row's click, not from this
            // text.
            Spacer(Modifier.width(6.dp))
            Text(
                text = "×",
                color = closeColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
