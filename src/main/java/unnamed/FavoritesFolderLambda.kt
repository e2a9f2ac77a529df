/*
 * Composable pieces for a favorites screen and for a post's reply list. FavoritesFolderContent
 * puts a sideways-scrolling row of folder chips above either an empty state or a lazy list of
 * favorites, and both use one horizontal inset. The chips change no data themselves: taps and long
 * presses only write the caller's MutableState holders. The two LazyItemScope items read reply
 * state and pass a shared set of state holders to changeReplySort or retryReplies.
 */
package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope

// Folder chips and favorite list; "\u0000all" is the id of the pseudo folder holding every favorite
@Composable
fun BoxWithConstraintsScope.FavoritesFolderContent(
    items: List<*>,
    folderId: String,
    extra: Map<*, *>,
    extraCallback: Function4<*, *, *, *, *>,
    selectedFolder: MutableState<String>,
    foldersState: State<List<FavFolder>>,
    folderMenuTarget: MutableState<FavFolder?>,
    showCreateDialog: MutableState<Boolean>,
    pendingAction: MutableState<Any?>,
    pendingItem: MutableState<Any?>,
    scrollIndex: MutableIntState,
) {
    // The side inset for the chips and the list: at 1000dp wide on a wide layout, (1000-700)/2 +
    // 24 = 174dp. At 360dp on a narrow layout, the negative half-difference is clamped to 0, which
    // gives 12dp.
    val basePadding = if (FlowUtils.isWideLayout()) 24.dp else 12.dp
    // Keeps the content within a centred 700dp column on wide screens
    val hPad = ((maxWidth - 700.dp) / 2).coerceAtLeast(0.dp) + basePadding
    Column(Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = hPad, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Selection comes from the folderId parameter, not from selectedFolder, so a tapped
            // chip shows as selected only after the caller passes the new id back in.
            CategoryChip(
                stringResource(R.string.fav_folder_all),
                folderId == "\u0000all",
                remember { { selectedFolder.value = "\u0000all" } },
            )
            // remember(folder) rebuilds each chip's lambdas only when that folder value changes. A
            // long press only stores the folder in folderMenuTarget.
            for (folder in foldersState.value) {
                CategoryChip(
                    folder.name,
                    folderId == folder.id,
                    remember(folder) { { selectedFolder.value = folder.id } },
                    onLongClick = remember(folder) { { folderMenuTarget.value = folder } },
                )
            }
            // This chip is never drawn as selected, and tapping it only raises showCreateDialog.
            CategoryChip(
                stringResource(R.string.fav_folder_new_chip),
                false,
                remember { { showCreateDialog.value = true } },
            )
        }

        if (items.isEmpty()) {
            // The pseudo folder and a real folder get different empty states. Only a real folder's
            // empty state shows the hint text.
            if (folderId == "\u0000all") {
                emptyState()
            } else {
                EmptyState(
                    stringResource(R.string.fav_folder_empty),
                    hint = stringResource(R.string.fav_folder_empty_hint),
                )
            }
        } else {
            // The content lambda is keyed on items, extra and extraCallback, so a recomposition
            // with the same values reuses it.
            LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = hPad, vertical = 8.dp),
                content = remember<LazyListScope.() -> Unit>(items, extra, extraCallback) {
                    { favoriteItems(items, extra, extraCallback, pendingAction, pendingItem, scrollIndex) }
                },
            )
        }
    }
}

@Composable
fun LazyItemScope.ReplySectionHeaderItem(
    sortState: MutableState<String>,
    repliesState: MutableState<Any?>,
    hasMoreState: MutableState<Any?>,
    scope: CoroutineScope,
    postId: String,
    loadingState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    pageState: MutableIntState,
    cursorState: MutableState<Any?>,
    countState: MutableState<Any?>,
    postState: MutableState<Post?>,
) {
    // A missing post counts as zero replies, and the header is still shown.
    val rc = postState.value?.replyCount ?: 0
    val sort = sortState.value
    // The new sort is passed along with every reply list, paging, cursor and error holder.
    replySectionHeader(rc, sort, { newSort: String ->
        changeReplySort(
            scope, sortState, repliesState, hasMoreState, postId, loadingState,
            errorState, pageState, cursorState, countState, newSort
        )
    })
}

@Composable
fun LazyItemScope.ReplyLoadErrorItem(
    errorMessage: String,
    loadingState: MutableState<Boolean>,
    repliesState: MutableState<Any?>,
    hasMoreState: MutableState<Any?>,
    scope: CoroutineScope,
    postId: String,
    sortState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    pageState: MutableIntState,
    cursorState: MutableState<Any?>,
    countState: MutableState<Any?>,
) {
    // Reading loadingState here makes this item recompose when loading starts or stops.
    val reload = loadingState.value
    ReplyLoadError(errorMessage, reload, {
        retryReplies(
            scope, loadingState, repliesState, hasMoreState, postId, sortState,
            errorState, pageState, cursorState, countState
        )
    })
}
