/*
 * Emits the Compose UI for two screens, chosen by classId: 0 gives a login column, and any other
 * value gives a main shell with tab navigation. The three untyped constructor values are cast to
 * different types in each branch, so the caller must pass them to match classId; a wrong type
 * fails the cast at runtime. Each branch first applies the composer's skip check and then emits
 * layout nodes by hand. Each node follows the same steps: build a measure policy, take the
 * composite key hash and composition locals, materialize the modifier, start a reusable node,
 * create it or reuse it, apply its settings through NodeUpdater, emit the children, and end the
 * node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

// Composable body shared by the login screen (classId 0) and the main shell (any other classId).
class ScreenContent(
    @JvmField val isAdding: Boolean,
    @JvmField val state: Any?,
    @JvmField val onAddClick: Any?,
    @JvmField val onBackgroundTap: Any?,
    @JvmField val classId: Int
) : Function2<Composer, Int, Unit> {

    /**
     * `changed` carries the caller's change flags for this group. Only its low two bits feed the
     * skip decision.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (classId) {
            0 -> {
                // In the login branch, state is the back action, onAddClick is the login UI state
                // and onBackgroundTap is the form state.
                val onBack = state as Function0<Unit>
                val uiState = onAddClick as State<LoginUiState>
                val formState = onBackgroundTap as State<LoginFormState>
                // The first argument is false only when the low two bits equal 2. For example,
                // changed = 6 gives 6 and 3 = 2, and the composer may then skip the body. Changed
                // = 0 always runs it.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A trace section is opened only while tracing is active. It is closed after
                    // the node is ended, so the section spans the whole body.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2092336185, changed, -1,
                            "com.rentalio.anime.ui.login.LoginScreen.<anonymous> (LoginScreen.kt:145)"
                        )
                    }
                    val modifier = Modifier.fillMaxSize()
                    // The column stacks its children from the top, aligned to the start edge.
                    val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // The composite key hash is captured before the node starts, so it identifies
                    // this call site's position in the composition.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materializeModifier(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // Emitting a UI node requires the composer to have an Applier. Otherwise
                    // invalidApplier is called before any node is created.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // Every startReusableNode here is matched by a later endNode; a missing one
                    // would leave the composer's node stack unbalanced.
                    composer.startReusableNode()
                    // On the first composition a new node is built from the constructor. On
                    // recomposition the existing node is reused and only updated.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    // The measure policy and composition locals are written to the node through
                    // the updater. The next line writes the key hash and the materialized
                    // modifier.
                    NodeUpdater.applyPolicyAndLocals(nodeCompanion, updater, policy, updater, currentCompositionLocalMap)
                    updater.set(modifier1, NodeUpdater.applyKeyHash(nodeCompanion, updater, hashCode, updater))
                    val instance = ColumnScopeInstance
                    // The top bar receives a remembered lambda that captures the back action and
                    // the UI state. The lambda is kept across recompositions rather than rebuilt
                    // each time.
                    ScreenTopBar.show(
                        null,
                        rememberComposableLambda(2146932033, true, BarContent(9, onBack, uiState), composer, 54),
                        composer,
                        48
                    )
                    // Reading uiState.value here makes this body recompose when loading starts or
                    // ends.
                    if (uiState.value.isLoading) {
                        // The loading pane and the form use different replace-group keys.
                        // Switching between them replaces the group instead of reusing the other
                        // branch's slots.
                        composer.startReplaceGroup(-581624492)
                        // Weight 1 in the column gives the pane all the height left below the top
                        // bar.
                        LoginViews.loadingPane(0, composer, with(instance) { Modifier.weight(1.0f) }, isAdding)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-581510505)
                        // The form gets the same weight, so it takes the same space the loading
                        // pane would.
                        LoginViews.loginForm(
                            formState.value,
                            with(instance) { Modifier.weight(1.0f) },
                            onBack,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    }
                    // Closes the column node opened above. The top bar and the pane or form are
                    // its children.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // A skipped body keeps the UI produced by the last run.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // In the shell branch, state is the selected tab, onAddClick is the list of
                // navigation items and onBackgroundTap renders the content for a tab.
                val selectedTab = state as MutableState<DockTab>
                val navItems = onAddClick as List<*>
                val content = onBackgroundTap as Function4<DockTab, List<*>, Composer, Int, Unit>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -91348316, changed, -1,
                            "com.rentalio.anime.ui.main.MainShell.<anonymous> (MainShell.kt:170)"
                        )
                    }
                    // isAdding selects the wide layout: a row with the content and a side rail.
                    // Otherwise the compact layout is used: a box with a dock over the content.
                    if (isAdding) {
                        // Wide layout: content next to a side rail.
                        composer.startReplaceGroup(1651629838)
                        val modifier = Modifier.fillMaxSize()
                        val policy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                        val hashCode = composer.compositeKeyHashCode.hashCode()
                        val currentCompositionLocalMap = composer.currentCompositionLocalMap
                        val modifier1 = composer.materializeModifier(modifier)
                        val nodeCompanion = ComposeUiNode.Companion
                        val constructor = nodeCompanion.Constructor
                        if (composer.applier !is Applier<*>) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val updater = Updater<ComposeUiNode>(composer)
                        NodeUpdater.applyPolicyAndLocals(nodeCompanion, updater, policy, updater, currentCompositionLocalMap)
                        updater.set(modifier1, NodeUpdater.applyKeyHash(nodeCompanion, updater, hashCode, updater))
                        // The content box takes all the width left beside the rail and the full
                        // height. The next line pads only its start edge, using the union of the
                        // system-bar and display-cutout insets.
                        val modifier2 = with(RowScopeInstance) { Modifier.weight(1.0f) }.fillMaxHeight()
                        val modifier3 = modifier2.windowInsetsPadding(
                            WindowInsets.systemBars.union(WindowInsets.displayCutout).only(WindowInsetsSides.Start)
                        )
                        // The box aligns its children to the top start, and its minimum
                        // constraints are not passed on to them.
                        val policy1 = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        val hashCode1 = composer.compositeKeyHashCode.hashCode()
                        val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                        val modifier4 = composer.materializeModifier(modifier3)
                        val constructor1 = nodeCompanion.Constructor
                        if (composer.applier !is Applier<*>) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor1)
                        } else {
                            composer.useNode()
                        }
                        val updater1 = Updater<ComposeUiNode>(composer)
                        NodeUpdater.applyPolicyAndLocals(nodeCompanion, updater1, policy1, updater1, currentCompositionLocalMap1)
                        updater1.set(modifier4, NodeUpdater.applyKeyHash(nodeCompanion, updater1, hashCode1, updater1))
                        // The content is called inside the inner box with the current tab and the
                        // navigation items, so it is laid out within the padded, weighted area.
                        content.invoke(selectedTab.value, navItems, composer, 384)
                        // Closing the inner box here makes the side rail a sibling of it in the
                        // row rather than a child.
                        composer.endNode()
                        val value = selectedTab.value
                        // The tab-selection callback is remembered. It is rebuilt only when the
                        // selectedTab state object changes or nothing has been stored yet, so the
                        // rail gets the same callback instance across recompositions.
                        val stateChanged = composer.changed(selectedTab)
                        var onSelect = composer.rememberedValue()
                        if (stateChanged || onSelect === Composer.Empty) {
                            onSelect = StateSetter(selectedTab, 16)
                            composer.updateRememberedValue(onSelect)
                        }
                        // The rail shows the current tab and writes the chosen tab back through
                        // the remembered setter.
                        MainSideRail.show(value, onSelect as (DockTab) -> Unit, navItems, composer, 0)
                        // Closes the row; the replace group then ends the wide branch.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // Compact layout: content with a dock at the bottom.
                        composer.startReplaceGroup(1652369281)
                        val modifier = Modifier.fillMaxSize()
                        // The compact layout uses one full-size box. The content is emitted first
                        // and the dock second, so the dock is drawn on top of the content.
                        val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        val hashCode = composer.compositeKeyHashCode.hashCode()
                        val currentCompositionLocalMap = composer.currentCompositionLocalMap
                        val modifier1 = composer.materializeModifier(modifier)
                        val nodeCompanion = ComposeUiNode.Companion
                        val constructor = nodeCompanion.Constructor
                        if (composer.applier !is Applier<*>) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val updater = Updater<ComposeUiNode>(composer)
                        NodeUpdater.applyPolicyAndLocals(nodeCompanion, updater, policy, updater, currentCompositionLocalMap)
                        updater.set(modifier1, NodeUpdater.applyKeyHash(nodeCompanion, updater, hashCode, updater))
                        val scope: BoxScope = BoxScopeInstance
                        // The content here gets no extra inset padding, unlike in the wide layout.
                        content.invoke(selectedTab.value, navItems, composer, 384)
                        val value = selectedTab.value
                        val stateChanged = composer.changed(selectedTab)
                        // The same remember pattern as in the wide branch keeps the dock's
                        // callback stable. It builds its own setter, from a different constructor
                        // code.
                        var onSelect = composer.rememberedValue()
                        if (stateChanged || onSelect === Composer.Empty) {
                            onSelect = StateSetter(selectedTab, 17)
                            composer.updateRememberedValue(onSelect)
                        }
                        // The dock is aligned to the bottom center of the box, over the content.
                        FloatingDock.show(
                            value,
                            onSelect as (DockTab) -> Unit,
                            with(scope) { Modifier.align(Alignment.BottomCenter) },
                            navItems,
                            composer,
                            0
                        )
                        // Closes the box and the compact replace group.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    // Closes the trace section opened for the shell branch.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // If the body is skipped, neither layout is emitted again.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
