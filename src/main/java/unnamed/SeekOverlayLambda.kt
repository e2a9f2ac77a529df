/*
 * Supplies the lambda object behind a player's double-tap seek overlay and the composable it
 * shows. SeekOverlayLambda is one Function3 whose kind picks between a layout measure block, the
 * AnimatedVisibility content that calls DoubleTapSeekOverlay, and a call to d.
 * DoubleTapSeekOverlay reads the current hint from the player state and remembers the last one, so
 * it can keep drawing. From that hint it builds the canvas, the chevron row and the label. An
 * infinite transition drives three chevrons with staggered starts, and an Animatable bounces again
 * each time the hint's key changes.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.d
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.shell.guard.R

/**
 * One object serves three roles chosen by kind: 0 is a layout measure block, 1 is composable
 * content for AnimatedVisibility, and any other value forwards state and compact to d with the
 * measure arguments.
 */
class SeekOverlayLambda(
    val state: Any,
    val compact: Boolean,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The parameters are untyped, so each branch casts them; a caller must pass the types its kind
     * expects, in order, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.kind) {
            0 -> {
                val animatableOffset: Animatable<Float, AnimationVector1D> =
                    this.state as Animatable<Float, AnimationVector1D>
                val measureScope: MeasureScope = p1 as MeasureScope
                val measurable: Measurable = p2 as Measurable
                val constraints: Constraints = p3 as Constraints
                // The child is measured with the incoming constraints and the layout reports the
                // child's own size. Placement is handed to PlacementLambda together with compact
                // and the animatable.
                val measuredWidth: Placeable = measurable.measure(constraints)
                return measureScope.layout(
                    measuredWidth.width,
                    measuredWidth.height,
                    placementBlock = PlacementLambda(compact, animatableOffset, measuredWidth, 1)
                )
            }

            1 -> {
                // the overlay is composable content; it runs with the composer handed in by AnimatedVisibility
                val content: @Composable AnimatedVisibilityScope.() -> Unit = {
                    DoubleTapSeekOverlay(state as PlayerState3, compact)
                }
                (content as (AnimatedVisibilityScope, Composer, Int) -> Unit)(
                    p1 as AnimatedVisibilityScope,
                    p2 as Composer,
                    p3 as Int
                )
                // Function3 must return a value, so the content branch returns Unit.
                return Unit
            }

            else -> {
                // Any kind other than 0 and 1 lands here, and state must then be a State or this
                // cast fails.
                val interactionSource: State<Boolean> =
                    this.state as State<Boolean>
                return d(
                    interactionSource,
                    this.compact,
                    p1 as MeasureScope,
                    p2 as Measurable,
                    p3 as Constraints
                )
            }
        }
    }

    /**
     * The two-argument form fixes kind to 0, so a caller with an Animatable gets the
     * measure-and-place role.
     */
    constructor(animatable: Animatable<Float, AnimationVector1D>, compact: Boolean) : this(
        animatable,
        compact,
        0
    )
}

/**
 * Draws the seek hint: a canvas layer, then a column of three staggered chevrons and a bouncing
 * label, set against the end edge for forward seeks and the start edge for rewinds.
 */
@Composable
private fun DoubleTapSeekOverlay(position: PlayerState3, compact: Boolean) {
    // keeps the last hint so the overlay still has content while it animates out
    val objArr: Array<DoubleTapSeekHint?> = remember { arrayOfNulls<DoubleTapSeekHint>(1) }
    val latest: DoubleTapSeekHint? = position.realtime.doubleTapSeekHint.value
    if (latest != null) {
        objArr[0] = latest
    }
    // Once any hint has been seen, dtHint stays non-null for the life of this composition, so the
    // overlay keeps showing the last hint after the live value turns null.
    val dtHint: DoubleTapSeekHint? = latest ?: objArr[0]
    if (dtHint != null) {
        val isForward: Boolean = dtHint.forward
        // For example, on a 1000 px wide overlay the column is 300 px wide in compact mode and 260
        // px otherwise.
        val widthFraction: Float = if (compact) {
            0.3f
        } else {
            0.26f
        }
        // clipToBounds stops anything the canvas or the layered children draw outside the
        // full-size box from spilling over nearby UI.
        Box(Modifier.fillMaxSize().clipToBounds()) {
            // Keyed on width and hint, so a new draw block is built only when one of them changes.
            val onDraw = remember(widthFraction, dtHint) {
                OffsetLambda(widthFraction, dtHint)
            }
            Canvas(Modifier.fillMaxSize(), onDraw)
            val wavePhaseAnim = rememberInfiniteTransition("dtSeekWave")
            val chevronDelays: ArrayList<State<Float>> = ArrayList(3)
            // The loop always runs three times, so each remember and animateFloat call keeps the
            // same slot across recompositions. StartOffset staggers the chevrons by 0, 135 and 270
            // ms. Start and target are both 0.25f, so the moving values come from the keyframes
            // block.
            for (i15 in 0 until 3) {
                val key4 = remember { FrameCallback(1) }
                chevronDelays.add(
                    wavePhaseAnim.animateFloat(
                        0.25f,
                        0.25f,
                        infiniteRepeatable(
                            keyframes(key4),
                            RepeatMode.Restart,
                            StartOffset(i15 * 135)
                        ),
                        StringHelpers.labelFor(i15, "dtSeekChevron")
                    )
                )
            }
            val bounceOffset: Animatable<Float, AnimationVector1D> = remember { Animatable(1.0f) }
            // Keyed on the hint's key, so the bounce restarts for each new key. A new hint that
            // carries the same key does not restart it.
            LaunchedEffect(dtHint.key) {
                BounceAnimation(bounceOffset)
            }
            Column(
                modifier = Modifier
                    .align(
                        if (isForward) {
                            Alignment.CenterEnd
                        } else {
                            Alignment.CenterStart
                        }
                    )
                    .fillMaxWidth(widthFraction)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Built once per hint and used as the whole row's graphics-layer block.
                val chevronCentre = remember(dtHint) { ErrorCallback(dtHint, 19) }
                Row(
                    modifier = Modifier.graphicsLayer(chevronCentre),
                    horizontalArrangement = Arrangement.spacedBy((if (compact) -3 else -5).dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    for (state in chevronDelays) {
                        // Each icon gets its own layer block wrapping its own staggered float,
                        // which is what offsets the three icons in time.
                        val iconLayer = remember(state) { StateMappingLambda(state, 10) }
                        Icon(
                            Icons.Rounded.PlayArrow,
                            null,
                            Modifier
                                .size((if (compact) 18 else 26).dp)
                                .graphicsLayer(iconLayer),
                            Color.White
                        )
                    }
                }
                Spacer(Modifier.height(if (compact) 2.dp else 5.dp))
                val rowArrangementBuilder: Int =
                    if (isForward) {
                        R.string.player_double_tap_seek_forward
                    } else {
                        R.string.player_double_tap_seek_rewind
                    }
                // totalSec fills the format argument of the forward or rewind string, whichever
                // was chosen above.
                val totalText: String = stringResource(rowArrangementBuilder, dtHint.totalSec)
                // bounceOffset is itself remembered, so this layer block is created once and reads
                // the animatable's current value each time the layer is drawn.
                val labelLayer = remember(bounceOffset) { AnimatableLambda(bounceOffset, 2) }
                Text(
                    totalText,
                    Modifier.graphicsLayer(labelLayer),
                    color = Color.White,
                    fontSize = (if (compact) 12 else 15).sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}
