/*
 * Renders one volume row for a cast device as a composable lambda: a rounded, shadowed card
 * holding a speaker icon, a level slider and the numeric level. The slider reads its value from
 * progress and reports drags through a ScopedStateCallback built on coroutineScope and
 * sliderPosition. A LaunchedEffect keyed on sliderPosition then runs SeekingStateEffect with
 * isSeeking. Colors arrive as packed Long values and become Color objects at draw time, and the
 * card background depends on muted.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/**
 * 投屏设备音量行
 */
class CastVolumeRow(
    val compact: Boolean,
    val muted: Boolean,
    val iconTint: Long,
    val valueTextColor: Long,
    val trackColor: Long,
    val coroutineScope: CoroutineScope,
    val progress: State<Int>,
    val sliderPosition: MutableIntState,
    val isSeeking: MutableState<Boolean>
) : (Composer, Int) -> Unit {
    override fun invoke(composerX: Composer, changed: Int) {
        // When (changed and 3) == 2 the caller reports unchanged parameters, so the composer may
        // skip the body; skipToGroupEnd keeps the slot table aligned with the skipped content.
        if (!composerX.shouldExecute((changed and 3) != 2, changed and 1)) {
            composerX.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Tracing wraps the body only while a trace is active, and the matching
                // traceEventEnd sits at the end of the same branch so start and end always pair.
                traceEventStart(
                    254934563,
                    changed,
                    -1,
                    "com.rentalio.anime.ui.cast.CastControlContent.<anonymous>.<anonymous>.<anonymous> (CastControlContent.kt:407)"
                )
            }
            // Compact mode narrows the card from 280 to 240 dp; shadow comes before clip so the
            // shadow is drawn outside the clipped rounded shape.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .width(if (compact) 240.dp else 280.dp)
                    .shadow(
                        6.dp,
                        RoundedCornerShape(12.dp)
                    )
                    .clip(RoundedCornerShape(12.dp))
                    .background(
                        if (muted) {
                            // Each background branch opens and closes its own replace group so the
                            // composer can tell the two paths apart when muted flips; this branch
                            // makes no composable calls, so its group stays empty.
                            composerX.startReplaceGroup(178995828)
                            composerX.endReplaceGroup()
                            Color(4280690220L)
                        } else {
                            composerX.startReplaceGroup(178996549)
                            // Reading the card background is a composable call, so it has to
                            // happen inside the open group, before endReplaceGroup.
                            val background = AppColors.cardBackground(composerX)
                            composerX.endReplaceGroup()
                            background
                        }
                    )
                    .padding(horizontal = 14.dp, vertical = 10.dp)
            ) {
                // iconTint is reinterpreted as a ULong to build the packed Color, then drawn at
                // 85% opacity.
                Icon(
                    imageVector = Icons.Rounded.VolumeUp,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color(iconTint.toULong()).copy(alpha = 0.85f)
                )
                Spacer(modifier = Modifier.width(10.dp))
                // weight(1f) gives the slider all the width left after the 16 dp icon, the two 10
                // dp spacers, the value text (at least 24 dp) and the 14 dp horizontal padding.
                Box(modifier = Modifier.weight(1f)) {
                    // Keyed on coroutineScope only: a new callback is built when the scope
                    // changes, while changes to sliderPosition alone reuse the same instance.
                    val onVolumeChange = remember(coroutineScope) {
                        ScopedStateCallback(11, coroutineScope, sliderPosition)
                    }
                    // The slider shows progress on a 0..100 scale; with progress at 42 the thumb
                    // sits at 42% and the label reads "42".
                    SliderWidgets.levelSlider(
                        progress.value.toLong(),
                        100L,
                        trackColor,
                        true,
                        onVolumeChange,
                        composerX,
                        3120
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
                // The label reads progress rather than sliderPosition, so it follows the progress
                // state, not the drag position.
                Text(
                    text = progress.value.toString(),
                    color = Color(valueTextColor.toULong()),
                    fontSize = 11.sp,
                    maxLines = 1,
                    modifier = Modifier.widthIn(min = 24.dp)
                )
            }
            // 滑块位置变化时更新拖动状态
            @Suppress("UNCHECKED_CAST")
            val seekingEffect =
                SeekingStateEffect(isSeeking, null) as suspend CoroutineScope.() -> Unit
            // The effect is cancelled and restarted whenever sliderPosition.intValue or
            // seekingEffect differs from the previous composition.
            LaunchedEffect(sliderPosition.intValue, seekingEffect)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
