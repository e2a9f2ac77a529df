package unnamed

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.node.ComposeUiNode

class BadgeWallContent(
    val isReady: Boolean,
    val onRetry: () -> Unit,
    val viewModel: BadgeWallController,
    val context: Context,
    val onNavigateBack: () -> Unit,
    val selectedBadge: MutableState<UserBadgeData?>,
    val isLoading: MutableState<Boolean>,
    val errorMessage: MutableState<String>,
    val retryCount: MutableIntState,
    val showDialog: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 forces execution; changed and 3 equal to 2 means the parent reported no change, so
        // composition is skipped.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1095951103,
                    changed,
                    -1,
                    "com.rentalio.anime.ui.profile.BadgeWallScreen.<anonymous> (BadgeWallScreen.kt:188)"
                )
            }

            val modifier = Modifier
            val fillMaxSize = modifier.fillMaxSize()
            val centerHorizontally = Alignment.CenterHorizontally
            val columnPolicy = ColumnKt.columnMeasurePolicy(
                Arrangement.Top,
                centerHorizontally,
                composer,
                0x30
            )
            val compositeKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize)
            val nodeFactory = ComposeUiNode.Constructor

            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()

            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }

            val updater = Updater.constructor_impl(composer)
            ComposeNodeHelper.setNodeParams(
                ComposeUiNode.Companion,
                updater,
                columnPolicy,
                updater,
                localMap
            )
            Updater.set_impl_2(
                updater,
                materializedModifier,
                UpdaterHelper.setCompositeKeyHash(ComposeUiNode.Companion, updater, compositeKey, updater)
            )

            TopFadeHeaderKt.topFadeHeader(
                modifier = null,
                content = rememberComposableLambda(
                    267706889,
                    true,
                    ActionLambda2(1, onNavigateBack),
                    composer,
                    0x36
                ),
                composer,
                0x30
            )

            // Without readiness only the login pane is shown below the header, regardless of badge
            // state.
            if (!isReady) {
                composer.startReplaceGroup(-1471262755)
                BadgeWallUi.LoginPane(onRetry, composer, 0)
                composer.endReplaceGroup()
            } else {
                val selectedValue = selectedBadge.value

                // Loading is shown only while no badge data exists; once data is present it is
                // displayed even if loading is still true.
                if (selectedValue == null && isLoading.value) {
                    composer.startReplaceGroup(-1471260762)

                    val fillMax2 = modifier.fillMaxSize()
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                        Alignment.Center,
                        false
                    )
                    val compositeKey2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap2 = composer.currentCompositionLocalMap
                    val mod2 = ComposedModifierKt.materializeModifier(composer, fillMax2)
                    val nodeFactory2 = ComposeUiNode.Constructor

                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(nodeFactory2)
                    } else {
                        composer.useNode()
                    }

                    val updater2 = Updater.constructor_impl(composer)
                    ComposeNodeHelper.setNodeParams(
                        ComposeUiNode.Companion,
                        updater2,
                        boxPolicy,
                        updater2,
                        localMap2
                    )
                    Updater.set_impl_2(
                        updater2,
                        mod2,
                        UpdaterHelper.setCompositeKeyHash(ComposeUiNode.Companion, updater2, compositeKey2, updater2)
                    )

                    BrandedLoadingKt.brandedLoading(
                        40.dp,
                        48,
                        5,
                        composer,
                        null,
                        null
                    )

                    composer.endNode()
                    composer.endReplaceGroup()
                } else if (selectedValue == null) {
                    composer.startReplaceGroup(-1471254977)

                    val error = errorMessage.value
                    var remembered = composer.rememberedValue()
                    // The retry action captures only retryCount, which is a stable state object,
                    // so it is created once and never rebuilt.
                    if (remembered == Composer.Empty) {
                        remembered = ScrollToTopAction(retryCount, 0)
                        composer.updateRememberedValue(remembered)
                    }

                    BadgeWallUi.ErrorPane(
                        error,
                        remembered as () -> Unit,
                        composer,
                        48
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1471252500)

                    val badge = selectedValue
                    val showProgress = showDialog.value

                    val localFunc1 = viewModel
                    // changedInstance compares by identity, so a new controller or context
                    // instance rebuilds the handler.
                    val changedClick = composer.changedInstance(localFunc1)
                    val localFunc2 = context
                    val changedContext = changedClick or composer.changedInstance(localFunc2)

                    var clickHandler = composer.rememberedValue()
                    // Both handlers capture the same states and are rebuilt only when the
                    // controller or context instance changes.
                    if (changedContext || clickHandler == Composer.Empty) {
                        clickHandler = SwitchTitleHandler(
                            localFunc1,
                            localFunc2,
                            showDialog,
                            selectedBadge
                        )
                        composer.updateRememberedValue(clickHandler)
                    }

                    val localFunc3 = viewModel
                    val changedDialog = composer.changedInstance(localFunc2) or composer.changedInstance(localFunc3)
                    var dialogHandler = composer.rememberedValue()
                    if (changedDialog || dialogHandler == Composer.Empty) {
                        dialogHandler = BadgeSelectHandler(
                            localFunc3,
                            localFunc2,
                            showDialog,
                            selectedBadge
                        )
                        composer.updateRememberedValue(dialogHandler)
                    }

                    BadgeWallUi.BadgeCellList(
                        item = badge,
                        isUpdating = showProgress,
                        onBadgeClick = clickHandler as Function1<UserBadgeData, Unit>,
                        onConfirm = dialogHandler as Function2<Boolean, UserBadgeData, Unit>,
                        composer = composer,
                        changed = 0
                    )
                    composer.endReplaceGroup()
                }
            }

            // Closes the outer column for every branch; each branch balances its own replace
            // group.
            composer.endNode()

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
