/*
 * Draws gesture feedback over the player: a full-size box stays empty while the realtime error
 * value is null, and otherwise centers a rounded pill holding an icon and the error text. The icon
 * follows the current screen state, so the same pill serves volume, brightness and seek gestures.
 * All sizes arrive as plain floats and become dp only where they are applied, while the font size
 * is already a TextUnit. The pill uses a fixed background colour with white icon and text.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.BrightnessHigh
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Holds the layout numbers in dp units as floats, for example a cornerRadius of 12f becomes 12.dp
 * when clipping.
 */
class GestureFeedbackContent(
    private val playerState: PlayerState3,
    private val cornerRadius: Float,
    private val paddingHorizontal: Float,
    private val paddingVertical: Float,
    private val itemSpacing: Float,
    private val iconSize: Float,
    private val fontSize: TextUnit,
) {
    @Composable
    fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        val realtime = playerState.realtime
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The error string doubles as the visibility switch and as the text shown, so a null
            // value hides the whole pill.
            val err = realtime.error.value
            if (err != null) {
                // Clip comes before background so the fill is rounded, and padding comes after
                // background so the fill extends under the padded area.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(cornerRadius.dp))
                        .background(Color(3422552064L))
                        .padding(horizontal = paddingHorizontal.dp, vertical = paddingVertical.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Row(horizontalArrangement = Arrangement.spacedBy(itemSpacing.dp), verticalAlignment = Alignment.CenterVertically) {
                        // Volume and Brightness get their own icons; any other screen state,
                        // including none, falls back to the fast-forward icon.
                        val icon = when (realtime.screenState.value) {
                            Config.Volume -> Icons.AutoMirrored.Filled.VolumeUp
                            Config.Brightness -> Icons.Default.BrightnessHigh
                            else -> Icons.Default.FastForward
                        }
                        // The icon is decorative, so it has no content description; the text next
                        // to it carries the message.
                        Icon(
                            imageVector = icon,
                            contentDescription = null,
                            modifier = Modifier.size(iconSize.dp),
                            tint = Color.White,
                        )
                        Text(
                            text = err,
                            color = Color.White,
                            fontSize = fontSize,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }
        }
    }
}
