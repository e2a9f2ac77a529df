/*
 * Moves a progress Animatable to a target value, either jumping there or running a short linear
 * tween, depending on the skip flag, the multiplier and the sign and size of the change.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State

// ============================================================
// 按 (目标进度, 是否跳过动画, 倍率) 驱动进度 Animatable:
//   跳过或倍率非正 → snap;
//   差值 * 倍率 超出 [-1500, 3000] → snap;
//   否则(差值非负)按播放速度换算时长 (60..260ms) 线性 tween.
// ============================================================
class SmoothProgressAnimator(
    @JvmField val speedState: State<Float>,
    @JvmField val animatable: Animatable<Float, *>,
) : suspend (Triple<Float, Boolean, Long>) -> Unit {
    override suspend fun invoke(params: Triple<Float, Boolean, Long>) {
        val target = params.first
        val skip = params.second
        val jumpMs = params.third
        if (skip || jumpMs <= 0) {
            animatable.snapTo(target)
        } else {
            // The change is scaled by the multiplier; for example, moving from 0.2 to 0.5 with a
            // multiplier of 1000 gives 300, which is inside the range and animates.
            val delta = (target - animatable.value) * jumpMs
            if (delta > 3000f || delta < -1500f) {
                animatable.snapTo(target)
            } else if (!(delta < 0f)) {
                val spd = speedState.value
                // Speeds below 1 count as 1, so a speed of 0.5 gives 200 ms, and a speed of 4
                // gives 50, which is then raised to 60.
                val v = (200f / (if (spd < 1f) 1f else spd)).toInt()
                val dur = if (v > 260) 260 else if (v >= 60) v else 60
                animatable.animateTo(target, tween(durationMillis = dur, easing = androidx.compose.animation.core.LinearEasing))
            }
            // 差值为负 → 保持不动
        }
    }
}
