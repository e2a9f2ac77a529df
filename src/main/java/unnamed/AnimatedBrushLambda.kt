/*
 * Implements one Function1 whose behaviour is fixed at construction by mode, and each constructor
 * gives the shared fields offset, width, source and brushOrPlaceable a different meaning. In mode
 * 0 the call hands a placement scope, with the stored shape, numbers and Placeable, to a Material3
 * library lambda for horizontal optical centering. In mode 1 it takes a frame time in nanoseconds,
 * moves every chat bubble item's offset by a per-second speed scaled by the elapsed time, and then
 * drops the items a predicate accepts. In mode 2 it draws a rectangle the size of the draw area
 * with a brush whose pattern is shifted by the progress state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ShapeWithHorizontalCenterOptically
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.functions.Function1

internal class AnimatedBrushLambda : Function1<Any?, Any?> {
    /**
     * 0 selects optical centering, 1 selects the bubble frame step, and any other value (the brush
     * constructor sets 2) selects the brush sweep.
     */
    private val mode: Int
    /**
     * Mode 2 uses this as the brush's lead-in distance. Mode 1 adds it to each item's text width.
     * Mode 0 only passes it on.
     */
    private val offset: Float
    /**
     * Mode 2 uses this as the distance the brush sweeps across. Mode 1 divides by it to turn a
     * pixel width into a per-second offset rate.
     */
    private val width: Float
    /**
     * Mode 2 stores the progress state here, mode 1 the last frame time, and mode 0 the centering
     * shape.
     */
    private val source: Any?
    private val brushOrPlaceable: Any?

    constructor(
        offset: Float,
        width: Float,
        progress: State<Float>,
        brush: Brush
    ) {
        mode = 2
        this.offset = offset
        this.width = width
        source = progress
        brushOrPlaceable = brush
    }

    constructor(
        slideProgress: LongValue,
        lastFrameTime: SnapshotStateList<ChatBubbleItem>,
        waveRadiusPx: Float,
        containerWidth: Float
    ) {
        // Bubble items must be created with textWidth and offset already set, and the caller has
        // to pass frame times in nanoseconds.
        mode = 1
        source = slideProgress
        brushOrPlaceable = lastFrameTime
        offset = waveRadiusPx
        width = containerWidth
    }

    constructor(
        indicatorWidth: ShapeWithHorizontalCenterOptically,
        indicatorOffset: Float,
        indicatorDot: Float,
        hCenterMap: Placeable
    ) {
        mode = 0
        source = indicatorWidth
        offset = indicatorOffset
        width = indicatorDot
        brushOrPlaceable = hCenterMap
    }
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val d = source as ShapeWithHorizontalCenterOptically
                val e = brushOrPlaceable as Placeable
                val scope = p1 as Placeable.PlacementScope
                return callLibraryLambda("androidx.compose.material3.HorizontalCenterOpticallyKt", "horizontalCenterOptically_4j6BHR0\$lambda\$3\$lambda\$2",
                    d,
                    offset,
                    width,
                    e,
                    scope
                )
            }

            1 -> {
                val d = source as LongValue
                val e = brushOrPlaceable as SnapshotStateList<ChatBubbleItem>
                val longValue = p1 as Long
                val a = d.value
                var f: Float
                // On the first frame there is no earlier time, so f stays 0 and nothing moves.
                // That frame only records its timestamp.
                if (a == 0L) {
                    f = 0.0f
                } else {
                    // Elapsed seconds since the last frame, capped at 0.1
                    f = (longValue - a) / 1E09f
                    // The cap limits how far items jump after a stall. A frame 16,666,667 ns after
                    // the last gives f ≈ 0.0167, and a 2 s gap is treated as 0.1.
                    if (f > 0.1f) {
                        f = 0.1f
                    }
                }
                d.value = longValue
                if (f > 0.0f) {
                    for (w in e) {
                        val e1 = w.textWidth
                        // Speed is in offset units per second. For example, offset 20, textWidth
                        // 80 and width 400 give 0.25 per second, which becomes about 0.0042 for a
                        // 0.0167 s frame.
                        val f1 = (offset + e1) / width
                        val f2 = w.offset
                        f2.floatValue = f2.floatValue - f1 * f
                    }
                    // Removal only runs on frames where something moved. The items removed are
                    // those the ItemKeyFactory2(21) predicate accepts.
                    e.removeAll(ItemKeyFactory2(21) as (Any?) -> Boolean)
                }
                return Unit
            }
            else -> {
                val d = source as State<Float>
                val e = brushOrPlaceable as Brush
                val scope = p1 as DrawScope
                val b = offset
                val f = (width + b)
                // The shift runs from -offset when progress is 0 up to width when progress is 1.
                // For example, offset 100, width 300 and progress 0.5 give f1 = -100 + 0.5 × 400 =
                // 100.
                val f1 = (-b) + d.value * f
                val canvas = scope.drawContext
                // The canvas is translated by f1 and the rectangle drawn at -f1. The rectangle
                // therefore still covers the original area, and only the brush's coordinate space,
                // and so its pattern, moves by f1.
                canvas.transform.translate(f1, 0.0f)
                val f2 = -(f1)
                try {
                    scope.drawRect(
                        e,
                        Offset(f2, 0.0f),
                        scope.size
                    )
                } finally {
                    // Undoing the translation in finally restores the canvas even if drawRect
                    // throws, so later drawing in the same scope is not left shifted.
                    val canvas2 = scope.drawContext
                    canvas2.transform.translate(f2, -(0.0f))
                }
                return Unit
            }
        }
    }
}
