/*
 * Draws two small Compose badges. One is a circular icon badge whose icon scales with the given
 * size. The other is a bordered text label whose size comes from its padding and fixed 9sp text.
 * Both clip before drawing the background, so the tint stays inside the circle or rounded outline.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MilitaryTech
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** 已转正徽章：琥珀色圆底上的勋章图标。 */
@Composable
fun QuizBadgeIcon(size: Dp) {
    val amber = Color(0xFFF59E0B)
    Box(Modifier.size(size).clip(CircleShape).background(amber.copy(0.18f)), Alignment.Center) {
        // The icon fills 72% of the circle, so a 20.dp badge holds a 14.4.dp icon and leaves a
        // ring of tinted background.
        Icon(
            Icons.Rounded.MilitaryTech, "已转正",
            Modifier.size(size * 0.72f),
            tint = Color(0xFFD97706),
        )
    }
}

/** VIP 角标：金色描边的圆角小标签。 */
@Composable
fun VipBadge(modifier: Modifier = Modifier) {
    val c = Color(0xFFD99000)
    val shape = RoundedCornerShape(3.dp)
    // Padding comes after clip, background and border, so the space sits inside the border around
    // the text rather than outside it.
    Box(
        modifier
            .clip(shape)
            .background(c.copy(0.1f))
            .border(0.8.dp, c.copy(0.55f), shape)
            .padding(horizontal = 3.5.dp, vertical = 0.5.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            "VIP",
            color = c,
            fontSize = 9.sp,
            fontWeight = FontWeight.Black,
            letterSpacing = 0.2.sp,
        )
    }
}
