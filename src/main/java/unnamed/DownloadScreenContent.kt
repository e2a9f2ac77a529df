/*
 * Renders a download screen as a callable class: a full-size Box holding a Column with a top bar,
 * a horizontal pager with one page per DownloadTab, and a footer showing the resolved download
 * path. A selection action bar is overlaid at the bottom while selection mode is on. The caller
 * owns nearly all state and passes it in as Compose holders. This class reads and writes those
 * holders but creates only the pager state and the derived current tab. Two launched effects keep
 * tabState and the pager in step, and the footer and selection bar write their measured sizes into
 * the two shared height holders.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope

/**
 * Everything is injected as state holders or slot lambdas, so the caller must keep them stable
 * across recompositions. The pagerState property is a separate nullable holder passed down to the
 * pages, not the pager created in invoke.
 */
class DownloadScreenContent(
    private val selectedNames: SnapshotStateList<String>,
    private val pathNames: ArrayList<String>,
    private val context: Context,
    private val tabState: MutableState<DownloadTab>,
    private val onBack: () -> Unit,
    private val selectionMode: MutableState<Boolean>,
    private val progressState: State<Boolean>,
    private val scope: CoroutineScope,
    private val bodyContent: @Composable ColumnScope.() -> Unit,
    private val dialogState: MutableState<Boolean>,
    private val bottomBarHeight: MutableIntState,
    private val topBarHeight: MutableIntState,
    private val pagerState: State<PagerState?>,
    private val footerContent: @Composable ColumnScope.() -> Unit,
    private val sheetState: MutableState<Boolean>,
    private val snackbarState: MutableState<Boolean>,
    private val dismissState: MutableState<Boolean>
) {
    /**
     * This must be called from composition. tabState is re-read on every call, but initialPage
     * only takes effect when the pager state is first remembered.
     */
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                val allTabs = remember { DownloadTab.values().toList() }
                var initialPage = allTabs.indexOf(tabState.value)
                // This guards the -1 that indexOf returns for a missing value, so the pager starts
                // on page 0. For example, with tabs [A, B, C] and tabState holding C, initialPage
                // is 2.
                if (initialPage < 0) {
                    initialPage = 0
                }
                // allTabs is remembered once, so the page-count provider sees a stable list.
                val pageCount = remember { PageCountProvider(allTabs, 3) }
                val pagerState = rememberPagerState(initialPage = initialPage, pageCount = pageCount)
                // The derived state is rebuilt only when pagerState changes. derivedStateOf then
                // recomputes the tab only when the states it reads change, which limits top-bar
                // recomposition.
                val currentTab = remember(pagerState) {
                    derivedStateOf(CurrentTabProvider(5, allTabs, pagerState, tabState))
                }
                ScreenTopBar(null) {
                    DownloadTopBarContent(onBack, selectionMode, selectedNames, pathNames, currentTab, tabState)()
                }
                // Keep the pager and the selected tab in sync in both directions
                LaunchedEffect(tabState.value) {
                    // This relaunches on every tab change, which cancels any scroll still in
                    // progress.
                    scrollPagerToTab(pagerState, tabState, allTabs)
                }
                LaunchedEffect(pagerState, allTabs) {
                    // This runs for as long as this pager state lives and pushes page changes back
                    // into tabState, completing the two-way sync.
                    syncTabWithPager(pagerState, tabState, allTabs)
                }
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth().weight(1.0f),
                    verticalAlignment = Alignment.Top
                ) { page ->
                    DownloadPageContent(
                        allTabs,
                        progressState,
                        scope,
                        context,
                        bodyContent,
                        selectionMode,
                        selectedNames,
                        dialogState,
                        bottomBarHeight,
                        topBarHeight,
                        this@DownloadScreenContent.pagerState,
                        footerContent,
                        sheetState,
                        snackbarState
                    )(this, page)
                }
                // This collects with lifecycle awareness, so the footer stops updating while the
                // screen is below STARTED and recomposes on each new settings value.
                val currentSettings by DataStoreManager.settingsFlow.collectAsStateWithLifecycle()
                Text(
                    text = stringResource(
                        R.string.downloads_path_footer,
                        resolveDownloadPath(
                            context,
                            currentSettings.downloadPath,
                            currentSettings.downloadPathLabel
                        )
                    ),
                    color = subTextColor(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .onSizeChanged(remember { SizeChangeRecorder(topBarHeight, 0) })
                        .navigationBarsPadding()
                        .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 8.dp),
                    fontSize = 9.5.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    lineHeight = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            // The bar is drawn after the Column inside the Box, so it overlaps the bottom of the
            // pager instead of shrinking it.
            if (selectionMode.value) {
                val selectedCount = selectedNames.size
                // The isNotEmpty check stops an empty list from counting as all selected, since
                // all() is true on empty input. For example, pathNames [a, b] with selected [a]
                // gives false, and with selected [b, a] gives true.
                val allSelected = pathNames.isNotEmpty() && pathNames.all { selectedNames.contains(it) }
                // This is keyed on pathNames, so a list that is not equal to the previous one
                // rebuilds the action.
                val onSelectAll = remember(pathNames) { SelectAllAction(22, pathNames, selectedNames) }
                // It is unkeyed, so the action keeps the selectedNames and dismissState it first
                // received; those must stay the same objects.
                val onDelete = remember { DeleteSelectionAction(selectedNames, dismissState, 1) }
                SelectionActionBar(
                    selectedCount,
                    allSelected,
                    onSelectAll,
                    onDelete,
                    Modifier
                        .align(Alignment.BottomCenter)
                        .onSizeChanged(remember { SizeChangeRecorder(bottomBarHeight, 1) })
                )
            }
        }
    }
}
