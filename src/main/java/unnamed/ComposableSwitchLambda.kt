/*
 * Works as a three-argument Compose content lambda whose behaviour depends on kind, with payload
 * and binding cast to different types per branch. Kind 0 wraps a text field's inner content,
 * drawing a centered placeholder from payload above it while the MutableState in binding holds an
 * empty string. Any other kind treats payload as the selected set and binding as a two-argument
 * toggle callback, and draws one rounded chip per MascotScene entry except CELEBRATE. In both
 * branches p2 is the Composer and p3 the changed-bits int, and the body is wrapped with
 * composableLambdaInstance and invoked with them.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

// ============================================================
// 两种 Compose 内容 lambda:
// kind=0: 输入框为空时显示居中的占位文本, 再绘制 innerTextField.
// 其余: 吉祥物槽位标签 (跳过 CELEBRATE), 点击回调经 remember 缓存.
// ============================================================
class ComposableSwitchLambda(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
    @JvmField val binding: Any?,
    @JvmField val color: Long,
) : Function3<Any, Any, Any, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        // Kind 0 is the only special value; every other kind takes the chip branch, so an
        // unexpected kind fails at the casts instead of falling through.
        when (kind) {
            0 -> {
                val previewText = payload as String
                val chars = binding as MutableState<String>
                val innerContent = p1 as Function2<Composer, Int, Unit>
                val composer = p2 as Composer
                var tokenId = p3 as Int
                // When bits 1-2 of the changed flags are clear, they are filled with 4 if the
                // composer reports innerContent as a changed instance and 2 otherwise, and the
                // adjusted value is passed on.
                if (tokenId and 6 == 0) {
                    tokenId = tokenId or (if (composer.changedInstance(innerContent)) 4 else 2)
                }
                composableLambdaInstance(1594126701, true, @Composable {
                    // Reading chars.value inside the composable makes this scope recompose when
                    // the text changes, so the placeholder appears and disappears with input.
                    if (chars.value.isEmpty()) {
                        Text(
                            text = previewText,
                            modifier = Modifier.fillMaxWidth(),
                            color = Color(color.toULong()),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                        )
                    }
                    // innerContent is always invoked, even with an empty value.
                    (innerContent as @Composable () -> Unit)()
                }).invoke(composer, tokenId)
            }
            else -> {
                // payload must be a Set of scenes and binding a function taking (scene, Boolean);
                // both casts are unchecked, so a wrong type fails later when the callback is
                // called.
                val selected = payload as Set<Any?>
                val onToggle = binding as Function2<*, *, *>
                val composer = p2 as Composer
                val tokenId = p3 as Int
                composableLambdaInstance(-2038412438, true, @Composable {
                    // CELEBRATE is removed before the loop, so no chip for it is ever drawn even
                    // though the label mapping below has a branch for its ordinal.
                    val slots = MascotScene.entries.filter { it != MascotScene.CELEBRATE }
                    for (element in slots) {
                        val slot = element
                        val isConfigured = slot in selected
                        val missing = !isConfigured
                        // Labels are chosen by ordinal, so the mapping follows the declaration
                        // order of MascotScene; an ordinal above 4 throws
                        // NoWhenBranchMatchedException.
                        val label = when (slot.ordinal) {
                            0 -> R.string.theme_center_mascot_slot_home
                            1 -> R.string.theme_center_mascot_slot_empty
                            2 -> R.string.theme_center_mascot_slot_celebrate
                            3 -> R.string.theme_center_mascot_slot_corner
                            4 -> R.string.theme_center_mascot_slot_error
                            else -> throw kotlin.NoWhenBranchMatchedException()
                        }
                        val text = stringResource(label)
                        // An unselected slot is highlighted with the given color, semibold text, a
                        // 14% alpha fill and a 50% alpha border, while a selected slot uses the
                        // neutral theme colors with medium weight.
                        val textColor = if (!isConfigured) {
                            Color(color.toULong())
                        } else {
                            ThemeColors.subText
                        }
                        val weight = if (!isConfigured) FontWeight.SemiBold else FontWeight.Medium
                        // RoundedCornerShape(50) is 50 percent of the size, so clip, background
                        // and border all share the same pill outline.
                        val clipped = Modifier.clip(RoundedCornerShape(50))
                        val backgroundColor = if (!isConfigured) {
                            Color(color.toULong()).copy(alpha = 0.14f)
                        } else {
                            ThemeColors.cardBackground
                        }
                        val filled = clipped.background(backgroundColor)
                        val borderColor = if (!isConfigured) {
                            Color(color.toULong()).copy(alpha = 0.5f)
                        } else {
                            ThemeColors.divider
                        }
                        val bordered = filled.border(1.dp, borderColor, RoundedCornerShape(50))
                        // 回调、槽位或状态变化时才重新创建点击回调
                        // The callback captures slot and missing, which is why both are keys.
                        val onClick = remember(onToggle, slot.ordinal, missing) {
                            { (onToggle as (Any?, Any?) -> Any?)(slot, missing); Unit }
                        }
                        // clickable is applied before padding, so the whole padded chip is the
                        // touch target, and the toggle receives the slot and true when it is not
                        // yet selected.
                        Text(
                            text = text,
                            modifier = bordered
                                .clickable(onClick = onClick)
                                .padding(horizontal = 11.dp, vertical = 6.dp),
                            color = textColor,
                            fontSize = 11.5.sp,
                            fontWeight = weight,
                        )
                    }
                }).invoke(composer, tokenId)
            }
        }
    }
}
