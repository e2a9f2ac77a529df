/*
 * Renders a user profile screen as a column with a top bar over one of four bodies, chosen from
 * the caller's states. A blank userId shows a missing-user placeholder. A profile in profileState
 * shows a lazy list built by ProfileListContent. Failing that, a message in errorMessageState is
 * shown with a retry action. With neither, a loading indicator shows. The class keeps no state of
 * its own: every MutableState belongs to the caller and is only read here. So when profileState or
 * errorMessageState changes elsewhere, for example through the retry handler, the body switches on
 * the next recomposition.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope

class UserProfileScreenContent(
    val userId: String,
    val isOwnProfile: Boolean,
    val followState: MutableState<Boolean>,
    val tabState: MutableState<*>,
    val profileState: MutableState<UserProfile?>,
    val isRefreshing: Boolean,
    val context: Context,
    val onBack: () -> Unit,
    val scope: CoroutineScope,
    val postsState: MutableState<List<*>>,
    val likesState: MutableState<List<*>>,
    val commentsState: MutableState<List<*>>,
    val bannerState: MutableState<*>,
    val errorState: MutableState<*>,
    val loadingState: MutableState<*>,
    val menuState: MutableState<*>,
    val dialogState: MutableState<*>,
    val tabContent: (Any?, Int, MutableState<Boolean>) -> Unit,
    val itemContent: (Any, Any, Any, Any, Any?) -> Unit,
    val onItemClick: (Any?) -> Unit,
    val sheetState: MutableState<*>,
    val snackbarState: MutableState<*>,
    val refreshState: MutableState<Boolean>,
    val searchState: MutableState<String>,
    val filterState: MutableState<*>,
    val selectionState: MutableState<Boolean>,
    val onRetry: () -> Unit,
    val retryState: MutableState<Boolean>,
    val nameState: MutableState<String?>,
    val errorMessageState: MutableState<String?>,
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxSize()) {
            // ProfileTopBarContent is built and invoked at once inside CaughtConsumer, so it draws
            // above whichever body follows.
            CaughtConsumer(null) {
                ProfileTopBarContent(onRetry, isOwnProfile, retryState, profileState, nameState)()
            }
            // The profile is read once, so the null check and the list builder see the same value.
            val profile = profileState.value
            // The blank-id check comes first, so a missing user wins even when a profile or an
            // error message is set.
            if (userId.isBlank()) {
                EmptyPlaceholder2(stringResource(R.string.community_profile_user_missing))
            } else if (profile != null) {
                // Profile loaded: show its content as a list
                val listContent = remember(
                    profile, isOwnProfile, followState, tabState, profileState, isRefreshing, context, onBack,
                    scope, userId, postsState, likesState, commentsState, bannerState, errorState, loadingState,
                    menuState, dialogState, tabContent, itemContent, onItemClick, sheetState, snackbarState,
                    refreshState, searchState, filterState, selectionState,
                ) {
                    ProfileListContent(
                        profile,
                        isOwnProfile,
                        tabState,
                        profileState,
                        isRefreshing,
                        context,
                        onBack,
                        followState,
                        scope,
                        userId,
                        postsState,
                        likesState,
                        commentsState,
                        bannerState,
                        errorState,
                        loadingState,
                        menuState,
                        dialogState,
                        tabContent,
                        itemContent,
                        onItemClick,
                        sheetState,
                        snackbarState,
                        refreshState,
                        searchState,
                        filterState,
                        selectionState
                    )
                }
                // Horizontal padding is fixed at 12 dp. ListSpacing sets both the top and bottom
                // padding and the gap between items, so the first item sits as far from the edge
                // as items sit from each other.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = ListSpacing),
                    verticalArrangement = Arrangement.spacedBy(ListSpacing),
                    content = listContent,
                )
            } else if (errorMessageState.value != null) {
                // Loading failed: show the message with a retry action
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The state is read again instead of smart-cast, because a MutableState
                    // property can't be smart-cast. The empty fallback only satisfies the type.
                    Text(
                        text = errorMessageState.value ?: "",
                        modifier = Modifier.padding(horizontal = 32.dp),
                        color = ThemeColors2.getSmallText(),
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                    )
                    VectorPathHelpers.addSpacer(10, Modifier)
                    val retryText = stringResource(R.string.action_retry)
                    val red = ThemeColors2.getRed()
                    // The clip comes before clickable and padding, so the press ripple stays
                    // inside the rounded shape and the padding lies within it.
                    val modifier = VectorPathHelpers.clipRounded(8f, Modifier)
                    // RoomPresenceUpdater is the retry handler. It is remembered so the same
                    // instance is kept across recompositions until the error state, scope, userId
                    // or profile state changes.
                    val retryClick = remember(errorMessageState, scope, userId, profileState) {
                        RoomPresenceUpdater(errorMessageState, scope, userId, profileState)
                    }
                    Text(
                        text = retryText,
                        modifier = modifier
                            .clickable(onClick = retryClick)
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        color = red,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            } else {
                // Still loading
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // Shown while userId is non-blank and both profileState and errorMessageState
                    // are null.
                    brandedLoading()
                }
            }
        }
    }
}
