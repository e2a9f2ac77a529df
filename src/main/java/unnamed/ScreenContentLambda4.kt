/*
 * Builds one of two Compose bodies, chosen by the kind the constructor sets. The fields are shared
 * between the two cases and hold different things in each. Kind 0 draws a card dialog: a column
 * whose height is capped, holding an optional header image and a title block, then a body that
 * scrolls, then a footer that stays fixed below it. Kind 1 draws a community header made of a
 * spacer for the top padding, a header row and category tabs. Kind 1 keeps its callbacks in
 * remembered slots so that they are rebuilt only when their view model or nav controller instance
 * changes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

/**
 * Shared content lambda: kind 0 renders the card dialog scaffold body,
 * any other kind renders the community screen's top fade header.
 */
class ScreenContentLambda4 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set by the constructor and never changed, so each instance always renders the same branch.
     */
    val kind: Int
    /**
     * Kind 0 uses this as the dialog's maximum height in dp, and kind 1 passes it as fadeHeight to
     * both the header and the tabs.
     */
    val maxHeight: Float
    /**
     * The meaning of payload, content, extra, slot, lambdaContent and state depends on kind, and
     * invoke casts each one back to the type its constructor took.
     */
    val payload: Any?
    val content: Any?
    val extra: Any?
    val slot: Any?
    val lambdaContent: Any?
    val state: State<*>?

    constructor(
        maxHeight: Float,
        payload: String,
        content: String,
        extra: String,
        slot: Function3<Any?, Any?, Any?, Any?>,
        state: MutableState<Boolean?>?,
        lambdaContent: Function3<Any?, Any?, Any?, Any?>
    ) {
        this.kind = 0
        this.maxHeight = maxHeight
        this.payload = payload
        this.content = content
        this.extra = extra
        this.slot = slot
        this.state = state
        this.lambdaContent = lambdaContent
    }

    /**
     * In this constructor payload holds the padding, content the view model, extra the nav
     * controller, slot the category titles, lambdaContent the UI state and state the selected
     * category key.
     */
    constructor(
        payload: PaddingValues?,
        content: CommentViewModel?,
        extra: NavHostController?,
        maxHeight: Float,
        slot: List<PageTitle>?,
        lambdaContent: State<CommunityUi?>?,
        state: State<String?>?
    ) {
        this.kind = 1
        this.payload = payload
        this.content = content
        this.extra = extra
        this.maxHeight = maxHeight
        this.slot = slot
        this.lambdaContent = lambdaContent
        this.state = state
    }

    /**
     * p1 is never read, p2 must be the Composer and p3 the changed flags, otherwise the casts
     * below throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.kind) {
            0 -> {
                val headerText = payload as String
                val descriptionText = content as String
                val detailText = extra as String
                val footerContent = slot as Function3<Any?, Any?, Any?, Any?>
                val headerFlag = state as MutableState<*>?
                val bodyContent = lambdaContent as Function3<Any?, Any?, Any?, Any?>
                val composer = p2 as Composer
                val changed = p3 as Int
                // Both the body and the footer get this fixed flags value instead of anything
                // derived from changed.
                val childChanged = 6
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1340899028,
                        changed,
                        -1,
                        "com.example.app.ui.admin.CardDialogScaffold.<anonymous>.<anonymous> (CardDialogScaffold.kt:119)"
                    )
                }
                val isWide = FlowUtils.isWideScreen(composer)
                // On a wide screen the width is 560 dp, otherwise 90% of the available width, and
                // either way the height is capped, so a maxHeight of 600 allows at most 600 dp.
                val columnModifier = (if (isWide) Modifier.width(560.dp) else Modifier.fillMaxWidth(0.9f))
                    .heightIn(max = maxHeight.dp)
                // This single value of 24 sets the clip, the top spacer and the title's horizontal
                // padding.
                val dialogPadding = 24f
                val surfaceModifier = columnModifier.clipRoundedModifier(dialogPadding)
                    .background(Color(ThemeColors2.getBackground(composer).toULong()))
                val arrangement = Arrangement
                val alignment = Alignment.Companion

                // Outer column node
                runComposable(composer) { Column(surfaceModifier, arrangement.Top, alignment.Start) {
                val columnScope: ColumnScope = this
                Spacer(Modifier.height(dialogPadding.dp))
                // A header that is blank, including one made only of whitespace, skips both the
                // image and the 14 dp gap.
                if (!headerText.isBlank()) {
                    // Each branch opens a group with its own key, so when the header switches
                    // between blank and set, the slot table does not mix up their contents.
                    composer.startReplaceGroup(-1472595546)
                    UpdateHeaderImage(headerText, headerFlag!!.value as Boolean)
                    Spacer(Modifier.height(14.dp))
                } else {
                    composer.startReplaceGroup(-1478322176)
                }
                // This closes whichever group was opened above, so both branches depend on it.
                composer.endReplaceGroup()
                SheetTitleBlock(
                    descriptionText,
                    Modifier.padding(horizontal = dialogPadding.dp),
                    detailText,
                    true
                )

                // Inner scrollable column node holding the body
                val scrollModifier = with(columnScope) { Modifier.fillMaxWidth().weight(1f, false) }
                    .verticalScroll(rememberScrollState(0))
                // weight(1f, false) lets the scrolling body shrink into whatever height is left
                // under the cap without forcing it to fill that space, so the footer stays
                // visible.
                Column(scrollModifier, arrangement.Top, alignment.Start) {
                bodyContent.invoke(columnScope, composer, childChanged)
                }
                // The footer is called outside the scrolling column, so it stays pinned under the
                // body and does not scroll with it.
                footerContent.invoke(columnScope, composer, childChanged)
                } }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
        }
        val contentPadding = payload as PaddingValues
        val viewModel = content as CommentViewModel
        val navController = extra as NavHostController
        val categories = slot as List<*>
        val uiState = lambdaContent as State<*>
        val composer5 = p2 as Composer
        val changed = p3 as Int
        // The body runs unless the flags mark every parameter as unchanged. When it does not run,
        // skipToGroupEnd keeps the output from the previous composition.
        if (composer5.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -714966507,
                    changed,
                    -1,
                    "com.example.app.ui.community.CommunityScreen.<anonymous>.<anonymous>.<anonymous> (CommunityScreen.kt:456)"
                )
            }
            // The spacer matches the padding's top inset, so the header begins below it.
            runComposable(composer5) { Spacer(
                Modifier.height(contentPadding.calculateTopPadding()),
            )
            // The category id "__following__" puts the header into its following mode.
            val isFollowing = (uiState.value as CommunityUi).categoryId == "__following__"
            // The header shows the sort's title (SortPickerSheet marks the row by it); the state keeps the sort's key.
            val currentTab = sortOptions.firstOrNull { it.first == (uiState.value as CommunityUi).tab }?.let { androidx.compose.ui.res.stringResource(it.second) } ?: (uiState.value as CommunityUi).tab
            // The remembered slots are read in a fixed order, header action, then nav action, then
            // select action, so that order must not change.
            val viewModelChanged = composer5.changedInstance(viewModel)
            var headerAction = composer5.rememberedValue()
            if (viewModelChanged || headerAction === Composer.Empty) {
                headerAction = StateUpdater(viewModel, 2)
                composer5.updateRememberedValue(headerAction)
            }
            val onHeaderAction = headerAction as Function1<Any?, Any?>
            val navChanged = composer5.changedInstance(navController)
            var navAction = composer5.rememberedValue()
            if (navChanged || navAction === Composer.Empty) {
                navAction = NavigationAction(navController, 4)
                composer5.updateRememberedValue(navAction)
            }
            val onNavigate = navAction as Function0<Any?>
            val fadeHeight = this.maxHeight
            // The header callback sends the tab's key, not the tab object, to the view model's
            // action.
            CommunityComposables.CommunityHeader(isFollowing, currentTab, { tab: CommunityTab -> onHeaderAction(tab.key) }, onNavigate as () -> Unit, fadeHeight.dp)
            val cacheKey = state!!.value as String
            // This slot is also keyed on the view model instance, not on the tabs.
            val tabsChanged = composer5.changedInstance(viewModel)
            var selectAction = composer5.rememberedValue()
            if (tabsChanged || selectAction === Composer.Empty) {
                selectAction = StateUpdater(viewModel, 3)
                composer5.updateRememberedValue(selectAction)
            }
            val coroutineScope = selectAction as Function1<Any?, Any?>
            // Badge counts shown on the moderation tabs
            val counts = arrayOf(
                Pair("__review__", (uiState.value as CommunityUi).pendingReviewCount.toInt()),
                Pair("__reports__", (uiState.value as CommunityUi).pendingReportsCount.toInt())
            )
            // The counts become a map keyed by tab key. A pendingReviewCount of 3 gives
            // "__review__" to 3.
            CategoryTabs(categories as List<PageTitle>, cacheKey, coroutineScope as (String) -> Unit, fadeHeight.dp, mapOf(*counts)) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping also leaves out the trace events.
            composer5.skipToGroupEnd()
        }
        return Unit
    }
}
