/*
 * Builds the room section of a community lazy list. It adds a title item, then exactly one of
 * these: the room list, a loading skeleton, an error item with retry, or an empty state. uiState,
 * searchText and isRefreshing are read once per invoke. The click handlers are built before any
 * item, so every item emitted in that pass shares them. The join handler receives the searchText,
 * selectionState and listState holders themselves, not their values.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope

/**
 * 房间区：标题，然后按状态显示房间列表、加载骨架、错误重试或空状态。
 */
class PostListBuilder(
    val uiState: State<CommunityState>,
    val searchText: MutableState<String>,
    val isRefreshing: State<Boolean>,
    val commentActions: CommunityActions,
    val navController: NavHostController,
    val canInteract: Boolean,
    val context: Context,
    val viewModel: CoroutineScope,
    val selectionState: MutableState<String?>,
    val listState: MutableState<String?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val loading = uiState.value
        val keyword = searchText.value
        val refreshing = isRefreshing.value
        val onRetryRooms = ClickAdapter(
            commentActions,
            0
        )
        val onNavigate = NavigationAction(navController, 3)
        val onJoin = RoomJoinClickHandler(
            isLoggedIn = canInteract,
            context = context,
            navController = navController,
            scope = viewModel,
            roomIdState = searchText,
            roomNameState = selectionState,
            roomTypeState = listState,
            joinLauncher = commentActions
        )

        scope.item(key = "__roomtitle__") {
            Text(
                text = androidx.compose.ui.res.stringResource(R.string.community_room_title),
                color = ThemeColors.getTextMain(),
                fontSize = 12.5.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(start = 2.dp, bottom = 6.dp)
            )
        }
        // Room data is read from the single state snapshot taken above.
        val rsOk = loading.roomsLoaded
        val rsList = loading.rooms
        val rsErr = loading.roomsError
        // Loading is also inferred: a list that is not yet loaded and has no error counts as
        // loading, even when roomsLoading is false.
        val rsLoading = !rsOk && rsErr == null
        // Branch order matters. A non-empty list always wins, even while refreshing or after an
        // error. Loading outranks an error. Example: an empty list with roomsLoading true and an
        // error gives the skeleton. An empty list that is loaded, not loading and has no error
        // reaches the empty state.
        if (rsList.isNotEmpty()) {
            scope.items(
                count = rsList.size,
                key = ItemKeyFactory(10, FunctionBox(12), rsList),
                contentType = ItemTypeFactory(rsList, 9)
            ) { itemIndex ->
                LazyItemContent3(rsList, keyword, onJoin, 0).invoke(this, itemIndex, currentComposer, 0)
            }
        } else if (loading.roomsLoading || rsLoading) {
            scope.item(key = "__roomskeleton__") {
                ComposableLambdaDispatcher2(10).invoke(this, currentComposer, 0)
            }
        } else if (rsErr != null) {
            scope.item(key = "__roomerror__") {
                // The error item receives the whole state, the refreshing flag and the retry
                // adapter.
                ComposeLambdaHolder2(loading, refreshing, onRetryRooms, 0).invoke(this, currentComposer, 0)
            }
        } else {
            scope.item(key = "__roomempty__") {
                CommunityComposables.RoomsEmptyState(onNavigate)
            }
        }
    }
}
