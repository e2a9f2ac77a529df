package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.animation.core.EasingKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.AlphaKt
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.draw.ShadowKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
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
        secondary = secondary,
        kind = kind,
    )

    /**
     * p1, p2 and p3 follow the composable lambda shape (scope, composer, changed bits) for every
     * kind except 1, where they are the measure scope, measurable and constraints.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val ui = primary as CommunityUi
                val handler = secondary as ClickAdapter
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Bits 0x11 equal to 16 mean no parameter changed and the call may skip; bit 1
                // forces execution anyway.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1483417197, changed, -1,
                            "com.rentalio.anime.ui.community.roomSection.<anonymous> (CommunityScreen.kt:1816)"
                        )
                    }
                    val title = StringResources_androidKt.stringResource(R.string.community_rooms_failed, composer, 6)
                    val error = ui.roomsError
                    val retryLabel: String?
                    if (flag) {
                        // The retry label is read only when flag is set, so the stripe shows no
                        // retry action otherwise.
                        retryLabel = ComposeStrings.groupedStringResource(composer, -365209838, R.string.action_retry, composer, 6)
                    } else {
                        // An empty replace group keeps the group structure the same as the other
                        // branch, so the slot table stays aligned when flag flips.
                        composer.startReplaceGroup(1563438544)
                        composer.endReplaceGroup()
                        retryLabel = null
                    }
                    // The handler is passed only together with a label; with flag off both are
                    // null.
                    CommunityComposables.RoomStripNotice(title, error, retryLabel, if (flag) handler else null, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val state = primary as MutableIntState
                val idx = secondary as MutableIntState
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // Kind 1 is a layout measure block rather than a composable, so there is no
                // composer or skip logic here.
                return `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.h(flag, state, idx, scope, measurable, constraints)
            }
            2 -> {
                val config = primary as UpdateConfig
                val context = secondary as Context
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -175723555, changed, -1,
                            "com.rentalio.anime.ui.admin.ForceUpdateGate.<anonymous> (ForceUpdateGate.kt:64)"
                        )
                    }
                    val companion = Modifier
                    SpacerHelpers.verticalSpacer(16, companion, composer, 6)
                    val confirmText = UpdateDialogButtons.updateButtonText(
                        StringResources_androidKt.stringResource(R.string.soft_update_v2_confirm, composer, 6),
                        config.primaryNote, config.primaryDetail, composer
                    )
                    // The confirm callback is rebuilt whenever the config or the context instance
                    // changes, so it never opens a download with stale values.
                    val confirmChanged = composer.changed(config) or composer.changedInstance(context)
                    var onConfirm = composer.rememberedValue()
                    if (confirmChanged || onConfirm === Composer.Empty) {
                        // Index 0 selects the primary download source; the backup button below
                        // uses 1.
                        onConfirm = openDownload(config, context, 0)
                        composer.updateRememberedValue(onConfirm)
                    }
                    // The literal 48 marks the constant true argument as static for the callee's
                    // change tracking.
                    UpdateDialogButtons.primaryGradientButton(confirmText, true, onConfirm as () -> Unit, composer, 48)
                    if (flag) {
                        // Both branches open a replace group with distinct keys and share the
                        // single endReplaceGroup below, so the two layouts never reuse each
                        // other's slots.
                        composer.startReplaceGroup(585401500)
                        SpacerHelpers.verticalSpacer(10, companion, composer, 6)
                        val backupText = UpdateDialogButtons.updateButtonText(
                            StringResources_androidKt.stringResource(R.string.soft_update_v4_backup, composer, 6),
                            config.backupNote, config.backupDetail, composer
                        )
                        val backupChanged = composer.changed(config) or composer.changedInstance(context)
                        var onBackup = composer.rememberedValue()
                        if (backupChanged || onBackup === Composer.Empty) {
                            // Same remember pattern as the confirm button, but kept in its own
                            // slot so that both callbacks persist side by side.
                            onBackup = openDownload(config, context, 1)
                            composer.updateRememberedValue(onBackup)
                        }
                        UpdateDialogButtons.secondaryButton(backupText, onBackup as () -> Unit, composer, 0)
                    } else {
                        composer.startReplaceGroup(582483749)
                    }
                    composer.endReplaceGroup()
                    SpacerKt.Spacer(SizeKt.height(companion, 20.dp), composer, 6)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val state = primary as PullToRefreshState
                val colors = secondary as ThemeColors
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller has not yet resolved whether the box scope changed, the body
                // checks it itself: 4 means changed, 2 means the same.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(boxScope)) 4 else 2
                }
                // This uses mask 0x13 instead of 0x11 because the box scope parameter adds bit 2
                // to the skip check.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -814673488, changed, -1,
                            "com.rentalio.anime.ui.components.LanercPullRefresh.<anonymous> (LanercPullRefresh.kt:62)"
                        )
                    }
                    // A NaN or infinite pull fraction collapses to 0; otherwise it is capped at
                    // 1.5 so that an overscroll cannot push the indicator past its limit.
                    val progress = state.distanceFraction.takeIf { it.isFinite() }?.coerceIn(0.0f, 1.5f) ?: 0.0f
                    // The indicator is visible while refreshing or once the pull passes 15%; below
                    // that it fades out.
                    val alphaTarget = if (flag || progress > 0.15f) 1.0f else 0.0f
                    val alpha by AnimateAsStateKt.animateFloatAsState(
                        alphaTarget,
                        AnimationSpecKt.tween(durationMillis = 160),
                        0f,
                        "pull-alpha",
                        null,
                        composer,
                        3120,
                        20
                    )
                    // An almost transparent indicator is not emitted at all, which saves the node
                    // and its shadow; the trace still ends on this path.
                    if (alpha <= 0.01f) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        // While refreshing it rests 24dp down. While pulling, the offset follows
                        // the finger: progress 0 gives -56 (hidden above), 1.0 gives 24, and 1.5
                        // would give 64, which is clamped to 32. Snap means it tracks without lag.
                        val indicatorOffset: State<Float> = AnimateAsStateKt.animateFloatAsState(
                            if (flag) 24f else MathUtils2.clamp((-56f) + progress * 80f, -56f, 32f),
                            if (flag) AnimationSpecKt.tween(durationMillis = 220) else AnimationSpecKt.snap(0),
                            0f,
                            "pull-offset",
                            null,
                            composer,
                            3072,
                            20
                        )
                        val companion = Modifier
                        val indicatorModifier = boxScope.align(companion, Alignment.TopCenter)
                        val offsetChanged = composer.changed(indicatorOffset)
                        var offsetBlock = composer.rememberedValue()
                        if (offsetChanged || offsetBlock === Composer.Empty) {
                            // The offset is read inside a lambda, so a change moves the box during
                            // placement without recomposing this body.
                            offsetBlock = StateOffsetLambda(indicatorOffset, 6)
                            composer.updateRememberedValue(offsetBlock)
                        }
                        // Order matters: offset comes first so that alpha, shadow, clip and
                        // background all travel with the indicator, and the clip follows the
                        // shadow so the shadow is not cut off.
                        val indicatorBoxModifier = SizeKt.size(
                            BackgroundKt.background(
                                ClipKt.clip(
                                    ShadowKt.shadow(
                                        AlphaKt.alpha(
                                            OffsetKt.offset(indicatorModifier, offsetBlock as (Density) -> IntOffset),
                                            alpha,
                                        ),
                                        4.dp,
                                        RoundedCornerShapeKt.getCircleShape(),
                                    ),
                                    RoundedCornerShapeKt.getCircleShape(),
                                ),
                                ThemeColors2.getBackground(composer),
                            ),
                            40.dp,
                        )
                        val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = ComposedModifierKt.materializeModifier(composer, indicatorBoxModifier)
                        val nodeCompanion = ComposeUiNode
                        val constructor = nodeCompanion.Constructor
                        // Emitting a layout node needs a UI applier; without one this fails fast
                        // before any node is created.
                        if (composer.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        // A new node is created only while inserting; on recomposition the
                        // existing node is reused and updated.
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val updater = Updater<ComposeUiNode>(composer)
                        NodeUpdaters.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
                        updater.set(materialized, CompositeKeyUpdaters.applyCompositeKeyHash(nodeCompanion, updater, hashCode, updater))
                        // Spinner while refreshing and pull indicator otherwise, each in its own
                        // keyed group inside the same box node.
                        if (flag) {
                            composer.startReplaceGroup(835521456)
                            LoadingSpinner.Spinner(null, 24.dp, colors.accent, composer, 48, 1)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(835618610)
                            PullIndicator.Indicator(state, colors.accent, composer, 0)
                            composer.endReplaceGroup()
                        }
                        // endNode closes the box opened by startReusableNode; the two must stay
                        // paired on every path that emits the node.
                        composer.endNode()
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val onEditClose = primary as () -> Unit
                val content = secondary as Function3<Any?, Any?, Any?, Any?>
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // This kind has no skip check: the AnimatedVisibility content always runs its
                // body.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        112592414, changed, -1,
                        "com.rentalio.anime.ui.player.RightSlidePanel.<anonymous> (PlayerLandscapePanels.kt:145)"
                    )
                }
                val companion = Modifier
                val rootModifier = SizeKt.fillMaxSize(companion)
                val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposedModifierKt.materializeModifier(composer, rootModifier)
                val nodeCompanion = ComposeUiNode
                val constructor = nodeCompanion.Constructor
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                NodeUpdaters.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
                updater.set(materialized, CompositeKeyUpdaters.applyCompositeKeyHash(nodeCompanion, updater, hashCode, updater))
                val boxScope: BoxScope = BoxScopeInstance

                // A 35% black scrim covers the whole screen behind the panel.
                val backdropModifier = BackgroundKt.background(SizeKt.fillMaxSize(companion), Color.Black.copy(alpha = 0.35f))

                // This interaction source is remembered once with no keys, so it outlives changes
                // to the close callback.
                var sourceValue = composer.rememberedValue()
                if (sourceValue === Composer.Empty) {
                    sourceValue = InteractionSourceKt.MutableInteractionSource()
                    composer.updateRememberedValue(sourceValue)
                }
                val mutableInteractionSource = sourceValue as MutableInteractionSource

                val closeChanged = composer.changed(onEditClose)
                var onBackdropClick = composer.rememberedValue()
                if (closeChanged || onBackdropClick === Composer.Empty) {
                    onBackdropClick = ActionLambda(23, onEditClose)
                    composer.updateRememberedValue(onBackdropClick)
                }
                // A null indication gives the scrim no ripple; clicking it calls the close
                // callback.
                BoxKt.Box(
                    ClickableKt.clickable(backdropModifier, mutableInteractionSource, null, onClick = onBackdropClick as () -> Unit),
                    composer,
                    0
                )

                // The panel takes 42% of the width, kept between 300dp and 440dp, and is pinned to
                // the right edge at full height.
                val contentAlignment = SizeKt.widthIn(SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(boxScope.align(companion, Alignment.CenterEnd)), 0.42f), 300.dp, 440.dp)
                val durationMillis = 220
                val enterSpec = AnimationSpecKt.tween<IntOffset>(durationMillis, easing = EasingKt.getFastOutSlowInEasing())
                var enterOffset = composer.rememberedValue()
                if (enterOffset === Composer.Empty) {
                    // The enter and exit offsets each get their own remembered slot even though
                    // both are built the same way; the slot order has to stay fixed.
                    enterOffset = IntLambdas(5)
                    composer.updateRememberedValue(enterOffset)
                }
                val slideInHorizontally = EnterExitTransitionKt.slideInHorizontally(enterSpec, enterOffset as (Int) -> Int)
                val durationMillis2 = 180
                // The exit animation is shorter (180ms) than the enter (220ms).
                val exitSpec = AnimationSpecKt.tween<IntOffset>(durationMillis2, easing = EasingKt.getFastOutSlowInEasing())
                var exitOffset = composer.rememberedValue()
                if (exitOffset === Composer.Empty) {
                    exitOffset = IntLambdas(5)
                    composer.updateRememberedValue(exitOffset)
                }
                val slideOutHorizontally = EnterExitTransitionKt.slideOutHorizontally(exitSpec, exitOffset as (Int) -> Int)
                // The wrapped content is remembered with a fixed key, so the panel body keeps its
                // identity across recompositions.
                val panelContent = ComposableLambdaKt.rememberComposableLambda(-275496452, true, ContentLambdas(content, 1), composer, 54)
                // flag drives visibility, so the panel slides in and out while the scrim stays
                // put.
                AnimatedVisibilityKt.AnimatedVisibility(
                    flag,
                    contentAlignment,
                    slideInHorizontally,
                    slideOutHorizontally,
                    null,
                    panelContent as Function3<AnimatedVisibilityScope, Composer, Int, Unit>,
                    composer,
                    196608,
                    16
                )
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }
            else -> {
                val action = primary as () -> Unit
                val state = secondary as MutableState<Any>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1559593283, changed, -1,
                            "com.rentalio.anime.ui.quiz.QuizScreen.<anonymous>.<anonymous>.<anonymous> (QuizScreen.kt:248)"
                        )
                    }
                    // The state is not part of the key; only the flag and the action rebuild the
                    // click callback.
                    val actionChanged = composer.changed(flag) or composer.changed(action)
                    var onClick = composer.rememberedValue()
                    if (actionChanged || onClick === Composer.Empty) {
                        onClick = FlagActionLambda(flag, action, state, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    HeaderButtons.textButton("转正答题", onClick as () -> Unit, null, null, composer, 6, 12)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
