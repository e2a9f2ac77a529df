/*
 * Holds three composable slot bodies behind one Function3 object and picks one by the kind value
 * that each public constructor fixes. Kinds 0 and 1 build player download sheets from a
 * PlayerViewModel, a State holding PlayerUiState and two boolean MutableStates, and pass
 * remembered callbacks to EpisodeDownloadSheet or DownloadSheetContentHelper. Kind 2 lays out a
 * grid of background tiles by emitting column, row and cell layout nodes directly through the
 * Composer. Each body casts its values back out of shared untyped fields and caches derived
 * objects in composer slots, which must be read in the same order on every recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The nine fields are untyped slots whose meaning depends on kind; in kind 2, for example, context
 * holds the background list and owner holds a click function.
 */
class ComposableSlotLambda2 private constructor(
    val kind: Int,
    val selectedKey: String?,
    val context: Any?,
    val dataSource: Any?,
    val callback: () -> Unit,
    val stateOrText: Any?,
    val secondary: Any?,
    val fallback: Any?,
    val owner: Any?
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Builds the kind 0 body; owner keeps the coroutine scope and stateOrText keeps the State
     * whose value is read as PlayerUiState.
     */
    constructor(
        owner: CoroutineScope,
        dataSource: PlayerViewModel,
        context: Context,
        secondary: MutableState<Boolean>,
        fallback: MutableState<Boolean>,
        stateOrText: State<*>,
        selectedKey: String?,
        callback: () -> Unit
    ) : this(0, selectedKey, context, dataSource, callback, stateOrText, secondary, fallback, owner)

    /**
     * Builds the kind 1 body; here owner keeps a String that becomes the second argument of
     * DownloadSheetContentHelper.content.
     */
    constructor(
        selectedKey: String?,
        owner: String,
        context: Context,
        dataSource: PlayerViewModel,
        callback: () -> Unit,
        stateOrText: State<*>,
        secondary: MutableState<Boolean>,
        fallback: MutableState<Boolean>
    ) : this(1, selectedKey, context, dataSource, callback, stateOrText, secondary, fallback, owner)

    /**
     * Builds the kind 2 body: the background list goes into context, stateOrText holds the id
     * compared with custom entries, dataSource and secondary hold the two per-entry actions, and
     * fallback holds the add action.
     */
    constructor(
        context: List<CustomBackground>,
        selectedKey: String?,
        callback: () -> Unit,
        owner: Function1<Any, Unit>,
        stateOrText: String?,
        dataSource: Function1<CustomBackground, Unit>,
        secondary: Function1<CustomBackground, Unit>,
        fallback: () -> Unit
    ) : this(2, selectedKey, context, dataSource, callback, stateOrText, secondary, fallback, owner)

    /**
     * Called with the slot's receiver scope, the composer and the changed-flags word. Each branch
     * casts fields back to the types its constructor stored, and it casts the receiver to
     * ColumnScope in kinds 0 and 1 and to BoxWithConstraintsScope otherwise. A value of the wrong
     * type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        val c = p2
        val code = p3
        when (kind) {
            0 -> {
                val ctx = context as Context
                val vm1 = owner as CoroutineScope
                val state = stateOrText as State<*>
                val v = dataSource as PlayerViewModel
                val state1 = secondary as MutableState<Boolean>
                val state2 = fallback as MutableState<Boolean>
                val scope = p1 as ColumnScope
                // The body runs when the flags check reports a change or the composer is not
                // skipping; otherwise skipToGroupEnd keeps the previous output and no remembered
                // slot below is read.
                if (c.shouldExecute((code and 0x11) != 16, code and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(220099269, code, -1, "com.rentalio.anime.ui.player.PlayerScreenImpl.<anonymous> (PlayerScreen.kt:3249)")
                    }
                    // Both flows are collected with lifecycle awareness, so an emission from
                    // either recomposes this slot; the config flow shows
                    // AdsConfigStore.defaultConfig() until it emits.
                    val downloadAds = collectAsStateWithLifecycle(
                        WelfareManager.badgeWallFlow as StateFlow<Any?>,
                        null as LifecycleOwner?, null, null,
                        c, 0, 7
                    )
                    val s1 = collectAsStateWithLifecycle(
                        AdsConfigStore.configFlow,
                        AdsConfigStore.defaultConfig(),
                        null as LifecycleOwner?, null, null,
                        c, 0, 14
                    )
                    val i1 = (s1.value as AdsConfig).download
                    val d1 = (state.value as PlayerUiState).episodes
                    // The downloaded-key set is recomputed only when episodes differs from the
                    // last composition or the slot is new; a change in the repository records
                    // alone does not refresh it.
                    val changed = c.changed((state.value as PlayerUiState).episodes)
                    var o3 = c.rememberedValue()
                    if (changed || o3 == Composer.Empty) {
                        // Takes the repository records as they are now, keeps those the filter
                        // bound to state accepts, maps each one and drops duplicates by collecting
                        // into a Set.
                        o3 = (DownloadRepository.current.records.value as Iterable<Any?>)
                            .asSequence()
                            .filter(StateFilterLambda(state, 9))
                            .map(KeyMapperLambda(22))
                            .toSet()
                        c.updateRememberedValue(o3)
                    }
                    val set = o3 as Set<Any?>
                    val a3 = i1.enabled
                    // The balance is coins plus download credits, floored at zero: 5 and 2 give 7,
                    // while -8 and 3 give -5, which is passed on as 0.
                    val i2 = (downloadAds.value as Snapshot2).coins + (downloadAds.value as Snapshot2).downloadCredits
                    val i3 = if (i2 < 0) 0 else i2
                    val m = WelfareManager.isAdAllowed()
                    val b = i1.rewardHours
                    // getOrNull stops an out-of-range currentIndex from throwing; for an empty
                    // list, or index 5 of 3 episodes, the url falls back to an empty string.
                    val lt = (state.value as PlayerUiState).episodes.getOrNull((state.value as PlayerUiState).currentIndex)
                    val c1: String? = lt?.url
                    val s = c1 ?: ""
                    // The HeaderParser is rebuilt only when the context or scope instance changes;
                    // until then the cached one keeps the instances it was built with.
                    val z = c.changedInstance(ctx) or c.changedInstance(vm1)
                    var o4 = c.rememberedValue()
                    if (z || o4 == Composer.Empty) {
                        o4 = HeaderParser(ctx, vm1)
                        c.updateRememberedValue(o4)
                    }
                    val function = o4 as Function0<*>
                    var o5 = c.rememberedValue()
                    // Created once per slot and never refreshed, so it stays bound to the state1
                    // seen at first composition.
                    if (o5 == Composer.Empty) {
                        o5 = StateResetLambda(state1, 10)
                        c.updateRememberedValue(o5)
                    }
                    val function1 = o5 as Function0<*>
                    val changed1 = c.changed(state)
                    val e = callback
                    // The download action captures eight values but is keyed on six of them:
                    // state, callback, ctx, selectedKey, v and vm1.
                    val z1 = changed1 or c.changed(e) or c.changedInstance(ctx)
                    val b1 = selectedKey
                    val z2 = z1 or c.changed(b1) or c.changedInstance(v) or c.changedInstance(vm1)
                    var o6 = c.rememberedValue()
                    if (z2 || o6 == Composer.Empty) {
                        val lp = DownloadActionLambda(vm1, v, ctx, state1, state2, state, b1, e)
                        c.updateRememberedValue(lp)
                        o6 = lp
                    }
                    val function2 = o6 as Function1<*, *>
                    // The cached callbacks go in the order HeaderParser, StateResetLambda,
                    // DownloadActionLambda, and the trailing integer is passed through unchanged.
                    EpisodeDownloadSheet.content(d1, set, a3, i3, m, b, s, function, function1, function2, c, 100663296)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    c.skipToGroupEnd()
                }
            }
            1 -> {
                val s = owner as String
                val ctx = context as Context
                val v = dataSource as PlayerViewModel
                val state = stateOrText as State<*>
                val state1 = secondary as MutableState<Boolean>
                val state2 = fallback as MutableState<Boolean>
                val scope = p1 as ColumnScope
                if (c.shouldExecute((code and 0x11) != 16, code and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1054099960, code, -1, "com.rentalio.anime.ui.player.PlayerScreenImpl.<anonymous> (PlayerScreen.kt:3358)")
                    }
                    val d1 = (state.value as PlayerUiState).episodes
                    // Names here and urls below come from the same episodes list, so index i in
                    // both, and currentIndex, point at the same episode.
                    val list = d1.map { it.name }
                    val e = (state.value as PlayerUiState).currentIndex
                    val d2 = (state.value as PlayerUiState).episodes
                    val list1 = d2.map { it.url }
                    val booleanValue = state1.value
                    val c1 = (state.value as PlayerUiState).item
                    val s1 = c1?.name?.trim()
                    // A missing item or name gives an empty title; a present name is trimmed
                    // first, so ' Ep 1 ' becomes 'Ep 1'.
                    val s2 = s1 ?: ""
                    var o3 = c.rememberedValue()
                    if (o3 == Composer.Empty) {
                        o3 = StateResetLambda2(state2, state1, 8)
                        c.updateRememberedValue(o3)
                    }
                    val function = o3 as Function0<*>
                    val changedInstance = c.changedInstance(ctx)
                    var o4 = c.rememberedValue()
                    // Rebuilt when the context instance changes; RouteSelectionLambda below is
                    // rebuilt only when the view model instance changes.
                    if (changedInstance || o4 == Composer.Empty) {
                        o4 = LambdaDispatcher3(23, ctx, state2, state1)
                        c.updateRememberedValue(o4)
                    }
                    val function1 = o4 as Function1<*, *>
                    val changedInstance1 = c.changedInstance(v)
                    var o5 = c.rememberedValue()
                    if (changedInstance1 || o5 == Composer.Empty) {
                        o5 = RouteSelectionLambda(v, 0)
                        c.updateRememberedValue(o5)
                    }
                    val function2 = o5 as Function1<*, *>
                    DownloadSheetContentHelper.content(selectedKey, s, function, function1, false, list, e, function2, callback, list1, booleanValue, s2, c, 384, 0, 16)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    c.skipToGroupEnd()
                }
            }
            else -> {
                val g = context as List<CustomBackground>
                val function = owner as Function1<Any, Unit>
                val s3 = stateOrText as String?
                val function4 = dataSource as Function1<CustomBackground, Unit>
                val function5 = secondary as Function1<CustomBackground, Unit>
                val function6 = fallback as Function0<Unit>
                val bwcs = p1 as BoxWithConstraintsScope
                // If the caller's flags say nothing about the scope, the composer compares it with
                // its last value and folds the result into mask, so the skip check below can see a
                // changed receiver.
                var mask = code
                if ((mask and 6) == 0) {
                    mask = mask or (if (c.changed(bwcs)) 4 else 2)
                }
                if (c.shouldExecute((mask and 0x13) != 18, mask and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-715715311, mask, -1, "com.rentalio.anime.ui.theme.BackgroundGrid.<anonymous> (ThemeCenterScreen.kt:1074)")
                    }
                    // Tiles of 72dp with 12dp gaps fitting the width, clamped to 4..8 columns
                    val columns = if (FlowUtils.isWideLayout(c)) {
                        // Worked numbers: a 420dp width gives (420 + 12) / (12 + 72) = 5.14,
                        // truncated to 5 columns; 300dp gives 3.71, raised to 4; 800dp gives 9.67,
                        // cut to 8. Adding one gap to the width covers a row having one gap fewer
                        // than tiles.
                        val cw = 12.dp + bwcs.maxWidth
                        val cw1 = 72.dp
                        (cw / (12.dp + cw1)).toInt().coerceIn(4, 8)
                    } else {
                        4
                    }
                    // The order is fixed: the none tile first, then every preset, then each custom
                    // background in list order, then the add tile; an empty custom list still
                    // leaves the none and add tiles.
                    val rows = buildList<BackgroundGridItem> {
                        add(NoneBackgroundItem)
                        for (zb in ThemePresets.all) {
                            add(ThemePresetItem(zb))
                        }
                        for (qm in g) {
                            add(CustomEntryItem(qm))
                        }
                        add(AddBackgroundItem)
                    }
                    val modifier = Modifier
                    // The grid is a column node built by hand: create or reuse the node, then set
                    // measure policy, locals, modifier and key hash through the updater. Rows and
                    // cells repeat this sequence; each startReusableNode needs its endNode and
                    // each replace group its end, or the slot table goes out of step.
                    val measure = columnMeasurePolicy(Arrangement.Top, Alignment.Start, c, 0)
                    val hash = c.compositeKeyHashCode.hashCode()
                    val compositionAtStart = c.currentCompositionLocalMap
                    val resolvedModifier = c.materializeModifier(modifier)
                    val nodeFactory = ComposeUiNode.Companion
                    val updater = nodeFactory.Constructor
                    if (c.applier == null) invalidApplier()
                    c.startReusableNode()
                    // First composition creates a new node; recomposition reuses the node at this
                    // position, and the updater reapplies only the values that changed.
                    if (c.inserting) c.createNode(updater) else c.useNode()
                    NodeUpdater.applyPolicyAndLocals(nodeFactory, c, measure, c, compositionAtStart)
                    Updater<ComposeUiNode>(c).set(resolvedModifier, NodeUpdater.applyKeyHash(nodeFactory, c, hash, c))
                    c.startReplaceGroup(-540635882)
                    // chunked fills rows left to right; 10 items in 4 columns give rows of 4, 4
                    // and 2.
                    val chunks = rows.chunked(columns)
                    for (row in chunks) {
                        val rowModifier = Modifier.fillMaxWidth()
                        val rowPadded = rowModifier.padding(bottom = 12.dp)
                        val rowMeasure = rowMeasurePolicy(Arrangement.spacedBy(12.dp), Alignment.Top, c, 6)
                        val rowHash = c.compositeKeyHashCode.hashCode()
                        val rowLocals = c.currentCompositionLocalMap
                        val rowResolved = c.materializeModifier(rowPadded)
                        val rowUpdater = nodeFactory.Constructor
                        if (c.applier == null) invalidApplier()
                        c.startReusableNode()
                        if (c.inserting) c.createNode(rowUpdater) else c.useNode()
                        NodeUpdater.applyPolicyAndLocals(nodeFactory, c, rowMeasure, c, rowLocals)
                        Updater<ComposeUiNode>(c).set(rowResolved, NodeUpdater.applyKeyHash(nodeFactory, c, rowHash, c))
                        c.startReplaceGroup(-1704515912)
                        for (y in row) {
                            val cellModifier = with(RowScopeInstance) { Modifier.weight(1.0f) }
                            val cellMeasure = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                            val cellHash = c.compositeKeyHashCode.hashCode()
                            val cellLocals = c.currentCompositionLocalMap
                            val cellResolved = c.materializeModifier(cellModifier)
                            val cellUpdater = nodeFactory.Constructor
                            if (c.applier == null) invalidApplier()
                            c.startReusableNode()
                            if (c.inserting) c.createNode(cellUpdater) else c.useNode()
                            NodeUpdater.applyPolicyAndLocals(nodeFactory, c, cellMeasure, c, cellLocals)
                            Updater<ComposeUiNode>(c).set(cellResolved, NodeUpdater.applyKeyHash(nodeFactory, c, cellHash, c))
                            // The none and add singletons are matched by equality, and presets and
                            // custom entries by type; any other item throws
                            // NoWhenBranchMatchedException after closing an empty group.
                            if (y == NoneBackgroundItem) {
                                c.startReplaceGroup(-1827167881)
                                val sel = (selectedKey == null)
                                val label = stringResource(com.shell.guard.R.string.theme_center_bg_none, c, 6)
                                val content = FooterContent.content
                                ThemeComponents.BackgroundTile(sel, label, callback, null, false, content, c, 221184, 8)
                                c.endReplaceGroup()
                            } else {
                                if (y is ThemePresetItem) {
                                    c.startReplaceGroup(-1826519733)
                                    val preset = y as ThemePresetItem
                                    // A preset is selected when selectedKey equals its preset key;
                                    // its gradient runs top to bottom through the preset colors.
                                    val sel = (selectedKey == preset.preset.key)
                                    val label = preset.preset.title
                                    val gradient = Brush.verticalGradient(preset.preset.colors)
                                    // The click action is keyed on the preset callback and on the
                                    // item instance, so a new item object for the same preset
                                    // rebuilds it.
                                    val changed = c.changed(function) or c.changedInstance(y)
                                    var tile = c.rememberedValue()
                                    if (changed || tile == Composer.Empty) {
                                        tile = StateMapperAction(function, y as ThemePresetItem, 0)
                                        c.updateRememberedValue(tile)
                                    }
                                    val content = rememberComposableLambda(-1122857109, true,
                                        SwitchLambda3(y as ThemePresetItem, 29), c, 54)
                                    ThemeComponents.BackgroundTile(sel, label, tile as Function0<Unit>, gradient, false, content, c, 196608, 16)
                                    c.endReplaceGroup()
                                } else {
                                    if (y is CustomEntryItem) {
                                        c.startReplaceGroup(-1721453521)
                                        val custom = y as CustomEntryItem
                                        val bg = custom.background
                                        // Selection needs both conditions: selectedKey equal to
                                        // "custom" and s3 equal to this background's id.
                                        val sel = (selectedKey == "custom") && (s3 == custom.background.id)
                                        // Each action has its own slot, rebuilt when its callback
                                        // or the item changes; the two slots are read in fixed
                                        // order, so they must not be swapped or made conditional.
                                        val showMenu = c.changed(function4) or c.changedInstance(y)
                                        var menuFn = c.rememberedValue()
                                        if (showMenu || menuFn == Composer.Empty) {
                                            menuFn = StateMapperAction(function4, y as CustomEntryItem, 1)
                                            c.updateRememberedValue(menuFn)
                                        }
                                        val setMenu = c.changed(function5) or c.changedInstance(y)
                                        var removeFn = c.rememberedValue()
                                        if (setMenu || removeFn == Composer.Empty) {
                                            removeFn = StateMapperAction(function5, y as CustomEntryItem, 2)
                                            c.updateRememberedValue(removeFn)
                                        }
                                        ThemeComponents.CustomBackgroundTile(bg, sel, menuFn as Function0<Unit>, removeFn as Function0<Unit>, c, 0)
                                        c.endReplaceGroup()
                                    } else {
                                        if (y != AddBackgroundItem) {
                                            c.startReplaceGroup(-1721509156)
                                            c.endReplaceGroup()
                                            throw NoWhenBranchMatchedException()
                                        }
                                        c.startReplaceGroup(-1721440676)
                                        ThemeComponents.AddBackgroundTile(function6, c, 0)
                                        c.endReplaceGroup()
                                    }
                                }
                            }
                            c.endNode()
                        }
                        c.endReplaceGroup()
                        c.startReplaceGroup(-1704440089)
                        // Empty places in the last row become weighted spacers: with 4 columns and
                        // 2 tiles, 2 spacers keep each tile a quarter wide instead of stretched.
                        val missing = columns - row.size
                        for (i in 0 until missing) {
                            val spacerModifier = with(RowScopeInstance) { Modifier.weight(1.0f) }
                            Spacer(spacerModifier, c, 0)
                        }
                        c.endReplaceGroup()
                        // Closes this chunk's row node; the spacers sit in their own replace
                        // group, apart from the tile group.
                        c.endNode()
                    }
                    c.endReplaceGroup()
                    c.endNode()
                    if (StringFormatter.shouldEndTrace(c)) {
                        traceEventEnd()
                    }
                } else {
                    c.skipToGroupEnd()
                }
            }
        }
    }
}
