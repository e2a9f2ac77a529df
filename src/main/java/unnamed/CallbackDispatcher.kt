package unnamed

import android.view.SurfaceView
import android.view.TextureView
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavOptionsBuilder

// Shared single-argument callback; the selector picks which body runs.
class CallbackDispatcher(val selector: Int) : (Any?) -> Any? {
    /**
     * Each selector value fixes both the cast applied to value and the body that runs, so a value
     * of the wrong type fails with ClassCastException before any body runs.
     */
    override fun invoke(value: Any?): Any? {
        return when (selector) {
            // Cases 0-25 are library lambdas the shipped build merged into this class; no app code
            // builds them (NavHostRoutes uses 28 and 29). Their bodies are written from the
            // libraries' own lambdas where those are known.
            // 0: material3's accessibility-state observer, lifecycle events ignored.
            0 -> { value as Lifecycle.Event; Unit }
            // 1, 2: material3's empty semantics blocks (semantics bounds, child semantics).
            1 -> { value as SemanticsPropertyReceiver; Unit }
            2 -> { value as SemanticsPropertyReceiver; Unit }
            // 3: ActivityNavigator's host-activity walk, one step up the ContextWrapper chain.
            3 -> (value as android.content.Context).let { if (it is android.content.ContextWrapper) it.baseContext else null }
            // 4: AnchoredDraggableDefaults.PositionalThreshold, half the distance.
            4 -> (value as Float) / 2f
            // 5, 6: AnchoredDraggableState's default confirmValueChange, every value allowed.
            5 -> true
            6 -> true
            // 7: AnchoredDraggable's AlwaysDrag, every pointer type may drag.
            7 -> { value as PointerType; true }
            // 8: AnchoredDraggable's GetOrNan, no anchor position.
            8 -> { value as Int; Float.NaN }
            // 9-12: the default confirmValueChange of material3's internal (9, 11) and foundation's
            // (10, 12) AnchoredDraggableState, every value allowed.
            9 -> true
            10 -> true
            11 -> true
            12 -> true
            // 13-15: AnchoredDraggableState's Saver: the default confirmValueChange of a restored
            // state (13, 14) and the restore itself (15).
            13 -> true
            14 -> true
            15 -> androidx.compose.foundation.gestures.AnchoredDraggableState(value)
            // 16: AndroidExternalSurface's empty surface-view update.
            16 -> { value as SurfaceView; Unit }
            // 17: AndroidEmbeddedExternalSurface's view factory.
            17 -> TextureView(value as android.content.Context)
            // 18: AndroidEmbeddedExternalSurface's empty texture-view update.
            18 -> { value as TextureView; Unit }
            // 19, 20: createAnimation's identity vector converters.
            19 -> value as AnimationVector
            20 -> value as AnimationVector
            // 21, 22: androidx.core.animation's empty default listener callbacks.
            21 -> { value as android.animation.Animator; Unit }
            22 -> { value as android.animation.Animator; Unit }
            // 23: AnnotatedString.substringWithoutParagraphStyles' filter, paragraph styles dropped.
            23 -> (value as AnnotatedString.Annotation) !is ParagraphStyle
            // 24, 25: semantics blocks of material3 components; which ones the shipped build merged
            // here is not recoverable, and no app code builds these cases.
            24 -> { value as SemanticsPropertyReceiver; null }
            25 -> { value as SemanticsPropertyReceiver; null }
            // Enters from a sixth of the full width while fading in; for a 1080 px width the start
            // offset is 180 px, and the fade ends after 220 ms, before the 320 ms slide.
            26 -> androidx.compose.animation.slideInHorizontally(
                initialOffsetX = { it / 6 },
                animationSpec = tween(durationMillis = 320, easing = FastOutSlowInEasing)
            ).plus(androidx.compose.animation.fadeIn(tween(durationMillis = 220, easing = FastOutSlowInEasing)))
            // Exits leftward by a seventh of the width, so 1080 px moves to -154 px with integer
            // division, fading out over 220 ms inside the 320 ms slide.
            27 -> androidx.compose.animation.slideOutHorizontally(
                targetOffsetX = { -(it / 7) },
                animationSpec = tween(durationMillis = 320, easing = FastOutSlowInEasing)
            ).plus(androidx.compose.animation.fadeOut(tween(durationMillis = 220, easing = FastOutSlowInEasing)))
            // Inclusive pop removes the player destination itself along with everything above it,
            // so navigating from the player replaces it rather than stacking on it.
            28 -> (value as NavOptionsBuilder).run {
                popUpTo("player?id={id}&name={name}&pic={pic}&ep={ep}&local={local}&direct={direct}&src={src}") {
                    inclusive = true
                }
            }
            else -> (value as NavOptionsBuilder).run {
                popUpTo("player?id={id}&name={name}&pic={pic}&ep={ep}&local={local}&direct={direct}&src={src}") {
                    inclusive = true
                }
            }
        }
    }
}
