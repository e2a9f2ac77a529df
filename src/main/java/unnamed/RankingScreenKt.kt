/*
 * Draws the ranking screen. RankingScreen collects TrendingViewModel's state, casts it to
 * RankingUiState, and chooses between a spinner, an error view and the list. The top bar's trophy
 * and the sort tabs call refresh and load on the view model. RankingList watches the scroll
 * position to request the next page and wraps its content in pull-to-refresh. The content is a
 * podium for the top three, a section header and compact numbered rows, closed by
 * RankingListFooter. The header and footer share themedSurface and rounded corners, so together
 * they read as one card.
 */
@file:JvmName("RankingScreenKt")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.EmojiEvents
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import unnamed.ThemeColors.Companion.getRed
import unnamed.ThemeColors.Companion.getTextMain
import unnamed.ThemeColors.Companion.getSub2
import unnamed.ThemeColors.Companion.getOnDark
import unnamed.ThemeColors.Companion.getSubText
import unnamed.ThemeColors.Companion.getCardBackground
import unnamed.ColorHelper.readBackgroundColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.shell.guard.R

/**
 * Entry composable. The view model is scoped by viewModel(), so it survives recomposition. Every
 * user action (back, refresh, sort change, load more, item tap) is routed either to the view model
 * or to the two callbacks. Item taps pass only the item's displayName() outward, not the item
 * itself.
 */
@Composable
fun RankingScreen(
    onBack: () -> Unit,
    onItemClick: (String) -> Any?,
) {
    val viewModel: TrendingViewModel = viewModel()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below its active state,
    // so the screen redraws only from the latest uiState value.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Back is always intercepted while this screen is composed, so system back goes through onBack
    // rather than the default handling.
    BackHandler(enabled = true) { onBack() }

    ThemedBackground(modifier = Modifier.fillMaxSize()) {
        // The cast assumes uiState always holds a RankingUiState; any other value throws a
        // ClassCastException here.
        val current = state as RankingUiState
        // filterIsInstance drops any element that is not a RankingItem, so a mixed or untyped list
        // still yields a clean List<RankingItem>.
        @Suppress("UNCHECKED_CAST") val items = (current.items as List<*>).filterIsInstance<RankingItem>()
        // True only for a first load with nothing to show yet. It drives the trophy pulse, so the
        // trophy stops pulsing once any rows exist, even while a refresh runs.
        val isLoading = current.loading && items.isEmpty()

        Column(modifier = Modifier.fillMaxSize()) {
            RankingTopBar(isLoading = isLoading, onBack = onBack, onRefresh = viewModel::refresh)
            // Each tab tap calls load with the tapped order, including a tap on the tab that is
            // already selected.
            SortTabBar(selected = current.sort, onSortChange = { viewModel.load(it, false) })
            // Branch order matters. The spinner and the error view both need an empty list, so an
            // error that arrives while rows exist keeps the list on screen.
            when {
                current.loading && items.isEmpty() -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(
                            color = Color(0xFFE3120B),
                            modifier = Modifier.size(44.dp),
                            strokeWidth = 3.dp,
                        )
                    }
                }
                // The error message is passed on as a non-null String. It is already null-checked
                // in this condition.
                current.error != null && items.isEmpty() ->
                    ErrorState(message = current.error, onRetry = viewModel::refresh)
                else -> RankingList(
                    items = items,
                    isLoading = current.loading || current.loadingMore,
                    // A sort has more while its list is short of the page total; the end of the list
                    // loads the next page (RankingCallbacks kind 2).
                    hasMore = items.size < current.total,
                    pullEnabled = !current.loading,
                    onPullRefresh = viewModel::refresh,
                    onLoadMore = { RankingCallbacks(viewModel, current.sort, 2).invoke() },
                    onItemClick = { item -> onItemClick(item.displayName()) },
                )
            }
        }
    }
}

/**
 * Header with a tappable trophy that calls onRefresh. While isLoading, the trophy's tint is red
 * with an alpha that cycles between 0.45 and 1 over 680 ms and then reverses. Otherwise the tint
 * is the plain main text colour.
 */
@Composable
fun RankingTopBar(
    isLoading: Boolean,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
) {
    SimplePageHeader(
        title = stringResource(R.string.ranking_title),
        onBack = onBack,
        trailing = {
            val pulseTransition = rememberInfiniteTransition(label = "rankTrophyPulse")
            val alpha by pulseTransition.animateFloat(
                initialValue = 0.45f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(tween(durationMillis = 680), RepeatMode.Reverse),
                label = "rankTrophyAlpha",
            )
            val color = if (isLoading) getRed().copy(alpha = alpha) else getTextMain()

            Box(
                modifier = Modifier.size(46.dp).clip(CircleShape).clickable(onClick = onRefresh),
                contentAlignment = Alignment.Center,
            ) {
                // The trophy reuses the ranking title as its content description, so screen
                // readers announce the title for the refresh control.
                Icon(
                    imageVector = Icons.Rounded.EmojiEvents,
                    contentDescription = stringResource(R.string.ranking_title),
                    modifier = Modifier.size(24.dp),
                    tint = color,
                )
            }
        },
    )
}

/**
 * One pill per SortOrder entry, in declaration order. The pill equal to selected gets the gold
 * background, white SemiBold text; the others get the soft surface and Medium weight. Horizontal
 * padding is 24 dp when the width counts as compact and 12 dp otherwise.
 */
@Composable
fun SortTabBar(
    selected: SortOrder,
    onSortChange: (SortOrder) -> Unit,
) {
    val horizontal = if (isCompactWidth()) 24.dp else 12.dp

    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = horizontal, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SortOrder.entries.forEach { order ->
            val isSelected = order == selected
            Text(
                text = order.label,
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(if (isSelected) goldRankColor() else themedSurfaceSoft())
                    .clickable { onSortChange(order) }
                    .padding(horizontal = 18.dp, vertical = 7.dp),
                color = if (isSelected) selectedTabTextColor() else readBackgroundColor(),
                fontSize = 13.sp,
                fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Medium,
            )
        }
    }
}

/**
 * Scrolling list with pull-to-refresh and automatic paging. isAtBottom feeds a LaunchedEffect that
 * calls onLoadMore when the end is reached. The podium, the rows and the footer are built by
 * RankingListContent from the same listState.
 */
@Composable
fun RankingList(
    items: List<RankingItem>,
    isLoading: Boolean,
    hasMore: Boolean,
    pullEnabled: Boolean,
    onPullRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onItemClick: (RankingItem) -> Unit,
) {
    val listState = rememberLazyListState()
    // derivedStateOf recomputes only when the layout info it reads changes, so scrolling does not
    // recompose the list unless the true/false answer flips.
    val isAtBottom by remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            // With no visible items (nothing laid out yet, or an empty list) the list counts as at
            // the bottom.
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull() ?: return@derivedStateOf true
            // At the bottom means the last visible item is the final item and its bottom edge fits
            // inside the viewport. Example: totalItemsCount 20, last visible index 19, offset 900
            // and size 120 against a viewportEndOffset of 1050 gives 1020 ≤ 1050, which is true.
            lastVisibleItem.index >= layoutInfo.totalItemsCount - 1 &&
                lastVisibleItem.offset + lastVisibleItem.size <= layoutInfo.viewportEndOffset
        }
    }

    // The effect restarts only when one of its keys changes: reaching or leaving the bottom,
    // hasMore, or a new item count. isLoading is read as it was when the effect launched.
    LaunchedEffect(isAtBottom, hasMore, items.size) {
        // Each guard prevents a wrong request. No request is made past the total, none while a
        // load is running, none for an empty list (which counts as at the bottom), and none before
        // the end is visible.
        if (hasMore && !isLoading && items.isNotEmpty() && isAtBottom) onLoadMore()
    }

    // The refresh spinner shows while a full reload runs over rows that are already listed. An
    // empty first load is shown by RankingScreen's own centred spinner instead.
    PullToRefreshBox(
        isRefreshing = !pullEnabled && items.isNotEmpty(),
        onRefresh = onPullRefresh,
        modifier = Modifier.fillMaxSize(),
    ) {
        // The first three stand on the podium; the rest follow as numbered rows.
        // The podium, then rows numbered from 4 (else from 1), then the footer (RankingListContent).
        RankingListContent(items, listState, onItemClick, isLoading && items.isNotEmpty(), items.isEmpty() && !isLoading, onPullRefresh)
    }
}

/**
 * Full-screen error view. A fixed title is followed by the message, trimmed to two centred lines
 * with an ellipsis, and then a red retry pill that calls onRetry.
 */
@Composable
fun ErrorState(message: String, onRetry: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                imageVector = Icons.Rounded.EmojiEvents,
                contentDescription = null,
                modifier = Modifier.size(56.dp),
                tint = getSub2(),
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.ranking_error),
                color = getTextMain(),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(Modifier.height(6.dp))
            // The message colour switches on LocalIsDarkMode: translucent white on dark, a fixed
            // grey otherwise.
            Text(
                text = message,
                modifier = Modifier.padding(horizontal = 36.dp),
                color = if (getIsDark()) Color.White.copy(alpha = 0.78f) else Color(0xFF7A7A7A),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Spacer(Modifier.height(14.dp))
            Text(
                text = stringResource(R.string.ranking_retry),
                modifier = Modifier
                    .clip(RoundedCornerShape(18.dp))
                    .background(getRed())
                    .clickable(onClick = onRetry)
                    .padding(horizontal = 20.dp, vertical = 8.dp),
                color = getOnDark(),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/**
 * Empty-list view: a trophy in a soft circle, the empty text, and a retry pill styled exactly like
 * ErrorState's.
 */
@Composable
fun EmptyState(onRetry: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                modifier = Modifier
                    .size(78.dp)
                    .clip(CircleShape)
                    .background(themedSurfaceSoft()),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Rounded.EmojiEvents,
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    tint = getSub2(),
                )
            }
            Spacer(Modifier.height(12.dp))
            Text(text = stringResource(R.string.ranking_empty), color = getSubText(), fontSize = 13.sp)
            Spacer(Modifier.height(14.dp))
            Text(
                text = stringResource(R.string.ranking_retry),
                modifier = Modifier
                    .clip(RoundedCornerShape(18.dp))
                    .background(getRed())
                    .clickable(onClick = onRetry)
                    .padding(horizontal = 20.dp, vertical = 8.dp),
                color = getOnDark(),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/**
 * The podium places second, first and third left to right, so rank 1 sits in the middle.
 * Alignment.Bottom lines up the slots' bottoms, so the larger first slot rises above its
 * neighbours.
 */
@Composable
fun TopThreePodium(
    first: RankingItem,
    second: RankingItem,
    third: RankingItem,
    onItemClick: (RankingItem) -> Unit,
) {
    val horizontal = if (isCompactWidth()) 24.dp else 12.dp

    // The order of modifiers matters. The outer padding sets the card's distance from the screen
    // edge, and the border follows the clipped 16 dp corners. The inner padding then keeps the
    // slots off the border.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontal, vertical = 4.dp)
            .clip(RoundedCornerShape(16.dp))
            .border(1.dp, getCardBackground(), RoundedCornerShape(16.dp))
            .padding(horizontal = 4.dp, vertical = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom,
        ) {
            PodiumSlot(item = second, rank = 2, large = false, onClick = { onItemClick(second) })
            PodiumSlot(item = first, rank = 1, large = true, onClick = { onItemClick(first) })
            PodiumSlot(item = third, rank = 3, large = false, onClick = { onItemClick(third) })
        }
    }
}

/**
 * One podium column: an optional trophy, the cover with a rank badge in its top-left corner, the
 * name, and an optional score. large picks the 84×116 dp cover and larger text; otherwise the
 * cover is 70×96 dp. Ranks 1 to 3 each get their own fixed badge colour, and any other rank falls
 * back to defaultRankColor.
 */
@Composable
fun PodiumSlot(
    item: RankingItem,
    rank: Int,
    large: Boolean,
    onClick: () -> Unit,
) {
    val avatarSize = if (large) 84.dp else 70.dp
    val avatarHeight = if (large) 116.dp else 96.dp
    val color = when (rank) {
        1 -> Color(0xFFF1B300)
        2 -> Color(0xFFB7BCC4)
        3 -> Color(0xFFE08A4A)
        else -> defaultRankColor()
    }

    Column(
        modifier = Modifier.clickable(onClick = onClick).padding(horizontal = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (large) {
            Icon(
                imageVector = Icons.Rounded.EmojiEvents,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = color,
            )
            Spacer(Modifier.height(4.dp))
        } else {
            // Small slots reserve the trophy's 22 dp plus its 4 dp gap. This keeps the covers in
            // all three slots at the same offset below the top of their columns.
            Spacer(Modifier.height(4.dp + 22.dp))
        }

        // TopStart stacks the rank badge over the cover's top-left corner, inset 4 dp.
        Box(contentAlignment = Alignment.TopStart) {
            AsyncCover(
                url = item.cover,
                title = item.displayName(),
                modifier = Modifier.size(avatarSize, avatarHeight),
                cornerRadius = 10.dp,
                scale = ContentScale.Crop,
            )
            Text(
                text = rank.toString(),
                modifier = Modifier
                    .padding(start = 4.dp, top = 4.dp)
                    .clip(CircleShape)
                    .background(color)
                    .padding(horizontal = 7.dp, vertical = 1.dp),
                color = getOnDark(),
                fontSize = 11.sp,
                fontWeight = FontWeight.Black,
            )
        }

        Spacer(Modifier.width(7.dp))
        // The name may be up to 8 dp wider than the cover: 92 dp on the large slot, 78 dp on the
        // small ones. Longer names wrap to two lines and then end in an ellipsis.
        Text(
            text = item.displayName(),
            modifier = Modifier.widthIn(max = avatarSize + 8.dp),
            color = getTextMain(),
            fontSize = if (large) 12.sp else 11.sp,
            fontWeight = if (large) FontWeight.SemiBold else FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // The score line and its spacer appear only for a non-blank scoreText.
        if (item.scoreText().isNotBlank()) {
            Spacer(Modifier.height(3.dp))
            Text(
                text = "★ ${item.scoreText()}",
                color = getRed(),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Opens the full-list card. Only the top corners are rounded; RankingListFooter's strip, with
 * bottom-rounded corners in the same themedSurface, closes it. The two must keep matching
 * horizontal padding and colour.
 */
@Composable
fun ListSectionHeader() {
    val horizontal = if (isCompactWidth()) 24.dp else 12.dp

    Row(
        modifier = Modifier
            .padding(top = 10.dp)
            .padding(horizontal = horizontal)
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(themedSurface())
            .padding(start = 14.dp, top = 12.dp, end = 14.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .width(3.dp)
                .height(14.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(getRed())
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.ranking_section_full_list),
            color = getTextMain(),
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * The end of the ranking list: the card the section header opens is closed below the rows (when
 * the podium stands, three or more of [podiumItems]); while [showFooter] (a page is loading) it
 * shows "加载中…", and when [showTailPad] (nothing listed) an empty note with a retry
 * ([onFooterAction]).
 */
@Composable
fun RankingListFooter(
    horizontalPadding: androidx.compose.ui.unit.Dp,
    showFooter: Boolean,
    showTailPad: Boolean,
    onFooterAction: () -> Unit,
    podiumItems: List<RankingItem>,
) {
    // The surrounding horizontal padding should equal ListSectionHeader's, so the closing strip
    // lines up under the header's card.
    Column(Modifier.fillMaxWidth().padding(horizontal = horizontalPadding), horizontalAlignment = Alignment.CenterHorizontally) {
        // The strip is drawn only when three or more podium items exist, which is the same
        // condition under which the card is opened.
        if (podiumItems.size >= 3) {
            Box(
                Modifier.fillMaxWidth().height(12.dp)
                    .clip(RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)).background(themedSurface())
            )
        }
        when {
            // showFooter is checked first, so if both flags are true, only the loading text shows.
            showFooter -> Text("加载中…", color = getSubText(), fontSize = 13.sp, modifier = Modifier.padding(vertical = 12.dp))
            showTailPad -> {
                Text("暂无数据", color = getSubText(), fontSize = 13.sp, modifier = Modifier.padding(top = 24.dp))
                Text(
                    text = "重试",
                    color = getRed(),
                    fontSize = 13.sp,
                    modifier = Modifier.padding(top = 8.dp).clip(RoundedCornerShape(14.dp)).clickable(onClick = onFooterAction)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
        }
    }
}

/**
 * A numbered row below the podium. Ranks 1 to 10 are gold at 16 sp ExtraBold, ranks 11 to 30 use
 * readBackgroundColor at 14 sp, and later ranks use defaultRankColor. For example, rank 10 is gold
 * and large, while rank 11 drops to 14 sp SemiBold.
 */
@Composable
fun RankCompactRow(rank: Int, item: RankingItem, onClick: () -> Unit) {
    val rankColor = when {
        rank <= 10 -> goldRankColor()
        rank <= 30 -> readBackgroundColor()
        else -> defaultRankColor()
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 9.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The fixed 28 dp rank column keeps covers and titles at the same x position whatever the
        // rank's digit count.
        Box(modifier = Modifier.width(28.dp), contentAlignment = Alignment.Center) {
            Text(
                text = rank.toString(),
                color = rankColor,
                fontSize = if (rank <= 10) 16.sp else 14.sp,
                fontWeight = if (rank <= 10) FontWeight.ExtraBold else FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
        }

        Spacer(Modifier.width(10.dp))
        AsyncCover(
            url = item.cover,
            title = item.displayName(),
            modifier = Modifier.size(44.dp, 60.dp),
            cornerRadius = 6.dp,
            scale = ContentScale.Crop,
        )

        Spacer(Modifier.width(12.dp))
        // weight(1f) lets the text column take the width left after the rank and the cover, so
        // long titles ellipsize instead of pushing the row wider.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = item.displayName(),
                color = getTextMain(),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.height(4.dp))
            // Meta line cases: with both score and year it shows "★ 8.5 · 2020". With only a year
            // it shows "2020" with no separator. With neither, the row stays empty.
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                if (item.scoreText().isNotBlank()) {
                    Text(
                        text = "★ ${item.scoreText()}",
                        color = getRed(),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    if (item.yearText().isNotBlank()) {
                        Text(text = " · ${item.yearText()}", color = getSubText(), fontSize = 11.sp)
                    }
                } else if (item.yearText().isNotBlank()) {
                    Text(text = item.yearText(), color = getSubText(), fontSize = 11.sp)
                }
            }
        }
    }
}

/** Widths under 600 dp count as compact (phones held upright). */
@Composable
private fun isCompactWidth(): Boolean = LocalConfiguration.current.screenWidthDp < 600

/**
 * Reads LocalIsDarkMode from the composition, so callers recompose when that local changes.
 */
@Composable
private fun getIsDark(): Boolean = LocalIsDarkMode.current

/** The gold of the top ten ranks and of the selected sort tab. */
private fun goldRankColor(): Color = Color(0xFFFFB400)

/**
 * Composable so that it can call getSub2 for the current theme's secondary colour.
 */
@Composable
private fun defaultRankColor(): Color = getSub2()

/**
 * A fixed white, used for the selected tab's text against the gold pill whatever the theme.
 */
private fun selectedTabTextColor(): Color = Color.White
