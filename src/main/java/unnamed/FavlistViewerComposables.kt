package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.activity.compose.BackHandler
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.shell.guard.R

@Composable
fun favlistViewerHeader(
    favlistId: String,
    attachment: FavoriteAttachment
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .themedCard(RoundedCornerShape(Dimens.cardRadius))
            .padding(Dimens.cardPadding),
        verticalArrangement = Arrangement.Top
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Only the shared items supply preview covers, so fewer covers may show than the
            // folder count.
            val previewCovers = attachment.items.map { item -> item.pic }
            spacerRow(previewCovers)
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                // Blank names count the same as missing ones and fall back to the localized title.
                val folderName = attachment.folderName.takeUnless { it.isBlank() }
                    ?: stringResource(R.string.community_attach_favlist_title_fallback)
                Text(
                    text = folderName,
                    color = ThemeColors2.getTextMain(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(3.dp))
                Text(
                    text = stringResource(R.string.community_attach_favlist_count, attachment.count),
                    color = ThemeColors2.getOnDarkSub(),
                    fontSize = Dimens.smallTextSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            favlistImportButton(favlistId, attachment)
        }
        // Only part of the favlist was shared
        if (attachment.count > attachment.items.size) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.community_favlist_share_truncated, attachment.items.size),
                color = ThemeColors2.getSub2(),
                fontSize = 11.sp
            )
        }
    }
}

@Composable
fun favlistViewerScreen(
    favlistId: String,
    onBack: () -> Unit,
    onOpenVideo: (FavlistItem, Boolean, () -> Unit, () -> Unit, Modifier) -> Unit
) {
    val context = LocalContext.current
    // These three states are shared between the loader and the scaffold. They are remembered so
    // that recomposition keeps the loader's results.
    val aimFavTransform = remember { mutableStateOf<Boolean>(true) }
    val favTransformError = remember { mutableStateOf<FavItem?>(null) }
    val pendingSeekTarget = remember { mutableStateOf<FavItem?>(null) }
    // Back is always intercepted here and passed to onBack, even when the picker sheet is open.
    BackHandler(enabled = true, onBack = onBack)
    val listView2 = FavoritesStore.foldersFlow.collectAsStateWithLifecycle()
    val aid = remember { mutableStateOf(null as FavItem?) }
    // Keyed on favlistId, so opening a different favlist cancels the running load and starts a new
    // one.
    LaunchedEffect(favlistId) {
        FavlistLoader(favlistId, aimFavTransform, favTransformError, pendingSeekTarget).run()
    }
    val listState = rememberLazyListState()
    // derivedStateOf limits recomposition to changes of the first visible index, not every scroll
    // offset change.
    val firstVisibleRow = remember { derivedStateOf { listState.firstVisibleItemIndex } }
    ThemedBackground(
        modifier = Modifier.fillMaxSize(),
        content = { innerPadding ->
            favlistViewerScaffold(
                favlistId = favlistId,
                onBack = onBack,
                onOpenVideo = onOpenVideo,
                context = context,
                aid = aid,
                listView2 = listView2,
                listState = listState,
                firstVisibleRow = firstVisibleRow,
                aimFavTransform = aimFavTransform,
                favTransformError = favTransformError,
                pendingSeekTarget = pendingSeekTarget
            )
        }
    )
    // The folder picker is shown while an item is selected. Dismissing it clears the selection,
    // which removes the sheet.
    aid.value?.let { selectedItem ->
        FavFolderPickerSheet(
            item = selectedItem,
            onDismiss = { aid.value = null }
        )
    }
}
