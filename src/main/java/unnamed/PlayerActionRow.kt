/*
 * Lays out the player's action tiles in one horizontally scrollable row, giving every tile the
 * same width derived from the container's maxWidth and the small text size. The tiles only read
 * the flags and states passed in. Taps go either to detailState, through toggleFavorite or
 * handleBizAction with a BizAction, or to the two MutableState flags that the caller passes in.
 * Local content swaps the download tile for a delete tile, and the together-view tile appears only
 * when detailState.roomConfigured is true.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Downloading
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.Groups
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.shell.guard.R
import unnamed.Dimens.smallTextSize
import kotlin.math.floor

/** 操作按钮行：收藏 / 本地删除 / 下载 / 一起看 / 换源 / 分享 */
@Composable
internal fun BoxWithConstraintsScope.PlayerActionRow(
    maxColumns: Int,
    isFavorite: Boolean,
    anchorItem: VideoItem?,
    detailState: PlayerState3,
    context: Context,
    downloadStatus: DownloadState,
    downloadLabel: String,
    downloadEnabled: Boolean,
    canShare: Boolean,
    shareCurrentUrl: String,
    favoriteMenuVisible: MutableState<Boolean>,
    shareMenuVisible: MutableState<Boolean>,
) {
    val density = LocalDensity.current
    // 估算每个按钮实际所需宽度
    val buttonMinWidth = with(density) { smallTextSize.toDp() } * 4.8f
    val containerW = maxWidth
    // A non-positive maxColumns skips the division and falls back to the minimum width, leaving
    // overflow to the horizontal scroll.
    val buttonWidth = if (maxColumns <= 0) {
        buttonMinWidth
    } else {
        // The equal split is used as-is when it is at least the minimum; for example, 300dp over 4
        // columns gives 75dp tiles.
        val equalCell = containerW / maxColumns
        if (equalCell >= buttonMinWidth) {
            equalCell
        } else {
            // 等分太窄：多出 0.5 格宽度，可横向滚动露出下一个按键
            val visibleCells = floor(containerW / buttonMinWidth - 0.5f).coerceAtLeast(1f)
            // When the container is narrower than 1.5 minimum widths, containerW / 1.5 falls below
            // the minimum, so maxOf keeps the minimum instead.
            maxOf(buttonMinWidth, containerW / (visibleCells + 0.5f))
        }
    }
    // The horizontal scroll makes tiles reachable by swiping when their combined width exceeds
    // maxWidth, which is the case the half-cell sizing above relies on.
    Row(
        modifier = clipRoundedComposed(12, Modifier.fillMaxWidth())
            .horizontalScroll(rememberScrollState())
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // These drawables are handed to AppIcons.of as the second argument next to an AppIcon key,
        // except swapVec, which the switch-source tile uses directly.
        val favoriteOutlineVec = ImageVector.vectorResource(R.drawable.ic_player_favorite_outline)
        val downloadVec = ImageVector.vectorResource(R.drawable.ic_player_download)
        val shareVec = ImageVector.vectorResource(R.drawable.ic_player_share)
        val swapVec = ImageVector.vectorResource(R.drawable.ic_player_swap)
        // 收藏
        val favoriteIconVec = if (isFavorite) {
            // The favorited state passes the Material Favorite icon instead of a drawable.
            AppIcons.of(AppIcon.LIKE_FILLED, Icons.Rounded.Favorite)
        } else {
            AppIcons.of(AppIcon.LIKE, favoriteOutlineVec)
        }
        actionTileSimple(
            icon = favoriteIconVec,
            label = stringResource(
                if (isFavorite) R.string.player_action_favorited else R.string.player_action_favorite
            ),
            isActive = isFavorite,
            modifier = Modifier.width(buttonWidth),
            enabled = anchorItem != null,
            false,
            onClick = {
                if (anchorItem != null) {
                    // A tap on an already favorited item only raises favoriteMenuVisible and never
                    // calls toggleFavorite here. An unfavorited item is toggled at once with the
                    // given context. The anchorItem check inside the lambda repeats the enabled
                    // condition.
                    if (isFavorite) {
                        favoriteMenuVisible.value = true
                    } else {
                        detailState.toggleFavorite(context)
                    }
                }
            }
        )
        // 本地内容：删除
        if (detailState.ui.isLocal) {
            // The delete tile is always enabled for local content and sends DeleteFromDatastore;
            // this branch has no download tile.
            val deleteIconVec = AppIcons.of(
                AppIcon.DELETE,
                ImageVector.vectorResource(R.drawable.ic_delete)
            )
            actionTileSimple(
                icon = deleteIconVec,
                label = stringResource(R.string.player_action_delete_local),
                isActive = false,
                modifier = Modifier.width(buttonWidth),
                enabled = true,
                false,
                onClick = {
                    detailState.handleBizAction(BizAction.DeleteFromDatastore)
                }
            )
        } else {
            // The icon is picked by the enum's ordinal position, not by constant name: position 1
            // shows Downloading, position 3 shows CheckCircle, and every other position falls back
            // to the download drawable.
            val downloadIconVec = when (downloadStatus.ordinal) {
                1 -> Icons.Rounded.Downloading
                3 -> Icons.Rounded.CheckCircle
                else -> AppIcons.of(AppIcon.DOWNLOAD, downloadVec)
            }
            // The label and enabled state come from the caller unchanged. The tile counts as
            // active for any status other than DownloadState.Idle.
            actionTileSimple(
                icon = downloadIconVec,
                label = downloadLabel,
                isActive = downloadStatus != DownloadState.Idle,
                modifier = Modifier.width(buttonWidth),
                enabled = downloadEnabled,
                false,
                onClick = {
                    detailState.handleBizAction(BizAction.Download)
                }
            )
        }
        // 一起看
        if (detailState.roomConfigured) {
            // The session is collected only while this branch is composed. The tile shows as
            // active whenever the session value is non-null, yet it stays enabled only when there
            // is an anchor item.
            val currentSession = authRepository.session.collectAsStateWithLifecycle()
            actionTileSimple(
                icon = Icons.Rounded.Groups,
                label = "一起看",
                isActive = currentSession.value != null,
                modifier = Modifier.width(buttonWidth),
                enabled = anchorItem != null,
                onClick = {
                    detailState.handleBizAction(BizAction.TogetherView)
                }
            )
        }
        // 换源（无片源地址或本地内容时禁用）
        actionTileSimple(
            icon = swapVec,
            label = stringResource(R.string.player_action_switch_source),
            isActive = false,
            modifier = Modifier.width(buttonWidth),
            enabled = !anchorItem?.sourceUrl.isNullOrBlank() && !detailState.ui.isLocal,
            onClick = {
                detailState.handleBizAction(BizAction.SwapSource)
            }
        )
        // 分享
        actionTileSimple(
            icon = AppIcons.of(AppIcon.SHARE, shareVec),
            label = stringResource(R.string.player_action_share),
            isActive = false,
            modifier = Modifier.width(buttonWidth),
            enabled = anchorItem != null,
            false,
            onClick = {
                if (anchorItem != null) {
                    // Without the share menu, tapping sends the current URL straight to
                    // shareLink.
                    if (canShare) {
                        // canShare chooses between raising shareMenuVisible and sharing
                        // shareCurrentUrl directly. Both paths still need a non-null anchorItem,
                        // matching the enabled flag.
                        shareMenuVisible.value = true
                    } else {
                        shareLink(context, shareCurrentUrl)
                    }
                }
            }
        )
    }
}
