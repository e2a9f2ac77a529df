/*
 * Shows a bottom sheet for filing a favorite item into a folder. FavFolderPickerSheet reads the
 * folder list from FavoritesStore and shows three kinds of rows: a skip row, one row per folder
 * and a new-folder row. Each pick calls fileInto, which puts the item into the store before adding
 * it to a folder. The new-folder row opens CreateFolderDialog, and the entered name goes to
 * createFolder, which creates the folder, files the item there and closes the sheet. DialogButton
 * and FavPickRow give the tappable rows and buttons a shared rounded style.
 */
@file:JvmName("FavFolderPickerSheetKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.res.stringResource
import com.shell.guard.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun CreateFolderDialog(onCreate: (String) -> Unit, onDismiss: () -> Unit) {
    // The name starts empty and is kept across recompositions; the content gets the state holder
    // itself rather than its current string.
    val name = remember { mutableStateOf("") }
    Dialog(onDismissRequest = onDismiss) {
        CreateFolderDialogContent(name, onDismiss, onCreate)
    }
}

@Composable
fun DialogButton(text: String, primary: Boolean, modifier: Modifier, enabled: Boolean = true, onClick: () -> Unit) {
    // The accent background is used only when the button is primary and enabled; a disabled
    // primary button falls back to the soft surface.
    val bg = when { primary && enabled -> ColorHelper.accentColor(); else -> ThemeBackgrounds.themedSurfaceSoftOpaque() }
    // A disabled primary button gets muted text, and a non-primary button gets the normal text
    // color whether or not it is enabled.
    val fg = when { primary && enabled -> ColorHelper.onAccent(); primary -> ColorHelper.mutedColor(); else -> ColorHelper.readTextColor() }
    // Because clickable comes before padding, the 12 dp vertical padding is part of the touch
    // area.
    Box(
        modifier = modifier.clipRoundedModifier(10f)
            .background(bg)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text, color = fg, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FavFolderPickerSheet(item: FavItem?, onDismiss: () -> Unit) {
    val ctx = LocalContext.current
    // Lifecycle-aware collection makes the sheet recompose whenever the store publishes a new
    // folder list.
    val folderIds = FavoritesStore.folderIdsState.collectAsStateWithLifecycle()
    // Only FavFolder entries are kept; any other element in the list is silently dropped.
    val folders = (folderIds.value as List<*>).filterIsInstance<FavFolder>()
    val showCreate = remember { mutableStateOf(false) }
    // This starts false on first composition and is set to true only after the item is confirmed
    // to be in the store.
    val isFav = remember { mutableStateOf(false) }

    // Remembered so the callback keeps its identity across recompositions and is rebuilt only when
    // folder, ctx or onDismiss change; isFav is captured by reference, so the stable callback
    // still updates it.
    // Files the item: it goes into the favorites store first, then into the folder when one is
    // given (null keeps it out of every folder).
    val fileInto: (String?) -> Unit = remember(item, ctx) {
        { folderId ->
            // It files only once the item is in the store; addFavorite on a kept favourite toggles it off
            // (the player pick checks containsVideo first, SwitchLambda3 4).
            if (item != null && (FavoritesStore.containsVideo(item.videoId, item.sourceKey) || FavoritesStore.INSTANCE.addFavorite(ctx, item))) {
                // Adds the single item to the single chosen folder, wrapping each in a one-element
                // collection.
                if (folderId != null) FavoritesStore.INSTANCE.addToFolders(ctx, listOf(item), setOf(folderId))
                isFav.value = true
            }
        }
    }
    val createFolder: (String) -> Unit = remember(item, ctx, onDismiss) {
        { name ->
            FavoritesStore.INSTANCE.createFolder(ctx, name)?.let { created -> fileInto(created.id) }
            // The sheet closes even when createFolder returns null; in that case the item is not
            // filed.
            onDismiss()
        }
    }
    // skipPartiallyExpanded makes the sheet open fully, and the empty dragHandle lambda draws no
    // handle.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true), containerColor = ThemeBackgrounds.themedSurfaceOpaque(), dragHandle = {}) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Skipping still adds the item to favorites, just without a folder, and then closes
            // the sheet.
            FavPickRow(stringResource(R.string.fav_folder_pick_skip), { fileInto(null); onDismiss() })
            // The folder row (GridItemRenderer 2: a FavPickRow handing its folder on).
            val pickFolder = { picked: Any? -> fileInto((picked as FavFolder).id); onDismiss() }
            // A renderer is invoked for each index with this Column scope, so rows follow the
            // folder order; an empty list draws no folder rows.
            folders.indices.forEach { GridItemRenderer(2, folders, pickFolder).invoke(this, it) }
            // This row only opens the dialog, and the sheet stays open behind it.
            FavPickRow(stringResource(R.string.fav_folder_new_chip), { showCreate.value = true }, ThemeColors.getRed())
        }
    }
    // The dialog sits outside the sheet and is shown only while showCreate is true.
    if (showCreate.value) {
        // On confirm, createFolder runs first, filing the item and dismissing the sheet, and then
        // the dialog is hidden; cancelling only hides the dialog.
        CreateFolderDialog(
            onCreate = { name ->
                createFolder(name)
                showCreate.value = false
            },
            onDismiss = { showCreate.value = false }
        )
    }
}

@Composable
@JvmName("favPickRow")
fun FavPickRow(text: String, onClick: () -> Unit, highlight: Color = ThemeColors.getTextMain()) {
    Row(
        modifier = Modifier.fillMaxWidth().clipRoundedModifier(10f)
            .background(ThemeBackgrounds.themedSurfaceSoftOpaque())
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // Long labels stay on one line and end in an ellipsis.
        Text(text, color = highlight, fontSize = 15.sp, fontWeight = FontWeight.Medium,
            maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
