/*
 * Draws a loading overlay as a composable lambda object: a full-screen black scrim at 55% opacity,
 * with a centered rounded card that holds a spinner and a fixed text label. The class implements
 * @Composable () -> Unit, so an instance can be passed wherever composable content is expected.
 * The spinner tint is fixed when the object is constructed.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Only the spinner uses color; the card background and the label color come from ThemeColors.
 */
class AdLoadingOverlayContent(
    val color: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Dimmed full-screen backdrop with a centered loading card
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.55f)),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.clip(androidx.compose.foundation.shape.RoundedCornerShape(18.dp))
                    .background(ThemeColors.background)
                    .padding(horizontal = 30.dp, vertical = 26.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(34.dp),
                    color = color,
                    strokeWidth = 3.dp
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    "广告加载中…",
                    color = ThemeColors.textMain,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
