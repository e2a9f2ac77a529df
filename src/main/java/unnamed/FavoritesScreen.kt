@file:JvmName("FavoritesScreenKt")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

/**
 * The account's favourites, filtered by folder ("全部" shows all). A favourite opens the player
 * through onOpen(id, name, pic, episode 0, source key); with a folder chosen, "分享" hands the folder's id and name to onShareFolder.
 */
@Composable
fun favoritesScreen(onBack: () -> Unit, onOpen: (String, String, String, Int, String) -> Unit, onShareFolder: (Any?, Any?) -> Any?) {
    val favState by FavoritesStore.favoritesState.collectAsState()
    val folderState by FavoritesStore.folderIdsState.collectAsState()
    val favorites = (favState as List<*>).filterIsInstance<FavItem>()
    val folders = (folderState as List<*>).filterIsInstance<FavFolder>()
    val folderIdState = rememberSaveable { mutableStateOf("") }
    var folderId by folderIdState
    val folder = folders.firstOrNull { it.id == folderId }
    val shown = if (folder == null) favorites else favorites.filter { it.folderIds?.contains(folder.id) == true }
    val filing = remember { mutableStateOf<FavItem?>(null) } // the favourite being filed into a folder (long press)
    val deleting = remember { mutableStateOf<FavFolder?>(null) } // the folder whose delete dialog is open
    BackHandler { onBack() }
    ThemedBackground(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            PageHeader.SimplePageHeader(stringResource(R.string.favorites_title) + "·" + favorites.size, onBack) {
                if (folder != null) {
                    Text(
                        "分享", color = ThemeColors.getRed(), fontSize = 14.sp,
                        modifier = Modifier.clickable(onClick = CompositeInvoker(25, onShareFolder, folder) as () -> Unit).padding(horizontal = 12.dp, vertical = 6.dp), // the share tap
                    )
                    // The folder menu's delete row (the menu is part 4's pending ComposeSlotLambda 0).
                    Text(stringResource(R.string.fav_folder_menu_delete), color = ThemeColors.getRed(), fontSize = 14.sp, modifier = Modifier.clickable { deleting.value = folder }.padding(horizontal = 12.dp, vertical = 6.dp))
                }
            }
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp, vertical = 6.dp)) {
                FolderChip(stringResource(R.string.fav_folder_all), folder == null, CreateFolderDismissHandler(folderIdState, 14) as () -> Unit) // the "all" chip: its pseudo-folder id "\u0000all"
                // The folder chip tap (StateSetterAction 0: the folder's id into the chosen-folder state).
                folders.forEach { f -> FolderChip(f.name, f.id == folderId, StateSetterAction(f, folderIdState, 0) as () -> Unit) }
            }
            if (shown.isEmpty()) {
                // The empty states (FavoritesFolderLambda): the all view's, and a folder's with its hint.
                if (folder == null) EmptyState(text = "还没有收藏")
                else EmptyState(stringResource(R.string.fav_folder_empty), hint = stringResource(R.string.fav_folder_empty_hint))
            } else {
                LazyColumn(
                    Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    items(shown, key = { it.videoId + "|" + it.sourceKey }) { item -> FavItemRow(item, { filing.value = item }) { onOpen(item.videoId, item.name, item.pic, 0, item.sourceKey) } }
                }
            }
        }
    }
    // The long press files the favourite through FavFolderPickerSheet: into a folder, or a new one it makes.
    filing.value?.let { item -> FavFolderPickerSheet(item) { filing.value = null } }
    val ctx = LocalContext.current
    // The delete dialog (FolderDialogLambda 3); its two delete buttons run deleteFolder.
    deleting.value?.let { f -> androidx.compose.ui.window.Dialog({ deleting.value = null }) { FolderDialogLambda(3, f, { withItems: Boolean -> deleteFolder(f, ctx, folderIdState, deleting, withItems) }, { deleting.value = null }).invoke(androidx.compose.runtime.currentComposer, 0) } }
}

/**
 * Deletes [folder] as the delete confirm does: SwitchLambda3 case 5 (part 2's pending file), its calls in
 * their order. Its favourites lose the folder; with [withItems], those left in no folder go too (and their deletions are synced).
 */
internal fun deleteFolder(folder: FavFolder, ctx: android.content.Context, chosen: androidx.compose.runtime.MutableState<String>, target: androidx.compose.runtime.MutableState<FavFolder?>, withItems: Boolean) {
    if (chosen.value == folder.id) chosen.value = "\u0000all"
    synchronized(FavoritesStore.INSTANCE) {
        val folderId = folder.id
        val oid = SyncManager.getOwnerId()
        val curFolders = (FavoritesStore.foldersFlow.value as List<*>).map { it as FavFolder }
        if (curFolders.any { it.id == folderId && FavoritesStore.matchesFolder(it, oid) }) {
            val remainingFolders = curFolders.filter { !(it.id == folderId && FavoritesStore.matchesFolder(it, oid)) }
            val removedFavorites = ArrayList<FavItem>()
            val now = System.currentTimeMillis()
            val updatedFavorites = ArrayList<FavItem>()
            var changed = false
            for (item in (FavoritesStore.favoritesFlow.value as List<*>).map { it as FavItem }) {
                if (FavoritesStore.matchesOwner(item, oid) && item.folderIds.contains(folderId)) {
                    val remainingIds = SetOperations.minusElement(item.folderIds, folderId)
                    if (withItems && remainingIds.isEmpty()) removedFavorites.add(item) else updatedFavorites.add(FavItem.copy(item, now, null, remainingIds, 47))
                    changed = true
                } else updatedFavorites.add(item)
            }
            FavoritesStore.updateFolders(remainingFolders)
            FavoritesStore.saveFolders(ctx, remainingFolders)
            if (changed) { FavoritesStore.updateFavorites(updatedFavorites); FavoritesStore.saveFavorites(ctx, updatedFavorites) }
            val importedPosts = (FavoritesStore.importedPostsFlow.value as List<*>).map { it as FolderRule }
            val filtered = importedPosts.filterNot { it.folderId == folderId && it.folderId.isNotEmpty() && (it.ownerId.isEmpty() || it.ownerId == oid) }
            if (filtered.size != importedPosts.size) { FavoritesStore.updateImportedPosts(filtered); FavoritesStore.saveImportedPosts(ctx, filtered) }
            SyncManager.removeFolder(ctx, folderId)
            if (removedFavorites.isNotEmpty()) {
                // a favourite's sync id is its videoId (addFavorite/removeFavorite)
                val keptIds = updatedFavorites.filter { FavoritesStore.matchesOwner(it, oid) }.map { it.videoId }.toSet()
                val toRemove = removedFavorites.map { it.videoId }.distinct().filter { it !in keptIds }
                if (toRemove.isNotEmpty()) SyncManager.addFavorites(ctx, toRemove)
            }
            if (changed) SyncManager.startFavoritesSync(ctx)
        }
    }
    target.value = null
}

@Composable
private fun FolderChip(label: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        label, fontSize = 13.sp, maxLines = 1,
        color = if (selected) ThemeColors.onPrimary() else ThemeColors.getSubText(),
        modifier = Modifier.padding(end = 8.dp).clip(RoundedCornerShape(14.dp))
            .background(if (selected) ThemeColors.getRed() else ThemeBackgrounds.themedSurfaceSoftOpaque())
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp),
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FavItemRow(item: FavItem, onLongClick: (() -> Unit)? = null, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(ThemeBackgrounds.themedSurface())
            .combinedClickable(onClick = onClick, onLongClick = onLongClick).padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        favItemInfo(item, "")
    }
}

/**
 * A favourite in the folder list (ScreenItemContent 0, restarted by SwitchComposableLambda 0): the item
 * and [owner], the label of who added it; while [selecting], a checkbox shows [selected]. [onLongClick]
 * is null while selecting. The list's ends round their outer corners ([position]).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun favoriteRow(item: FavItem, owner: String, selecting: Boolean, selected: Boolean, onClick: () -> Unit, onLongClick: (() -> Unit)?, position: ItemPosition) {
    val shape = when (position) {
        ItemPosition.Only -> RoundedCornerShape(12.dp)
        ItemPosition.First -> RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
        ItemPosition.Middle -> RoundedCornerShape(0.dp)
        ItemPosition.Last -> RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
    }
    Row(
        Modifier.fillMaxWidth().clip(shape).background(ThemeBackgrounds.themedSurface())
            .combinedClickable(onClick = onClick, onLongClick = onLongClick).padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (selecting) { SelectionCheckbox(selected); Spacer(Modifier.width(12.dp)) }
        favItemInfo(item, owner)
    }
}

@Composable
private fun RowScope.favItemInfo(item: FavItem, owner: String) {
    AsyncCover(url = item.pic, title = item.name, modifier = Modifier.size(56.dp, 78.dp), cornerRadius = 8.dp, scale = ContentScale.Crop)
    Spacer(Modifier.width(12.dp))
    Column(Modifier.weight(1f)) {
        Text(item.name, color = ThemeColors.getTextMain(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
            maxLines = 2, overflow = TextOverflow.Ellipsis)
        Spacer(Modifier.height(4.dp))
        val source = SourceManager.getSourceDisplayName(androidx.compose.ui.platform.LocalContext.current, item.sourceKey)
        if (source.isNotBlank()) Text(source, color = ThemeColors.getSubText(), fontSize = 12.sp, maxLines = 1)
        if (owner.isNotBlank()) Text(owner, color = ThemeColors.getSubText(), fontSize = 12.sp, maxLines = 1)
    }
}

// The empty favourites list (restarted by ScreenContentInvoker 12).
@Composable
fun emptyState() {
    EmptyState(text = "还没有收藏")
}

// A row of a folder's menu: icon and text in [textColor] (restarted by IconLambda 1).
@JvmName("folderMenuRow")
@Composable
fun folderMenuRow(icon: ImageVector, text: String, textColor: Color, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = textColor, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(10.dp))
        Text(text, color = textColor, fontSize = 14.sp)
    }
}

// The favourites dialogs' button under its JVM name favDialogButton (restarted by ComposeWrapper2 3);
// FolderDialogLambda draws it as FolderDialogButton, with these parameters in another order.
@JvmName("favDialogButton")
@Composable
fun favDialogButton(label: String, primary: Boolean, modifier: Modifier = Modifier, enabled: Boolean = true, dangerColor: Color? = null, onClick: () -> Unit) =
    FolderDialogButton(label, onClick, modifier, primary, enabled, dangerColor)
