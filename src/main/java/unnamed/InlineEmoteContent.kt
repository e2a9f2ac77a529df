package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints

// 双用途回调：0 = 弹幕内联表情图片内容，1 = 滑块测量
class InlineEmoteContent(
    val target: Any,
    val alpha: Float,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any> {
    // 0 = 表情图片渲染
    constructor(c: ErrorCodeEntry, alpha: Float) : this(c, alpha, 0)
    // 1 = 滑块测量
    constructor(c: SliderState, alpha: Float) : this(c, alpha, 1)

    // 表情图片内容，按 (文本, Composer, changed) 的形式调用
    private val emoteContent: @Composable (String) -> Unit = {
        val c = target as ErrorCodeEntry
        val painter = painterResource(c.resId)
        Image(
            painter = painter,
            contentDescription = c.code,
            modifier = if (alpha < 1f)
                Modifier.fillMaxSize().alpha(alpha)
            else
                Modifier.fillMaxSize(),
        )
    }

    /**
     * The return value depends on kind: kind 0 returns Unit after drawing, and any other kind
     * returns whatever SliderDefaults.j produces.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                // The composable lambda is invoked in its three-argument runtime form, so p1, p2
                // and p3 must be the text, the Composer and the changed flags, in that order.
                // A composable lambda is a ComposableLambda, which Kotlin's arity check on a
                // Function3 cast reads as two-argument, so it is invoked through ComposableLambda.
                (emoteContent as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
                return Unit
            }
            else -> {
                // These casts throw ClassCastException if target or the arguments do not match the
                // kind chosen by the constructor. The slider track's measure lambda (alpha holds
                // its corner size) runs as the library's own member.
                val c = target as SliderState
                return callLibraryLambda(
                    "androidx.compose.material3.SliderDefaults",
                    "TrackImpl_VvwgllI\$lambda\$29\$lambda\$28",
                    alpha,
                    c,
                    p1 as MeasureScope,
                    p2 as Measurable,
                    p3 as Constraints
                )!!
            }
        }
    }
}
