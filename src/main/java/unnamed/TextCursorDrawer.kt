/*
 * Acts as one function object whose behaviour depends on kind, with timestamp as its shared
 * argument. Kinds 0 and 1 pass it with a draw or semantics receiver to callLibraryLambda. Kind 2
 * tests whether a map entry is stale, and any other kind draws a triangle using timestamp as the
 * packed colour.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private class TextCursorDrawer(
    private val timestamp: Long,
    private val kind: Int,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = o as CacheDrawScope
                callLibraryLambda("androidx.compose.foundation.text.AndroidCursorHandle_androidKt", "drawCursorHandle_4WTKRHQ\$lambda\$0", timestamp, scope)
            }
            1 -> {
                val semantics = o as SemanticsPropertyReceiver
                callLibraryLambda("androidx.compose.foundation.text.CoreTextFieldKt", "TextFieldCursorHandle\$lambda\$3\$0", timestamp, semantics)
            }
            2 -> {
                // True when the entry is more than a minute older than the reference time.
                val entry = o as Map.Entry<*, *>
                val value = entry.value as Number
                // For example, a reference of 200000 and an entry value of 130000 differ by 70000,
                // which exceeds 60000, so the result is true. A difference of exactly 60000 gives
                // false.
                timestamp - value.toLong() > 60000
            }
            else -> {
                val drawScope = o as DrawScope
                drawScope.apply {
                    // The apex sits at the top centre and the base spans the full bottom edge of
                    // the draw area.
                    val path =
                        Path().also {
                            it.moveTo(size.width / 2f, 0f)
                            it.lineTo(0f, size.height)
                            it.lineTo(size.width, size.height)
                            it.close()
                        }
                    drawPath(path, Color(timestamp.toULong()))
                }
                Unit
            }
        }
    }
}
