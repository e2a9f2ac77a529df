package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

// Part of the community composables: the helpers that show forbidden errors,
// mute a user, and the category pager, tabs and error state screens.

@Composable
fun CategoryTabs(
    categories: List<PageTitle>,
    selectedId: String,
    onSelect: (String) -> Unit,
    tabSpacing: Dp,
    tabBadges: Map<String, Int>
) {
    // 进入 / 退出：纵向展开 + 淡入淡出。
    AnimatedVisibility(
        visible = categories.size > 1,
        enter = fadeIn(tween(200)) + expandVertically(tween(200)),
        exit = fadeOut(tween(120)) + shrinkVertically(tween(120))
    ) {
        // Rebuilt only when categories or badges change; a category with no badge entry gets 0.
        val tabSpecs = remember(categories, tabBadges) {
            categories.map { cat ->
                CommunityTabSpec(id = cat.id, label = cat.name, badge = tabBadges[cat.id] ?: 0)
            }
        }
        CommunityTabs(
            tabs = tabSpecs,
            selectedId = selectedId,
            tabSpacing = tabSpacing,
            onSelect = onSelect
        )
    }
}

@Composable
fun CategoryPager(
    pagerState: PagerState,
    categories: List<PageTitle>,
    selectedId: String,
    onPageChange: (String) -> Unit,
    onPageSettled: (String) -> Unit,
    pageContent: @Composable (PageTitle) -> Unit
) {
    // 选中分类找不到时退回 id 为空的分类，再找不到则取第 0 页。
    val initialIndex = categories.indexOfFirst { it.id == selectedId }.takeIf { it >= 0 }
        ?: categories.indexOfFirst { it.id == "" }.takeIf { it >= 0 }
        ?: 0
    // 保存上一次的分类列表。
    val prevCategories = remember { mutableStateOf(categories) }

    // categories 变化时记录新列表，并跳到初始页。
    LaunchedEffect(initialIndex, categories) {
        // Compares by list equality, so a recomposition with an equal list does not jump the pager
        // back; only a real change in categories resets to the initial page.
        if (categories != prevCategories.value) {
            prevCategories.value = categories
            // scrollToPage jumps without animation, so intermediate pages are never passed through
            // and onPageChange fires only for the target page.
            pagerState.scrollToPage(initialIndex)
        }
    }

    // Keyed on categories so the collector restarts with the new list; otherwise a stale list
    // would map page indexes to old ids.
    LaunchedEffect(pagerState, categories) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page ->
                categories.getOrNull(page)?.let { onPageChange(it.id) }
            }
    }

    // settledPage changes only after a swipe or scroll finishes, so onPageSettled fires once per
    // landing while onPageChange can fire mid-swipe.
    LaunchedEffect(pagerState, categories) {
        snapshotFlow { pagerState.settledPage }.collect { page ->
            categories.getOrNull(page)?.let { onPageSettled(it.id) }
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        beyondViewportPageCount = 1,
        verticalAlignment = Alignment.Top,
        key = { page -> categories.getOrNull(page)?.id ?: page }
    ) { page ->
        pageContent(categories[page])
    }
}

// 加载失败时的错误状态：插画、标题、提示文字和重试按钮。
@Composable
fun CommunityErrorState(
    message: String,
    onRetry: () -> Unit,
    errorKey: String?
) {
    val context = LocalContext.current
    // The maintenance text is shown only when the network is usable, so a plain offline failure
    // still reads as a load failure.
    val isMaintaining = errorKey in maintainingErrorKeys &&
            SourceManager.isNetworkUsable(context)
    Column(
        // 整体上移 36dp，左右各留 40dp。
        modifier = Modifier
            .offset(y = (-36).dp)
            .padding(horizontal = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_empty_data),
            contentDescription = null,
            modifier = Modifier.size(180.dp)
        )
        VectorPathHelpers.addSpacer(height = 4, modifier = Modifier)
        Text(
            text = stringResource(
                if (isMaintaining) R.string.community_maintaining
                else R.string.community_load_failed
            ),
            color = ThemeColors2.getTextMain(),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
        val rawMsg = if (isMaintaining) {
            stringResource(R.string.community_maintaining_hint)
        } else {
            message
        }
        // When maintenance applies, the hint replaces the server message; a blank message shows no
        // second line.
        if (!rawMsg.isBlankText()) {
            // 最多显示两行，超出部分以省略号结尾。
            Text(
                text = rawMsg,
                color = ColorHelper.resolveColor(6, 6, Modifier),
                fontSize = 11.sp,
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
        VectorPathHelpers.addSpacer(height = 14, modifier = Modifier)
        // 重试按钮：圆角背景，点击时调用 onRetry。
        Text(
            text = stringResource(R.string.action_retry),
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .background(ThemeColors2.getRed())
                .clickable(onClick = onRetry)
                .padding(horizontal = 24.dp, vertical = 9.dp),
            color = ThemeColors2.getOnDark(),
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
