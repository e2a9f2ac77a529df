package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import com.shell.guard.R

/**
 * Several composable lambda bodies sharing one class; [kind] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambdaHolder2(
    val primary: Any?,
    val flag: Boolean,
    val secondary: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Builds the kind 2 body: primary holds the update config, secondary the context, and flag
     * decides whether the backup button is shown.
     */
    constructor(config: UpdateConfig, context: Context, showSecondary: Boolean) : this(
        primary = config,
        flag = showSecondary,
        secondary = context,
        kind = 2,
    )

    constructor(flag: Boolean, primary: Any?, secondary: MutableState<*>, kind: Int) : this(
        primary = primary,
        flag = flag,
        secondary = secondary as Any?,
        kind = kind,
    )

    /**
     * p1, p2 and p3 follow the composable lambda shape (scope, composer, changed bits) for every
     * kind except 1, where they are the measure scope, measurable and constraints.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            1 -> {
                val state = primary as MutableIntState
                val idx = secondary as MutableIntState
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // Kind 1 is a layout measure block rather than a composable, so there is no
                // composer or skip logic here: the menu takes the anchor's width when flag
                // (match the text field width) is set, and never grows past the space left.
                val menuWidth = constraints.constrainWidth(state.intValue)
                val placeable = measurable.measure(
                    constraints.copy(
                        maxHeight = constraints.constrainHeight(idx.intValue),
                        minWidth = if (flag) menuWidth else constraints.minWidth,
                        maxWidth = if (flag) menuWidth else constraints.maxWidth,
                    )
                )
                return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
            }
            else -> {
                body.invoke(p1, p2 as Composer, p3 as Int)
                return Unit
            }
        }
    }

    // The composable bodies of every kind but 1; the composable lambda does the skip checks.
    // (The literal is the composable lambda itself: wrapping it again would hand the runtime a
    // ComposableLambda where it expects the plain three-argument body.)
    private val body: ComposableLambda = (@Composable { p1: Any? -> Content(p1) }) as ComposableLambda

    @Composable
    private fun Content(p1: Any?) {
        when (kind) {
            0 -> {
                val ui = primary as CommunityUi
                val handler = secondary as ClickAdapter
                val title = stringResource(R.string.community_rooms_failed)
                val error = ui.roomsError
                // The retry label is read only when flag is set, so the stripe shows no
                // retry action otherwise.
                val retryLabel: String? = if (flag) stringResource(R.string.action_retry) else null
                // The handler is passed only together with a label; with flag off both are
                // null.
                CommunityComposables.RoomStripNotice(title, error, retryLabel, if (flag) handler as () -> Unit else null)
            }
            2 -> {
                val config = primary as UpdateConfig
                val context = secondary as Context
                Spacer(Modifier.height(16.dp))
                val confirmText = updateButtonText(
                    stringResource(R.string.soft_update_v2_confirm),
                    config.downloadUrl, config.downloadUrlMethod
                )
                // The confirm callback is rebuilt whenever the config or the context instance
                // changes, so it never opens a download with stale values.
                // Index 0 selects the primary download source; the backup button below
                // uses 1.
                val onConfirm = remember(config, context) { BillingAction(config, context, 0) }
                PrimaryGradientButton(confirmText, true, onConfirm as () -> Unit)
                if (flag) {
                    Spacer(Modifier.height(10.dp))
                    val backupText = updateButtonText(
                        stringResource(R.string.soft_update_v4_backup),
                        config.backupDownloadUrl, config.backupDownloadUrlMethod
                    )
                    // Same remember pattern as the confirm button, but kept in its own
                    // slot so that both callbacks persist side by side.
                    val onBackup = remember(config, context) { BillingAction(config, context, 1) }
                    SecondaryButton(backupText, onBackup as () -> Unit)
                }
                Spacer(Modifier.height(20.dp))
            }
            3 -> {
                val state = primary as PullToRefreshState
                val colors = secondary as ThemeColors
                val boxScope = p1 as BoxScope
                // A NaN or infinite pull fraction collapses to 0; otherwise it is capped at
                // 1.5 so that an overscroll cannot push the indicator past its limit.
                val progress = state.distanceFraction.takeIf { it.isFinite() }?.coerceIn(0.0f, 1.5f) ?: 0.0f
                // The indicator is visible while refreshing or once the pull passes 15%; below
                // that it fades out.
                val alphaTarget = if (flag || progress > 0.15f) 1.0f else 0.0f
                val alpha by animateFloatAsState(alphaTarget, tween(durationMillis = 160), label = "pull-alpha")
                // While refreshing it rests 24dp down. While pulling, the offset follows
                // the finger: progress 0 gives -56 (hidden above), 1.0 gives 24, and 1.5
                // would give 64, which is clamped to 32. Snap means it tracks without lag.
                // (Read before the early return.)
                val indicatorOffset: State<Float> = animateFloatAsState(
                    if (flag) 24f else MathUtils2.clamp((-56f) + progress * 80f, -56f, 32f),
                    if (flag) tween(durationMillis = 220) else snap(0),
                    label = "pull-offset",
                )
                // An almost transparent indicator is not emitted at all, which saves the node
                // and its shadow.
                if (alpha <= 0.01f) return
                // The offset is read inside a lambda, so a change moves the box during
                // placement without recomposing this body.
                val offsetBlock: androidx.compose.ui.unit.Density.() -> IntOffset = remember(indicatorOffset) {
                    { IntOffset(0, indicatorOffset.value.dp.roundToPx()) }
                }
                // Order matters: offset comes first so that alpha, shadow, clip and
                // background all travel with the indicator, and the clip follows the
                // shadow so the shadow is not cut off.
                with(boxScope) {
                    Box(
                        Modifier.align(Alignment.TopCenter).offset(offsetBlock).alpha(alpha)
                            .shadow(4.dp, CircleShape).clip(CircleShape)
                            .background(ThemeColors.background).size(40.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Spinner while refreshing and pull indicator otherwise.
                        if (flag) {
                            LoadingSpinner(size = 24.dp, color = colors.accent)
                        } else {
                            CircularProgressIndicator(
                                progress = { progress.coerceAtMost(1f) },
                                modifier = Modifier.size(24.dp),
                                color = colors.accent,
                                strokeWidth = 2.dp,
                            )
                        }
                    }
                }
            }
            4 -> {
                val onEditClose = primary as () -> Unit
                val content = secondary as Function3<Any?, Any?, Any?, Any?>
                // This kind has no skip check: the AnimatedVisibility content always runs its
                // body.
                Box(Modifier.fillMaxSize()) {
                    // This interaction source is remembered once with no keys, so it outlives changes
                    // to the close callback.
                    val mutableInteractionSource = remember { MutableInteractionSource() }
                    // A 35% black scrim covers the whole screen behind the panel. A null
                    // indication gives the scrim no ripple; clicking it calls the close callback.
                    Box(
                        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.35f))
                            .clickable(mutableInteractionSource, null, onClick = { onEditClose() })
                    )
                    // The panel takes 42% of the width, kept between 300dp and 440dp, and is pinned to
                    // the right edge at full height. The exit animation is shorter (180ms) than
                    // the enter (220ms); both slide by the full width.
                    // flag drives visibility, so the panel slides in and out while the scrim stays
                    // put. The wrapped content keeps its identity across recompositions.
                    AnimatedVisibility(
                        flag,
                        Modifier.align(Alignment.CenterEnd).fillMaxHeight().fillMaxWidth(0.42f).widthIn(300.dp, 440.dp),
                        enter = slideInHorizontally(tween(220, easing = FastOutSlowInEasing)) { it },
                        exit = slideOutHorizontally(tween(180, easing = FastOutSlowInEasing)) { it },
                    ) {
                        PanelLambda(content, 1).invoke(this, currentComposer, 0)
                    }
                }
            }
            else -> {
                val action = primary as () -> Unit
                val state = secondary as MutableState<Any>
                // The state is not part of the key; only the flag and the action rebuild the
                // click callback.
                val onClick = remember(flag, action) { ToggleOrRunAction(flag, action, state, 3) }
                TextButton(onClick = onClick as () -> Unit) { Text("转正答题") }
            }
        }
    }
}
