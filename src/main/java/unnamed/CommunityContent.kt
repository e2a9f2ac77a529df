/*
 * Renders the community screen body inside a BoxWithConstraints. It draws a fading header with
 * tabs, a divider, then either a category pager or an "unavailable" notice, with a compose button
 * layered over the bottom end. The tab list is built from permission flags and categories in
 * filterState. One PagerState is shared by the header, which reads its settled page, and by the
 * pager, which the code scrolls back into step whenever the tab id list changes. Tab clicks and
 * swipes are forwarded to communityActions, and each page is drawn by CommunityTabPage using the
 * feed view model and the tab, review, report and search states supplied by the caller.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.shell.guard.R

/**
 * 在 BoxWithConstraints 内渲染社区页主体内容：头部、标签页 Pager 和发布按钮。
 *
 * @param showFollowing 是否显示"关注"标签页
 * @param context Android 上下文
 * @param navController 导航控制器
 * @param isStaff 是否为管理员/员工
 * @param communityActions 社区操作接口
 * @param filterState 当前筛选状态
 * @param contentPadding 头部内容内边距
 * @param onItemClick 内容项点击回调
 * @param scrollState 传给标签页内容的滚动状态
 * @param feedViewModel 当前分类 Feed 的 ViewModel
 * @param selectedTabState 当前选中标签 ID 状态
 * @param pendingTabState 待处理标签切换目标状态
 * @param reviewState 审核标签页状态
 * @param reportState 举报标签页状态
 * @param searchState 搜索标签页状态
 * @param isLoggedInState 登录状态
 */
@Composable
private fun BoxWithConstraintsScope.CommunityContent(
    showFollowing: Boolean,
    context: Context,
    navController: NavHostController,
    isStaff: Boolean,
    communityActions: CommunityActions,
    filterState: State<CommunityState>,
    contentPadding: PaddingValues,
    onItemClick: (String) -> Unit,
    scrollState: State<Float>,
    feedViewModel: CommunityFeedViewModel,
    selectedTabState: MutableState<String>,
    pendingTabState: MutableState<String?>,
    reviewState: MutableState<CommunityReviewPagerState>,
    reportState: MutableState<CommunityReportPagerState>,
    searchState: MutableState<CommunitySearchPagerState>,
    isLoggedInState: State<Boolean>
) {
    val maxWidth = this.maxWidth
    val sidePad = if (isWide) 24.dp else 12.dp
    // Centers content in a column at most 700dp wide. At a maxWidth of 900dp the margin is (900 -
    // 700) / 2 = 100dp plus sidePad. At 600dp the difference is negative, so it clamps to 0 and
    // only sidePad remains.
    val horizontalPad = maxOf((maxWidth - 700.dp) / 2, 0.dp) + sidePad

    Column(Modifier.fillMaxSize()) {
        // ───── 渐隐头部 ─────
        val followingLabelStr = stringResource(R.string.community_feed_following)
        val allLabelStr = stringResource(R.string.category_filter_all)
        val reviewTabLabelStr = stringResource(R.string.community_review_tab)
        val canReview = filterState.value.canReview()
        val reportsTabLabelStr = stringResource(R.string.community_reports_tab)
        val canHandleReports = filterState.value.hasFlag("report.handle")
        // Tab order is fixed: following, review and reports (each only when its condition holds),
        // then the All tab with the empty id, then one tab per category. The label strings are
        // part of the keys, so changed resources rebuild the list.
        val allTabs = remember(
            filterState.value.categories,
            canReview,
            canHandleReports,
            showFollowing,
            followingLabelStr,
            allLabelStr,
            reviewTabLabelStr,
            reportsTabLabelStr
        ) {
            (if (showFollowing) listOf(CategoryItem("__following__", followingLabelStr)) else emptyList()) +
                (if (canReview) listOf(CategoryItem("__review__", reviewTabLabelStr)) else emptyList()) +
                (if (canHandleReports) listOf(CategoryItem("__reports__", reportsTabLabelStr)) else emptyList()) +
                listOf(CategoryItem("", allLabelStr)) +
                filterState.value.categories.map { CategoryItem(it.id, it.fullName) }
        }
        // If the stored categoryId matches no tab, the pager starts on page 0.
        val initialTabIndex = allTabs.indexOfFirst { it.id == filterState.value.categoryId }.let { if (it < 0) 0 else it }
        val pagerState = rememberPagerState(initialPage = initialTabIndex) { allTabs.size }
        // 仅记录上次同步的标签 ID 列表，不触发重组
        val lastSyncedTabIds = remember { arrayOf<List<String>?>(null) }
        val currentTabIds = allTabs.map { it.id }
        // The holder is a plain array kept by remember, so writing to it does not cause
        // recomposition. It starts as null, so this block runs on the first composition and again
        // whenever the id list changes, for example when review permission appears or disappears.
        if (lastSyncedTabIds[0] != currentTabIds) {
            lastSyncedTabIds[0] = currentTabIds
            // Re-aligns the pager with the selected category. It uses that category's index if
            // present, otherwise the All tab, otherwise 0. With the following and review tabs
            // shown and an unknown categoryId, the All tab sits at index 2.
            val targetId = currentTabIds.indexOf(filterState.value.categoryId).takeIf { it >= 0 }
                ?: currentTabIds.indexOf("").let { if (it < 0) 0 else it }
            if (pagerState.currentPage != targetId) {
                pagerState.requestScrollToPage(targetId)
            }
        }
        // Reads settledPage, so the header's active tab changes only after a swipe or scroll
        // finishes. The value is null when the page lies beyond the tab list.
        val activeTabCategoryId = remember(pagerState, allTabs) {
            derivedStateOf { allTabs.getOrNull(pagerState.settledPage)?.id }
        }

        topFadeHeader {
            CommunityHeader(
                contentPadding = contentPadding,
                communityActions = communityActions,
                navController = navController,
                titleAlignStart = horizontalPad,
                allTabs = allTabs,
                filterState = filterState,
                activeTabCategoryId = activeTabCategoryId
            )
        }

        HeaderDivider()

        // ───── 标签页 Pager ─────
        val lambdaContent: @Composable (String, Modifier?) -> Unit = { categoryId, _ ->
            CommunityTabPage(
                categoryId = categoryId,
                horizontalPad = horizontalPad,
                navController = navController,
                communityActions = communityActions,
                showFollowing = showFollowing,
                onItemClick = onItemClick,
                isStaff = isStaff,
                context = context,
                filterState = filterState,
                scrollState = scrollState,
                vm = feedViewModel,
                selectedTab = selectedTabState,
                pendingTabSwitch = pendingTabState,
                reviewState = reviewState,
                reportState = reportState,
                searchState = searchState
            )
        }
        // Users who are neither logged in nor staff see a notice instead of the pager, while the
        // header above it still renders.
        if (!isLoggedInState.value && !isStaff) {
            EmptyState(
                title = stringResource(R.string.community_unavailable)
            )
        } else {
            // Tab clicks and swipe offsets are handed to communityActions instead of changing the
            // category here. The selected id is read back from filterState.
            categoryPager(
                pagerState = pagerState,
                allTabs = allTabs,
                selectedCategoryId = filterState.value.categoryId,
                tabClickHandler = { tabId: String -> communityActions.selectCategory(tabId) },
                swipeTransitionHandler = { communityActions.transitionByOffset(it) },
                lambdaContent = lambdaContent
            )
        }
    }

    // ───── 发布 FAB ─────
    if (isLoggedInState.value && !filterState.value.isRoomCategory(filterState.value.categoryId) && filterState.value.categoryId != "__review__" && filterState.value.categoryId != "__reports__") {
        // The button sits outside the Column and is aligned to the bottom end of the constraints
        // box, so it floats over the pager. It is hidden for logged-out users, for room
        // categories, and on the review and reports tabs.
        val composeDescRes = stringResource(R.string.community_compose)
        val editIcon = AppIcons.Edit
        CommunityComposables.ComposeFab(
            modifier = Modifier
                .align(Alignment.BottomEnd),
            icon = editIcon,
            label = composeDescRes,
            onClick = { navigateToCompose(showFollowing, context, navController) }
        )
    }
}
