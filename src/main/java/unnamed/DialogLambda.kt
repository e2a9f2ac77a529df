/*
 * Implements one two-argument composable body whose mode is fixed by its constructor. Mode 0
 * forwards the composer and tooltip parts to the library's BasicTooltipBox inner lambda. Any other
 * mode composes a card dialog scaffold. That scaffold installs a back handler when enabled,
 * computes a height of 82% of the screen, and remembers a transition state that starts hidden and
 * targets visible. It also remembers a boolean flag that a one-time LaunchedEffect hands to
 * showAfterDelay2, then animates in the content built by ScreenContentLambda4 from the three
 * strings, both callbacks, the height and that flag.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.window.PopupPositionProvider
import androidx.activity.compose.BackHandler
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class DialogLambda : Function2<Any?, Any?, Any?> {
    /**
     * 0 selects the tooltip box, and any other value (the dialog constructor sets 1) selects the
     * dialog scaffold.
     */
    private val mode: Int
    /**
     * Mode 0 passes this straight to the tooltip box. In the scaffold it decides whether a back
     * handler is composed.
     */
    private val enabled: Boolean
    /**
     * first, second and third hold the tooltip state, position provider and coroutine scope in
     * mode 0, and the three strings in mode 1. fn1 and fn2 hold the text and caret content in mode
     * 0, and the two Function3 callbacks in mode 1.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fn1: Any?
    private val fn2: Any?

    constructor(
        state: BasicTooltipState,
        positionProvider: PopupPositionProvider,
        scope: CoroutineScope,
        enabled: Boolean,
        text: Function2<Composer, Int, Unit>,
        caret: Function2<Composer, Int, Unit>
    ) {
        mode = 0
        first = state
        second = positionProvider
        third = scope
        this.enabled = enabled
        fn1 = text
        fn2 = caret
    }

    constructor(
        enabled: Boolean,
        showEpisodeDialog: String,
        onContinueToComments: String,
        comment2: String,
        onDismiss: Function3<*, *, *, *>,
        responseResult: Function3<*, *, *, *>
    ) {
        mode = 1
        this.enabled = enabled
        first = showEpisodeDialog
        second = onContinueToComments
        third = comment2
        fn1 = onDismiss
        fn2 = responseResult
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val c = first as BasicTooltipState
                val d = second as PopupPositionProvider
                val e = third as CoroutineScope
                val f = fn1 as Function2<Composer, Int, Unit>
                val g = fn2 as Function2<Composer, Int, Unit>
                val composer = p1 as Composer
                val intValue = p2 as Int
                return callLibraryLambda("androidx.compose.foundation.BasicTooltipKt", "BasicTooltipBox\$lambda\$0", c, d, e, enabled, f, g, composer, intValue)
            }
            else -> {
                val c = first as String
                val d = second as String
                val e = third as String
                val f = fn1 as Function3<Any?, Any?, Any?, Any?>
                val g = fn2 as Function3<Any?, Any?, Any?, Any?>
                val composer = p1 as Composer
                val intValue = p2 as Int
                // The low two bits of the changed flags decide skipping. When they equal 2 (for
                // example a value of 2 or 6) the composer may skip this body if its inputs are
                // unchanged, and any other value (for example 3) forces it to run.
                val shouldExecute = composer.shouldExecute((intValue and 3) != 2, intValue and 1)
                if (shouldExecute) {
                    if (isTraceInProgress()) {
                        // The trace section is opened only while a trace is running. It must be
                        // closed by the matching traceEventEnd below under the same condition.
                        traceEventStart(
                            -679587756,
                            intValue,
                            -1,
                            "com.rentalio.anime.ui.admin.CardDialogScaffold.<anonymous> (CardDialogScaffold.kt:94)"
                        )
                    }
                    runComposable(composer) {
                    // Each branch opens a replace group with its own key, so slots remembered
                    // while enabled are kept apart from the disabled layout. Both branches must
                    // fall through to the single endReplaceGroup.
                    if (enabled) {
                        composer.startReplaceGroup(-248801599)
                        // The back callback is remembered so BackHandler receives the same
                        // instance on every recomposition rather than a new object each time.
                        var o2 = composer.rememberedValue()
                        if (o2 == Composer.Companion.Empty) {
                            o2 = ClickCallbackLambda(20)
                            composer.updateRememberedValue(o2)
                        }
                        BackHandler(true, o2 as Function0<Unit>)
                    } else {
                        composer.startReplaceGroup(873171182)
                    }
                    composer.endReplaceGroup()
                    // The height is taken from the current configuration. For example, a
                    // screenHeightDp of 800 gives 656 dp.
                    val height = (composer.consume(LocalConfiguration).screenHeightDp * 0.82f).dp
                    // Remembered values are read back by position, so the order of these three
                    // rememberedValue calls must stay fixed. Adding or reordering one would hand
                    // each slot another slot's object.
                    var o2 = composer.rememberedValue()
                    val companion = Composer.Companion
                    if (o2 == companion.Empty) {
                        // The state starts false and targets true, so the first composition
                        // animates the card in rather than showing it at once. Because it is
                        // remembered, recomposition does not restart the animation.
                        val state = MutableTransitionState(false)
                        o2 = state
                        state.targetState = true
                        composer.updateRememberedValue(o2)
                    }
                    val state = o2 as MutableTransitionState<Boolean>
                    var o3 = composer.rememberedValue()
                    if (o3 == companion.Empty) {
                        // The flag starts false and is shared by the delayed effect and the
                        // content lambda, so both see the same state object.
                        o3 = mutableStateOf(false)
                        composer.updateRememberedValue(o3)
                    }
                    val state1 = o3 as MutableState<Boolean>
                    var o4 = composer.rememberedValue()
                    if (o4 == companion.Empty) {
                        // The block is remembered so LaunchedEffect gets a stable lambda. Keyed on
                        // Unit, the effect runs once while this scaffold stays in composition.
                        val showAfterDelay: suspend CoroutineScope.() -> Unit = { showAfterDelay2(state1) }
                        o4 = showAfterDelay
                        composer.updateRememberedValue(o4)
                    }
                    LaunchedEffect(
                        Unit,
                        o4 as suspend CoroutineScope.() -> Unit
                    )
                    // The enter transition fades in over 180 ms while scaling from 0.94 over 240
                    // ms with FastOutSlowInEasing. The exit transition is left at
                    // AnimatedVisibility's default.
                    AnimatedVisibility(
                        state,
                        Modifier,
                        fadeIn(animationSpec = tween(180)) + scaleIn(
                            animationSpec = tween(
                                240,
                                0,
                                FastOutSlowInEasing
                            ), initialScale = 0.94f
                        ),
                        content = erasedCast(rememberComposableLambda(
                            -1340899028,
                            true,
                            ScreenContentLambda4(
                                height.value,
                                c,
                                d,
                                e,
                                f,
                                state1 as MutableState<Boolean?>,
                                g
                            )
                        ))
                    )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When the composer allows skipping, the content from the previous composition
                    // is kept unchanged.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

// A remembered composable lambda is a ComposableLambda, which Kotlin's arity check on a function-type
// cast reads as two-argument; an erased cast hands it on as the Function3 it also is.
@Suppress("UNCHECKED_CAST")
private fun <T> erasedCast(value: Any): T = value as T
