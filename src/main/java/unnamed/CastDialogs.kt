package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The cast panel's popups and dialogs (CastControls.kt): volume, speed and the per-show skip
// points, plus its toasts.

/** Toasts of the cast panel. */
object MainOverlays {
    /** The renderer gives no volume control (no transport url or no volume reading). */
    @JvmStatic
    fun showVolumeUnsupported(context: Context) {
        ToastUtils.showToast(context, "\u5f53\u524d\u8bbe\u5907\u4e0d\u652f\u6301\u8c03\u8282\u97f3\u91cf", false)
    }
}

/**
 * Volume slider over the cast panel. Dragging changes [pendingVolume] only; the renderer gets the
 * value once when the drag ends, through [onCommit].
 */
@Composable
fun CastVolumePopup(
    compact: Boolean,
    subtle: Boolean,
    content: Color,
    muted: Color,
    trackBg: Color,
    volume: Int,
    pendingVolume: Int,
    onPendingChange: (Int) -> Unit,
    onCommit: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // The popup opens on the renderer's current volume.
    LaunchedEffect(Unit) { onPendingChange(volume.coerceIn(0, 100)) }
    Column(
        modifier = Modifier
            .width(if (compact) 220.dp else 260.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(if (subtle) Color(0xE61C1C22) else GlassColors.getBackgroundPrimary())
            .padding(horizontal = 14.dp, vertical = 10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("\u97f3\u91cf", fontSize = 12.sp, color = muted, modifier = Modifier.weight(1f))
            Text("$pendingVolume", fontSize = 12.sp, fontWeight = FontWeight.Medium, color = content)
        }
        Slider(
            value = pendingVolume.toFloat(),
            onValueChange = { onPendingChange(it.toInt().coerceIn(0, 100)) },
            valueRange = 0f..100f,
            onValueChangeFinished = { onCommit(pendingVolume) },
            colors = SliderDefaults.colors(
                thumbColor = ColorHelper.primaryColor(),
                activeTrackColor = ColorHelper.primaryColor(),
                inactiveTrackColor = trackBg,
            ),
        )
    }
}

/** Speed list of the cast panel; the chosen speed goes to [onSelect]. */
@Composable
fun SpeedPickerSheet(speed: Float, onSelect: (Float) -> Unit) {
    Column(
        modifier = Modifier
            .width(260.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF1C1C22))
            .padding(vertical = 12.dp),
    ) {
        Text(
            "\u64ad\u653e\u901f\u5ea6",
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
        )
        for (option in PLAYBACK_SPEEDS) {
            val selected = option == speed
            Text(
                formatCastSpeed(option),
                color = if (selected) ColorHelper.primaryColor() else Color.White,
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(option) }
                    .padding(horizontal = 20.dp, vertical = 10.dp),
            )
        }
    }
}

