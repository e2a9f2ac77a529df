/*
 * Shows the favlist shared by a community post. favlistViewerScreen owns three states: a loading
 * flag, an error message and the loaded attachment. FavlistLoader fills them inside a
 * LaunchedEffect keyed on the id. The scaffold reads those states to choose between a spinner, an
 * error text, or a LazyColumn with a header row followed by one row per video. A folder picker
 * sheet is drawn while aid holds an item, and dismissing the sheet clears it.
 */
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
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.clip
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.shell.guard.R
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import android.content.Context

/** The favlist a post shares (route favlist/{postId}): its header with the import button, then its videos. */
object FavlistViewerComposables {

/**
 * Header card: a cover stack, the folder name and item count, the import button, and a note when
 * the share holds fewer items than the favlist.
 */
@Composable
fun favlistViewerHeader(
    favlistId: String,
    attachment: FavoriteAttachment
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .themedCardBackground(RoundedCornerShape(Dimens.cardRadius))
            .padding(Dimens.cardPadding),
        verticalArrangement = Arrangement.Top
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Only FavlistItem entries contribute covers; other item types in the attachment are
            // skipped.
            val previewCovers = attachment.items.filterIsInstance<FavlistItem>().map { item -> item.pic }
            FavlistCoverStack(previewCovers)
            Spacer(modifier = Modifier.width(12.dp))
            // The weight takes the width left over, which keeps the import button pinned at the
            // row's end.
            Column(modifier = Modifier.weight(1f)) {
                // Empty or whitespace-only names fall back to the generic favlist title.
                val folderName = attachment.folderName.takeUnless { it.isBlank() }
                    ?: stringResource(R.string.community_attach_favlist_title_fallback)
                Text(
                    text = folderName,
                    color = ThemeColors.textMain,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(3.dp))
                Text(
                    text = stringResource(R.string.community_attach_favlist_count, attachment.count),
                    color = ThemeColors.subText,
                    fontSize = Dimens.smallTextSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            FavlistImportButton(favlistId, attachment)
        }
        // Only part of the favlist was shared
        if (attachment.count > attachment.items.size) {
            Spacer(modifier = Modifier.height(8.dp))
            // For example, with count 50 and 20 shared items, the note is formatted with 20.
            Text(
                text = stringResource(R.string.community_favlist_share_truncated, attachment.items.size),
                color = ThemeColors.sub2,
                fontSize = 11.sp
            )
        }
    }
}

@Composable
fun favlistViewerScreen(
    favlistId: String,
    onBack: () -> Unit,
    onOpenVideo: (String, String, String, Int, String) -> Unit
) {
    val context = LocalContext.current
    // Serves as the loading flag and starts true, so the first frame shows the spinner rather than
    // the error text.
    val aimFavTransform = remember { mutableStateOf<Boolean>(true) }
    val favTransformError = remember { mutableStateOf<String?>(null) }
    // Holds the loaded attachment; it stays null until a request succeeds.
    val pendingSeekTarget = remember { mutableStateOf<FavoriteAttachment?>(null) }
    // Always enabled, so the system back gesture goes straight to onBack.
    BackHandler(enabled = true, onBack = onBack)
    val listView2 = FavoritesStore.foldersFlow.collectAsStateWithLifecycle()
    val aid = remember { mutableStateOf(null as FavItem?) }
    // Keyed on favlistId: a new id cancels the running load and starts another.
    LaunchedEffect(favlistId) {
        FavlistLoader(favlistId, aimFavTransform, favTransformError, pendingSeekTarget).run()
    }
    val listState = rememberLazyListState()
    val firstVisibleRow = remember { derivedStateOf { listState.firstVisibleItemIndex } }
    ThemedBackground(
        modifier = Modifier.fillMaxSize(),
        content = {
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
    // Drawn after the background so the sheet overlays the page; onDismiss clears aid, which
    // removes the sheet.
    aid.value?.let { selectedItem ->
        FavFolderPickerSheet(
            item = selectedItem,
            onDismiss = { aid.value = null }
        )
    }
}

/** Loads the post [postId] and hands its shared favlist to [attachment]; [loading] and [error] follow the request. */
private class FavlistLoader(
    private val postId: String,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val attachment: MutableState<FavoriteAttachment?>,
) {
    /**
     * Order matters: the flag is raised and the old error cleared first, then exactly one of
     * attachment or error is set, and only then is the flag lowered.
     */
    suspend fun run() {
        loading.value = true
        error.value = null
        // The request carries the id with null as its second argument; only the post's
        // favlistAttach is kept on success.
        when (val r = communityCall(CommunityPostRequest(postId, null))) {
            is ApiSuccess<*> -> attachment.value = (r.data as Post).favlistAttach
            is ApiError -> error.value = r.message
        }
        // Lowered on both branches; if attachment is still null, the scaffold switches from the
        // spinner to the error text.
        loading.value = false
    }
}

/** The viewer's page: top bar, then the loader, the error, or the header and the favlist's videos. */
@Composable
private fun favlistViewerScaffold(
    favlistId: String,
    onBack: () -> Unit,
    onOpenVideo: (String, String, String, Int, String) -> Unit,
    context: Context,
    aid: MutableState<FavItem?>,
    listView2: State<Any?>,
    listState: LazyListState,
    firstVisibleRow: State<Int>,
    aimFavTransform: MutableState<Boolean>,
    favTransformError: MutableState<String?>,
    pendingSeekTarget: MutableState<FavoriteAttachment?>,
) {
    // The branch order lets an attachment already present keep showing its list even while a new
    // load runs; the spinner appears only when loading with nothing to show.
    val attachment = pendingSeekTarget.value
    Column(Modifier.fillMaxSize()) {
        // The top bar uses the same blank-name fallback as the header, which also covers the time
        // before anything has loaded.
        CommonTopBar(attachment?.folderName?.takeUnless { it.isBlank() }
            ?: stringResource(R.string.community_attach_favlist_title_fallback), onBack)
        when {
            aimFavTransform.value && attachment == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { brandedLoading(36.dp) }
            // Not loading and no attachment: the request's message is shown, or the generic
            // load-failed text when there is none.
            attachment == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(favTransformError.value ?: stringResource(R.string.community_load_failed), color = ThemeColors.subText, fontSize = 13.sp)
            }
            else -> LazyColumn(Modifier.fillMaxSize(), state = listState, contentPadding = androidx.compose.foundation.layout.PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // The header row has a fixed key, so it keeps its identity when the list changes.
                item(key = "__header__") { favlistViewerHeader(favlistId, attachment) }
                // Rows are keyed by source and video id; LazyColumn requires distinct keys, so
                // each pair must occur once in the attachment.
                items(attachment.items.filterIsInstance<FavlistItem>(), key = { it.sourceKey + "/" + it.videoId }) { item ->
                    Row(
                        Modifier.fillMaxWidth().themedCardBackground(RoundedCornerShape(Dimens.cardRadius))
                            .clickable { onOpenVideo(item.videoId, item.name, item.pic, 0, item.sourceKey) }.padding(Dimens.cardPadding),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AsyncCover(item.pic, item.name, Modifier.width(44.dp).height(60.dp), 6.dp, androidx.compose.ui.layout.ContentScale.Crop)
                        Spacer(Modifier.width(10.dp))
                        // A blank video name falls back to the generic video title.
                        Text(item.name.ifBlank { stringResource(R.string.community_attach_video_title_fallback) }, Modifier.weight(1f),
                            color = ThemeColors.textMain, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }
}

}
