package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.shell.guard.R
import kotlinx.coroutines.flow.StateFlow

// The names PlayerActionRow calls that no file declares, each from its call shape.

/** The row's actions that go to the route's state ([handleBizAction]). */
enum class BizAction { DeleteFromDatastore, Download, TogetherView, SwapSource }

/**
 * The download tile's state. The row draws ordinal 1 as downloading and 3 as done, the order of
 * [DownloadStatus] (the route maps a task by its status's ordinal, so a queued task is [Pending]);
 * [Idle] stands last, for an episode with no task.
 */
enum class DownloadState { Pending, Downloading, Paused, Completed, Failed, Idle }

/** The auth store under the name the row reads ([AuthStore]; `AuthStore.instance.session`). */
internal val authRepository: AuthStore get() = AuthStore

/** The signed-in state (`AuthStore.session`, mapped to [AuthStore.stateFlow]). */
internal val AuthStore.session: StateFlow<AuthState> get() = stateFlow

/**
 * The address of the source the item plays from (VideoItem has no such field): the active source's entry
 * url, what CreateRoomCoroutine sends as a room video's sourceUrl.
 */
internal val VideoItem.sourceUrl: String? get() = JsEngine.appContext?.let { SourceManager.getCurrentSource(it)?.url }

/** Runs a row action through what the route's state offers: its local delete, download, room pane and source sheet openers. */
fun PlayerState3.handleBizAction(action: BizAction) {
    when (action) {
        BizAction.DeleteFromDatastore -> onShowLocalDeleteSheet.invoke()
        BizAction.Download -> onShowDownloadSheet.invoke(true)
        BizAction.TogetherView -> onRoomPaneOpen.invoke(true)
        BizAction.SwapSource -> onShowSwitchSourceSheet.invoke(true)
    }
}

/**
 * Favourites (or, when kept, unfavourites) the playing item with its toast: the player
 * toggle (ActionRunnable kind 2: the title as fallback name, the route's source, [FavoritesStore.addFavorite]).
 */
fun PlayerState3.toggleFavorite(context: Context) {
    val favItem = favItem() ?: return
    AppHelper.showToast(context, context.getString(if (FavoritesStore.INSTANCE.addFavorite(context, favItem)) R.string.player_toast_favorited else R.string.player_toast_unfavorited), false)
}

/** The playing item as a favourite: the title as fallback name, the route's source. */
private fun PlayerState3.favItem(): FavItem? = ui.item?.let { item ->
    FavItem(item.id.orEmpty(), item.name?.takeIf { it.isNotBlank() } ?: nameFallback, item.pic.orEmpty(), vm.getSourceName(), 0L, null, 112)
}

/**
 * The menu that 已收藏 opens ([visible]): 取消收藏 removes the playing item from favourites ([toggleFavorite]),
 * 加入收藏夹 files it through [FavFolderPickerSheet], which can also make a new folder.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayerState3.favoriteMenu(context: Context, visible: MutableState<Boolean>) {
    val filing = remember { mutableStateOf(false) }
    if (visible.value) {
        ModalBottomSheet(onDismissRequest = { visible.value = false }, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true), containerColor = ThemeBackgrounds.themedSurfaceOpaque(), dragHandle = {}) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                FavPickRow("加入收藏夹", { visible.value = false; filing.value = true })
                FavPickRow("取消收藏", { visible.value = false; toggleFavorite(context) }, ThemeColors.getRed())
            }
        }
    }
    if (filing.value) FavFolderPickerSheet(favItem()) { filing.value = false }
}

/** Shares [url] as text ([shareText]). */
fun shareLink(context: Context, url: String) = shareText(context, url)

/** A row tile: [icon] above [label], in the accent colour when [isActive], dimmed when not [enabled]. [flag]: every call passes false. */
@Composable
fun actionTileSimple(icon: ImageVector, label: String, isActive: Boolean, modifier: Modifier, enabled: Boolean, flag: Boolean = false, onClick: () -> Unit) {
    val color = if (isActive) ColorHelper.primaryColor() else ThemeColors.textMain
    Column(
        modifier.clip(RoundedCornerShape(8.dp)).clickable(enabled = enabled, onClick = onClick).alpha(if (enabled) 1f else 0.4f).padding(vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(22.dp))
        Spacer(Modifier.height(4.dp))
        Text(label, color = color, fontSize = Dimens.smallTextSize, maxLines = 1)
    }
}
