package unnamed

import android.view.SurfaceView
import android.view.TextureView
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavOptionsBuilder

// Shared single-argument callback; the selector picks which body runs.
class CallbackDispatcher(val selector: Int) : (Any?) -> Any? {
    /**
     * Each selector value fixes both the cast applied to value and the body that runs, so a value
     * of the wrong type fails with ClassCastException before any body runs.
     */
    override fun invoke(value: Any?): Any? {
        return when (selector) {
            0 -> androidx.compose.material3.internal.c(value as Lifecycle.Event)
            1 -> androidx.compose.material3.internal.c(value as SemanticsPropertyReceiver)
            2 -> androidx.compose.material3.internal.a(value as SemanticsPropertyReceiver)
            3 -> ActivityNavigator.c(value as android.content.Context)
            4 -> AnchoredDraggableDefaults.a(value as Float)
            5 -> androidx.compose.foundation.gestures.c(value)
            6 -> androidx.compose.foundation.gestures.e(value)
            7 -> androidx.compose.foundation.gestures.b(value as PointerType)
            8 -> androidx.compose.foundation.gestures.a(value as Int)
            9 -> AnchoredDraggableState.b(value)
            10 -> androidx.compose.foundation.gestures.AnchoredDraggableState.c(value)
            11 -> AnchoredDraggableState.d(value)
            12 -> androidx.compose.foundation.gestures.AnchoredDraggableState.b(value)
            13 -> androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.f(value)
            14 -> androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.e(value)
            15 -> androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.c(value)
            16 -> androidx.compose.foundation.f(value as SurfaceView)
            17 -> androidx.compose.foundation.c(value as android.content.Context)
            18 -> androidx.compose.foundation.a(value as TextureView)
            19 -> androidx.compose.animation.core.b(value as AnimationVector)
            20 -> androidx.compose.animation.core.a(value as AnimationVector)
            21 -> androidx.core.animation.b(value as android.animation.Animator)
            22 -> androidx.core.animation.a(value as android.animation.Animator)
            23 -> androidx.compose.ui.text.e(value as AnnotatedString.Annotation)
            24 -> androidx.compose.material3.E(value as SemanticsPropertyReceiver)
            25 -> androidx.compose.material3.v(value as SemanticsPropertyReceiver)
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
