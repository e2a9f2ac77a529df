/*
 * Lays out the player screen for portrait, tablet-landscape and picture-in-picture modes, each
 * built around a caller-supplied video slot. PortraitContent chooses between a stacked column and
 * a side-by-side row, and in both it places one shared detail area whose pager position is written
 * back to PlayerState3.detailTabIndex. DetailContent pairs a tab header with a horizontal pager,
 * so tapping a tab animates the pager and swiping moves the header selection. TabletLeftPaneInfo
 * shows the title, the current episode and previous/next/episode-list buttons, built from
 * TabletQuickAction. Room membership from RoomSyncManager forces the barrage controls on.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsIgnoringVisibility
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material.icons.rounded.SkipNext
import androidx.compose.material.icons.rounded.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.shell.guard.R

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun PortraitContent(
    state: PlayerState3,
    videoSlot: @Composable (PlayerState3) -> Unit,
) {
    val insets = WindowInsets.statusBarsIgnoringVisibility.asPaddingValues()
    val context = LocalContext.current
    // Remembered with no key, so the tablet check runs once when this composable enters
    // composition and is not recomputed on later recompositions.
    val isTablet = remember { FlowUtils.isTablet(context) }
    val configuration = LocalConfiguration.current
    val showInfoSheet = remember { mutableStateOf(false) }
    // 详情区在开启评论时为两页，否则只有一页
    val detailStartPage = MathUtils2.clamp(state.detailTabIndex.intValue, 0, if (state.commentsConfigured) 1 else 0)
    val detailPagerState = rememberPagerState(initialPage = detailStartPage) {
        if (state.commentsConfigured) 2 else 1
    }
    // Keyed on the pager state, so the collector restarts only if a new pager state is created;
    // distinctUntilChanged passes only real page changes.
    LaunchedEffect(detailPagerState) {
        snapshotFlow { detailPagerState.currentPage }
            .distinctUntilChanged()
            .collect { page ->
                if (state.commentsConfigured) {
                    state.detailTabIndex.intValue = page
                }
            }
    }

    val playerArea: @Composable () -> Unit = {
        videoSlot(state)
    }

    // 详情区在横竖布局切换时保留其内部状态
    val movableDetailContent = remember {
        // Only one layout branch runs per composition, so this movable content is invoked exactly
        // once at a time, which movable content requires in order to move its state instead of
        // duplicating it.
        movableContentOf<PlayerState3> { target ->
            // The room pane or this detail content by roomPaneOpen: ComposeLambdaDispatcher 11 (PortraitContent's lambda).
            ComposeLambdaDispatcher(11, detailPagerState, showInfoSheet)(target, currentComposer, 0)
        }
    }

    // Width must strictly exceed height in dp: 1280x800 counts as wide, while a square 800x800
    // screen falls back to the stacked column.
    val isTabletLandscapeWide =
        isTablet && configuration.screenWidthDp > configuration.screenHeightDp

    ThemedBackground(modifier = Modifier.fillMaxSize()) {
        if (isTabletLandscapeWide) {
            Row(modifier = Modifier.fillMaxSize().padding(insets)) {
                // Weights split the padded width between player and detail: with 1000dp available,
                // the left column gets 640dp and the detail pane 360dp.
                Column(modifier = Modifier.weight(0.64f).fillMaxHeight()) {
                    playerArea()
                    TabletLeftPaneInfo(state)
                }
                Box(modifier = Modifier.weight(0.36f).fillMaxHeight()) {
                    movableDetailContent(state)
                }
            }
        } else {
            Column(modifier = Modifier.fillMaxSize().padding(insets)) {
                playerArea()
                movableDetailContent(state)
            }
        }
    }

    // Composed after and outside ThemedBackground, so the sheet does not take part in the layout
    // switch; dismissing it clears the flag the detail content shares.
    if (showInfoSheet.value) {
        DetailInfoSheet(
            state = state,
            onDismiss = { showInfoSheet.value = false }
        )
    }
}

@Composable
internal fun TabletLeftPaneInfo(state: PlayerState3) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Falls back to nameFallback both when there is no item and when its name is empty or
        // whitespace only.
        val title = state.ui.item?.name?.takeIf { it.isNotBlank() }
            ?: state.nameFallback
        Text(
            text = title,
            color = ThemeColors.onDark,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        if (state.ui.episodes.isNotEmpty()) {
            val ep = state.ui.episodes.getOrNull(state.ui.currentIndex) as Episode?
            val epName = ep?.name?.takeIf { it.isNotBlank() } ?: (ep?.let {
                "第${state.ui.currentIndex + 1}集"
            })
            if (epName != null) {
                Spacer(Modifier.height(6.dp))
                Text(
                    text = "正在播放：$epName",
                    color = ThemeColors.onDark.copy(alpha = 0.72f),
                    fontSize = 13.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            Spacer(Modifier.height(14.dp))
            // filterIsInstance keeps only Episode entries, and the navigation indices below are
            // checked against this filtered list.
            val episodeList = state.ui.episodes.filterIsInstance<Episode>()
            val currentPlayingIndex = state.ui.currentIndex

            // 基础分集切换
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                // 上一集
                val prevIndex = currentPlayingIndex - 1
                // Enabled only when the neighbour exists and shares the current episode's route;
                // from index 0 the target is -1, which is outside the indices, and with no current
                // episode the comparison is against an empty route.
                TabletQuickAction(
                    icon = Icons.Rounded.SkipPrevious,
                    label = stringResource(R.string.player_action_prev),
                    enabled = prevIndex in episodeList.indices && episodeList[prevIndex].route == (episodeList.getOrNull(currentPlayingIndex)?.route ?: ""),
                    onClick = { state.onPlayEpisode.invoke(prevIndex) }
                )

                // 下一集
                val nextIndex = currentPlayingIndex + 1
                // Same rule as previous: at the last index, nextIndex equals the list size and is
                // out of range, so the button is disabled.
                TabletQuickAction(
                    icon = Icons.Rounded.SkipNext,
                    label = stringResource(R.string.player_action_next),
                    enabled = nextIndex in episodeList.indices && episodeList[nextIndex].route == (episodeList.getOrNull(currentPlayingIndex)?.route ?: ""),
                    onClick = { state.onPlayEpisode.invoke(nextIndex) }
                )

                // 选集
                TabletQuickAction(
                    icon = Icons.Default.VideoLibrary,
                    label = stringResource(id = R.string.player_section_episodes),
                    enabled = true,
                    onClick = { state.onShowEpisodeSheet.invoke(true) }
                )
            }
        }
    }
}

@Composable
internal fun TabletQuickAction(
    icon: ImageVector,
    label: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The disabled look is a dimmer tint, a fainter background and clicks switched off, while the
    // label and icon remain visible.
    val iconTint = if (enabled) ThemeColors.onDark.copy(alpha = 0.92f) else ThemeColors.onDark.copy(alpha = 0.32f)
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(18.dp))
            .background(Color.White.copy(alpha = if (enabled) 0.10f else 0.05f))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(imageVector = icon, contentDescription = label, tint = iconTint, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(5.dp))
        Text(text = label, color = iconTint, fontSize = 13.sp, fontWeight = FontWeight.Medium, maxLines = 1)
    }
}

@Composable
internal fun PipContent(
    state: PlayerState3,
    videoSlot: @Composable (PlayerState3) -> Unit,
) {
    // Picture-in-picture shows only the video on a black backdrop, with no insets, detail pane or
    // sheet.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        videoSlot(state)
    }
}

@Composable
internal fun DetailContent(
    state: PlayerState3,
    pagerState: PagerState,
    onInfoClick: () -> Unit,
) {
    val showCommentTab = state.commentsConfigured
    val scope = rememberCoroutineScope()
    // A non-null room state means a room has been joined; collection pauses whenever the lifecycle
    // drops below started.
    val flagsAvailable by RoomSyncManager.roomStateFlow.collectAsStateWithLifecycle()
    val roomJoined = flagsAvailable != null
    // Joining a room shows and activates the barrage icon regardless of the barrage settings in
    // the player state.
    val barrageVisible = state.barrageConfigured || roomJoined
    val barrageActive = state.barrageEnabled || roomJoined

    Column(Modifier.fillMaxSize()) {
        // The header reads the pager's current page and changes it only through animated
        // scrolling, so the pager stays the single source of the selected tab.
        DetailTabHeader(
            selectedIndex = pagerState.currentPage,
            onSelectedIndexChange = { idx ->
                scope.launch { pagerState.animateScrollToPage(idx) }
            },
            showEpisodeBarrage = showCommentTab,
            showMuteIcon = barrageVisible,
            muteIconEnabled = barrageActive,
            onToggleMute = state.onToggleBarrage,
            onComposeClick = state.onComposeBarrage,
        )

        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().weight(1f),
        ) { page ->
            if (page == 0) {
                InfoPage(state = state, onInfoClick = onInfoClick)
            } else {
                DanmakuPage(state = state)
            }
        }
    }
}
