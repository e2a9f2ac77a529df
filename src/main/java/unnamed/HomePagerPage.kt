package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

/**
 * 首页 HorizontalPager 的单个页面。
 *
 * 根据加载状态、搜索状态、数据可用性等条件渲染对应的页面内容：
 * - 加载中：骨架屏 + 加载提示
 * - 无更新源空状态：引导用户配置更新源
 * - 无数据/错误：重试按钮
 * - 正常数据：PullRefreshBox 包裹的内容
 *
 * 非初始页时仅显示骨架屏。
 *
 * @param page 当前页索引
 * @param initialPage 初始标签页索引，用于判断是否为初始页
 * @param showEmptyAction 是否显示空状态引导（无更新源且非搜索态时）
 * @param isSearching 是否正在搜索中
 * @param onDismissDialog 空状态对话框关闭回调
 * @param onAction 空状态操作回调
 * @param navController 导航控制器
 * @param onRetry 重试回调
 * @param hasTitle 为 false 时提供浏览入口
 * @param onCreate 浏览入口回调
 * @param onPullRefresh 下拉刷新回调
 * @param tabTitles 标签页列表
 * @param pageState 页面状态
 * @param showDialogState 对话框显示状态
 * @param categories 分类列表
 * @param sections 文库列表
 * @param onSectionClick 文库点击回调
 * @param onItemSelect 条目选择回调
 * @param onItemLongPress 条目长按回调
 * @param onFabClick FAB 点击回调
 * @param onBack 返回回调
 * @param onOpenFilter 打开筛选回调
 * @param onItemAction 条目操作回调
 * @param onSearch 搜索回调
 */
@Composable
fun PagerScope.HomePagerPage(
    page: Int,
    initialPage: Int,
    showEmptyAction: Boolean,
    isSearching: Boolean,
    onDismissDialog: () -> Unit,
    onAction: (Int) -> Unit,
    navController: NavHostController,
    onRetry: () -> Unit,
    hasTitle: Boolean,
    onCreate: () -> Unit,
    onPullRefresh: () -> Unit,
    tabTitles: List<SectionItem>,
    pageState: State<HomeUiState>,
    showDialogState: MutableState<Boolean>,
    categories: List<FilterSection?>,
    sections: List<FilterSection?>,
    onSectionClick: (String) -> Unit,
    onItemSelect: (FilterOption) -> Unit,
    onItemLongPress: (OnlineAnimeItem) -> Unit,
    onFabClick: () -> Unit,
    onBack: () -> Unit,
    onOpenFilter: () -> Unit,
    onItemAction: (OnlineAnimeItem, Int) -> Unit,
    onSearch: () -> Unit
) {
    // Only the initial page renders real content; every other page shows a skeleton sized from the
    // section that matches its tab title. A tab with no matching section gives 0 items.
    if (page != initialPage) {
        val pageTitle = tabTitles.getOrNull(page)?.title ?: ""
        Box(Modifier.fillMaxSize()) {
            val isBlankTitle = pageTitle.isBlank()
            val itemCount = pageState.value.filterSections.find { it.name == pageTitle }?.items?.size ?: 0
            homeSkeleton(isBlankTitle, itemCount)
        }
    } else {
        // Data counts as present only when the selected filter has items and there is either
        // cached data or pending items; items on their own are not enough.
        val isSelectedWithData = pageState.value.selectedFilter?.items?.isNotEmpty() == true &&
            (pageState.value.hasCachedData || pageState.value.pendingItems.isNotEmpty())

        // Loading takes priority over every other state, so a refresh that started from an empty
        // or error screen shows the skeleton again.
        if (pageState.value.isLoading) {
            Box(Modifier.fillMaxSize()) {
                homeSkeleton(pageState.value.query.isBlank(), pageState.value.selectedFilter?.items?.size ?: 0)
                HomeLoadingHint(hint = pageState.value.loadingHint, modifier = Modifier.align(Alignment.TopCenter))
            }
        } else if (showEmptyAction && !isSearching &&
            pageState.value.featured.isEmpty() &&
            pageState.value.errors.isEmpty() &&
            !isSelectedWithData
        ) {
            noSourceEmptyState(
                showDialogState.value,
                onDismissDialog,
                onAction,
                onNavigateToSources = { navController.navigate(Routes.Sources) }
            )
        } else if (pageState.value.featured.isEmpty() && pageState.value.errors.isEmpty() && !isSelectedWithData) {
            errorOrEmpty(
                lastError = pageState.value.errorMessage,
                onRetry = onRetry,
                onBrowse = if (!hasTitle) onCreate else null
            )
        } else {
            PullRefreshBox(
                isRefreshing = pageState.value.isRefreshing,
                onRefresh = onPullRefresh
            ) {
                HomeContent(
                    categories = categories,
                    sections = sections,
                    onSectionClick = onSectionClick,
                    onItemSelect = onItemSelect,
                    onItemLongPress = onItemLongPress,
                    onFabClick = onFabClick,
                    onBack = onBack,
                    onOpenFilter = onOpenFilter,
                    onItemAction = onItemAction,
                    onSearch = onSearch,
                    pageState = pageState
                )
            }
        }
    }
}
