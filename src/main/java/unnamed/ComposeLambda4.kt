/*
 * Dispatches a (Composer, changed) call to one of many composable functions, chosen by
 * composableCaseIndex, and casts the four stored fields to whatever that case expects. The
 * secondary constructors reorder their arguments into field1 to field4, and two of them set the
 * case themselves: 2 for the calendar screen body and 9 for the mute dialog. Most cases call a
 * composable again with the stored changedFlags plus its lowest bit. Case 2 instead builds a
 * full-size column node inline, remembers a pager, a coroutine scope and an int state across
 * recompositions, launches three effects, and picks loading, error, empty or pager content from
 * the CalendarUi state. Any index not matched falls through to BackgroundPicker.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.PagerStateKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SnapshotIntStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext

// 按 composableCaseIndex 分派的组合函数回调，参数 (Composer, changed)
class ComposeLambda4(
    val field1: Any?,
    val field2: Any?,
    val field3: Any?,
    val field4: Any?,
    val changedFlags: Int,
    val composableCaseIndex: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Stores state, viewModel, onHeaderAction and onItemClick as field1 to field4 and sets the
     * case to 2, whose branch casts them back in that order.
     */
    constructor(
        state: State<*>,
        viewModel: CalendarViewModel,
        onHeaderAction: () -> Unit,
        changedFlags: Int,
        onItemClick: (String) -> Unit,
    ) : this(state, viewModel, onHeaderAction, onItemClick, changedFlags, 2)

    /**
     * Moves modifier into field1 and the callback into field3, matching cases such as 1 and 4 that
     * cast field1 to Modifier; the caller still chooses the case.
     */
    constructor(
        field2: Any?,
        callback: CallbackLambda,
        modifier: Modifier,
        field4: Any?,
        changedFlags: Int,
        composableCaseIndex: Int,
    ) : this(modifier, field2, callback, field4, changedFlags, composableCaseIndex)

    /**
     * Same field layout with the text in field3, as case 6 reads field3 as a String.
     */
    constructor(
        field2: Any?,
        text: String,
        field4: Any?,
        modifier: Modifier,
        changedFlags: Int,
        composableCaseIndex: Int,
    ) : this(modifier, field2, text, field4, changedFlags, composableCaseIndex)

    /**
     * Stores text, onDismiss, onConfirm and onSelect as field1 to field4 and sets case 9, whose
     * branch passes field4 back second so the dialog receives text, onSelect, onDismiss and
     * onConfirm.
     */
    constructor(
        text: String,
        onSelect: (String, Boolean) -> Unit,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        changedFlags: Int,
    ) : this(text, onDismiss, onConfirm, onSelect, changedFlags, 9)

    /**
     * Casts depend on the case, so a field or argument of the wrong type fails with
     * ClassCastException only when that case runs; p1 is cast to Composer in every case.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (composableCaseIndex) {
            0 -> {
                // Passes the stored flags and p2 straight through and returns the library
                // function's result instead of Unit.
                return BasicTextContextMenuProviderKt.a(
                    field1 as Modifier,
                    field2 as ProvidableCompositionLocal<*>,
                    field3 as Function5<*, *, *, *, *, *>,
                    field4 as Function2<*, *, *>,
                    changedFlags,
                    p1 as Composer,
                    p2 as Int
                )
            }
            1 -> {
                // Ignores p2 and passes changedFlags with the lowest bit set, e.g. 4 becomes 5;
                // every case from 4 onward and the fallback do the same.
                FloatingDock(
                    field2 as DockTab?,
                    field3 as (DockTab) -> Unit,
                    field1 as Modifier,
                    field4 as List<*>?,
                    p1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1 or changedFlags)
                )
                return Unit
            }
            2 -> {
                val state = field1 as State<*>
                val viewModel = field2 as CalendarViewModel
                val onHeaderAction = field3 as () -> Unit
                val onItemClick = field4 as (String) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs only when shouldExecute agrees, given whether the low two bits of
                // changed equal 2 and given the lowest bit; otherwise skipToGroupEnd keeps this
                // group's previous output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // A trace start here is matched by traceEventEnd after endNode, and both
                        // run only while tracing is in progress.
                        ComposerKt.traceEventStart(
                            1129908745,
                            changed,
                            -1,
                            "com.rentalio.anime.ui.calendar.CalendarScreen.<anonymous> (CalendarScreen.kt:99)"
                        )
                    }
                    val companion = Modifier.Companion
                    val modifier = companion.fillMaxSize()
                    val top = Arrangement.Top
                    // The measure policy, key hash, local map and materialized modifier are all
                    // obtained before the node is started, and are then written into it through
                    // the updater.
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Start, composer, 0)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    // invalidApplier is called when the composer has no applier, before any node
                    // is touched.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // A node is created only while inserting; on recomposition the existing one is
                    // reused, so the writes below update it in place.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    // Measure policy and locals, then modifier and key hash, are written to the
                    // node opened above, so these writes must stay between startReusableNode and
                    // endNode.
                    setMeasurePolicyAndLocals(
                        ComposeUiNode.Companion,
                        updater,
                        policy,
                        updater,
                        currentCompositionLocalMap
                    )
                    Updater.set_impl_2(
                        updater,
                        materializedModifier,
                        updateCompositeKeyHash(ComposeUiNode.Companion, updater, hashCode, updater)
                    )

                    // 星期几从 1 开始，页码从 0 开始
                    val initialPage = ((state.value as CalendarUi).selected - 1).coerceIn(0, 6)
                    // Each rememberedValue call reads the next slot in order, so the remember
                    // blocks here must keep the same order on every composition; Empty means the
                    // slot is not yet filled, so the page-count provider is built only once.
                    var pageCount = composer.rememberedValue()
                    if (pageCount === Composer.Empty) {
                        pageCount = SharedLambdas(19)
                        composer.updateRememberedValue(pageCount)
                    }
                    // initialPage, computed above, is selected minus 1 clamped to 0..6; e.g.
                    // selected 3 gives page 2, and selected 0 or 9 give pages 0 and 6.
                    val pagerState: PagerState =
                        PagerStateKt.rememberPagerState(initialPage, 0.0f, pageCount as () -> Int, composer, 384, 2)

                    // The coroutine scope is created once from the composer and kept across
                    // recompositions; it is handed to the header content.
                    var scope = composer.rememberedValue()
                    if (scope === Composer.Empty) {
                        scope = EffectsKt.createCompositionCoroutineScope(DefaultCoroutineContext.INSTANCE, composer)
                        composer.updateRememberedValue(scope)
                    }
                    val coroutineScope = scope as CoroutineScopeHandle

                    // An int state starting at 0 is remembered once and shared by the header
                    // content and the page-change effect.
                    var scrollState = composer.rememberedValue()
                    if (scrollState === Composer.Empty) {
                        scrollState = SnapshotIntStateKt.mutableIntStateOf(0)
                        composer.updateRememberedValue(scrollState)
                    }
                    val scrollJob = scrollState as MutableIntState

                    // The header content captures the callbacks, viewModel, scope, pager state, UI
                    // state, the shared int state and changedFlags.
                    HeaderContainer(
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            1728087041,
                            true,
                            CalendarHeaderContent(
                                onHeaderAction,
                                viewModel,
                                changedFlags,
                                coroutineScope,
                                pagerState,
                                state,
                                scrollJob
                            ),
                            composer,
                            54
                        ),
                        composer,
                        48
                    )

                    // The effect block is rebuilt when pagerState or state is reported changed or
                    // viewModel is another instance, but LaunchedEffect is keyed only on
                    // pagerState, so a rebuilt block does not restart a running effect.
                    val pageChanged = composer.changed(pagerState) or composer.changed(state) or
                        composer.changedInstance(viewModel)
                    var pageEffect = composer.rememberedValue()
                    if (pageChanged || pageEffect === Composer.Empty) {
                        pageEffect = PageChangeEffect(pagerState, viewModel, scrollJob, state, null)
                        composer.updateRememberedValue(pageEffect)
                    }
                    EffectsKt.LaunchedEffect(pagerState, pageEffect as Function2<*, *, *>, composer, 0)

                    // Same pattern for the selected-day effect, which is rebuilt only on
                    // pagerState or viewModel changes and is likewise keyed on pagerState.
                    val selectedChanged = composer.changed(pagerState) or composer.changedInstance(viewModel)
                    var selectedEffect = composer.rememberedValue()
                    if (selectedChanged || selectedEffect === Composer.Empty) {
                        selectedEffect = SelectedDayEffect(pagerState, viewModel, null)
                        composer.updateRememberedValue(selectedEffect)
                    }
                    EffectsKt.LaunchedEffect(pagerState, selectedEffect as Function2<*, *, *>, composer, 0)

                    // The error effect is keyed on the current error value, so each new value
                    // restarts it, while the block itself is rebuilt when state or the context
                    // instance changes.
                    val context: Context = composer.consume(LocalContext)
                    val error = (state.value as CalendarUi).error
                    val contextChanged = composer.changed(state) or composer.changedInstance(context)
                    var errorEffect = composer.rememberedValue()
                    if (contextChanged || errorEffect === Composer.Empty) {
                        errorEffect = ErrorMessageEffect(context, state, null)
                        composer.updateRememberedValue(errorEffect)
                    }
                    EffectsKt.LaunchedEffect(error, errorEffect as Function2<*, *, *>, composer, 0)

                    // Branch order decides the view: loading with no days shows the loading view,
                    // otherwise an error with no days shows the error view, otherwise no days
                    // shows the empty view; any non-empty days list shows the pager, even while
                    // loading or with an error.
                    if ((state.value as CalendarUi).loading && (state.value as CalendarUi).days.isEmpty()) {
                        // Each branch has its own replace group key, so switching branches
                        // discards the old branch's slots instead of reusing them.
                        composer.startReplaceGroup(2108088333)
                        CalendarLoading(composer, 0)
                        composer.endReplaceGroup()
                    } else if ((state.value as CalendarUi).error != null && (state.value as CalendarUi).days.isEmpty()) {
                        composer.startReplaceGroup(2108090565)
                        // The empty-string fallback only satisfies the type, since the branch
                        // condition already required a non-null error.
                        val message = (state.value as CalendarUi).error ?: ""
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var retry = composer.rememberedValue()
                        // The retry callback, CalendarAction with kind 1, is remembered and
                        // rebuilt only when viewModel becomes another instance.
                        if (viewModelChanged || retry === Composer.Empty) {
                            retry = CalendarAction(viewModel, 1)
                            composer.updateRememberedValue(retry)
                        }
                        CalendarError(message, retry as () -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    } else if ((state.value as CalendarUi).days.isEmpty()) {
                        composer.startReplaceGroup(2108098321)
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var action = composer.rememberedValue()
                        // The empty-view action is remembered the same way, built with kind 2.
                        if (viewModelChanged || action === Composer.Empty) {
                            action = CalendarAction(viewModel, 2)
                            composer.updateRememberedValue(action)
                        }
                        CalendarEmpty(action as () -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2108101157)
                        // The pager fills the available size, and its pages come from a remembered
                        // lambda that captures onItemClick, viewModel and state.
                        PagerKt.HorizontalPager__8jOkeI(
                            pagerState,
                            companion.fillMaxSize(),
                            null,
                            null,
                            0,
                            0.0f,
                            Alignment.Top,
                            null,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            ComposableLambdaKt.rememberComposableLambda(
                                859574977,
                                true,
                                CalendarPageContent(0, onItemClick, viewModel, state),
                                composer,
                                54
                            ) as Function4<*, *, *, *, *>,
                            composer,
                            1572912,
                            24576,
                            16316
                        )
                        composer.endReplaceGroup()
                    }
                    // Closes the node opened by startReusableNode; every branch above reaches it,
                    // because each replace group is closed inside its own branch.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Delegates to ComposableLambdaImpl with the stored lambda and three more
                // arguments, passing changedFlags and p2 unchanged and returning its result.
                return ComposableLambdaImpl.j(
                    field1 as ComposableLambdaImpl,
                    field2,
                    field3,
                    field4,
                    changedFlags,
                    p1 as Composer,
                    p2 as Int
                )
            }
            4 -> {
                // field1 is the modifier but is passed third, after the item and its first
                // callback; cases 6, 10 and 13 pass field1 last instead.
                ContinueWatchingCard(
                    field2 as ContinueWatchingItem?,
                    field3 as () -> Unit,
                    field1 as Modifier,
                    field4 as () -> Unit,
                    p1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1 or changedFlags)
                )
                return Unit
            }
            5 -> {
                // Cases 5, 7, 8, 11, 12, 14 and 15 take no modifier and pass the four fields in
                // stored order.
                FolderPickerDialog(
                    field1 as List<*>?,
                    field2 as (String) -> Unit,
                    field3 as (String) -> Unit,
                    field4 as () -> Unit,
                    p1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1 or changedFlags)
                )
                return Unit
            }
            6 -> {
                StatColumn(
                    field2 as String?,
                    field3 as String?,
                    field4 as String?,
                    field1 as Modifier,
                    p1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1 or changedFlags)
                )
                return Unit
            }
            7 -> {
                MessageRow(
                    field1 as MessageItem?,
                    field2 as () -> Unit,
                    field3 as (Any?) -> Unit,
                    field4 as (Long) -> Unit,
                    p1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1 or changedFlags)
                )
                return Unit
            }
            8 -> {
                MovePostSheet(
                    field1 as Post?,
                    field2 as List<*>?,
                    field3 as (String?) -> Unit,
                    field4 as () -> Unit,
                    p1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1 or changedFlags)
                )
                return Unit
            }
            9 -> {
                // field4 holds onSelect from the case-9 constructor, so it goes second, ahead of
                // onDismiss and onConfirm.
                MuteUserDialog(
                    field1 as String?,
                    field4 as (String, Boolean) -> Unit,
                    field2 as () -> Unit,
                    field3 as () -> Unit,
                    p1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1 or changedFlags)
                )
                return Unit
            }
            10 -> {
                StatItem(
                    field2 as Long?,
                    field3 as String?,
                    field4 as () -> Unit,
                    field1 as Modifier,
                    p1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1 or changedFlags)
                )
                return Unit
            }
            11 -> {
                StatsRow(
                    field1 as Long?,
                    field2 as Long?,
                    field3 as () -> Unit,
                    field4 as () -> Unit,
                    p1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1 or changedFlags)
                )
                return Unit
            }
            12 -> {
                RankingPodium(
                    field1 as RankingItem?,
                    field2 as RankingItem?,
                    field3 as RankingItem?,
                    field4 as (RankingItem) -> Unit,
                    p1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1 or changedFlags)
                )
                return Unit
            }
            13 -> {
                SortToggle(
                    field2 as List<*>?,
                    field3 as String?,
                    field4 as (String) -> Unit,
                    field1 as Modifier,
                    p1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1 or changedFlags)
                )
                return Unit
            }
            14 -> {
                BgCropDialog(
                    field1 as Uri?,
                    field2 as () -> Unit,
                    field3 as () -> Unit,
                    field4 as (Uri) -> Unit,
                    p1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1 or changedFlags)
                )
                return Unit
            }
            15 -> {
                SkinNameDialog(
                    field1 as String?,
                    field2 as String?,
                    field3 as (String) -> Unit,
                    field4 as () -> Unit,
                    p1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
        }
        // Any index not matched above, such as a negative value or one above 15, falls through to
        // BackgroundPicker.
        BackgroundPicker(
            field1 as BackgroundSelection?,
            field2 as List<*>?,
            field3 as (BackgroundSelection) -> Unit,
            field4 as () -> Unit,
            p1 as Composer,
            RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
        )
        return Unit
    }
}
