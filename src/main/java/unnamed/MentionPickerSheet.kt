/*
 * Loads the users that can be mentioned page by page and renders them as a tappable list, with
 * separate views for the first load, a failed first load and an empty result. One retry-keyed
 * effect resets all state and requests page 1, and a second effect watches the shared scroll state
 * and requests the next page when the list reaches its end. Both go through loadPage, which writes
 * the list, total, page and loading flags that the layout reads. Paging stops once the loaded
 * count reaches the reported total.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Mention picker content: a scrolling list of users, each row an avatar and nickname.
 *
 * Tapping a row invokes [onPick] with the user. More pages are loaded when the list is
 * scrolled to the bottom; a failed first load can be retried by tapping the message.
 */
@Composable
internal fun MentionPickerContent(
    modifier: Modifier,
    onPick: (UserBrief) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    var mentions by remember { mutableStateOf<List<UserBrief>>(emptyList()) }
    // Reported size of the whole list; more pages are requested only while the number of loaded
    // users is below it.
    var total by remember { mutableLongStateOf(0L) }
    // Last page that loaded successfully, so the next request is always this plus one.
    var page by remember { mutableIntStateOf(1) }
    // Starts true so the centred spinner shows before the first effect has run.
    var isLoading by remember { mutableStateOf(true) }
    var loadFailed by remember { mutableStateOf(false) }
    // Bumped by tapping the failure message; it keys the reset effect, so each change restarts
    // loading from page 1.
    var retryToken by remember { mutableIntStateOf(0) }

    // Shared by the scrolling Column and the end-of-list detector; it is only attached while the
    // list branch is shown.
    val scrollState = rememberScrollState()

    // Loads one page of the mention list; page 1 replaces the list, later pages append.
    suspend fun loadPage(targetPage: Int) {
        // Only page 1 shows the full-screen spinner and clears the error, so a later page leaves
        // the visible list alone.
        if (targetPage == 1) {
            isLoading = true
            loadFailed = false
        }
        var success = false
        try {
            // The users one can mention are the mutual follows, 20 a page.
            val data = when (val result = communityCall(MutualsPageLoader(targetPage, null))) {
                is ApiSuccess<*> -> result.data as UserPage
                else -> throw IllegalStateException(result.toString())
            }
            val incoming = data.items
            // A response reporting 0 keeps the earlier count; e.g. with total 45, after page 1
            // there are 20 users and 20 < 45, so another page can be requested.
            if (data.total > 0) total = data.total
            if (targetPage == 1) {
                mentions = incoming
            } else {
                // distinctBy keeps the first copy of each userId, so overlap between pages is
                // dropped: ids [1,2] plus [2,3] become [1,2,3].
                mentions = (mentions + incoming).distinctBy { it.userId }
            }
            page = targetPage
            success = true
        } catch (e: Exception) {
            // Any failure, including an unexpected result type, is swallowed; page is not
            // advanced, so the next trigger asks for the same page again.
            success = false
        } finally {
            // Only the outcome of page 1 decides the error view; a failed later page just stops
            // the footer load.
            if (targetPage == 1) {
                loadFailed = !success
            }
            // Cleared on every outcome so the end-of-list trigger can fire again.
            isLoading = false
        }
    }

    LaunchedEffect(retryToken) {
        mentions = emptyList()
        total = 0
        page = 1
        isLoading = true
        loadFailed = false
        loadPage(1)
    }

    // Loads the next page once the list has been scrolled to its end.
    LaunchedEffect(Unit) {
        // True when the scroll position is at its maximum; distinctUntilChanged and the filter let
        // only the change into that state through, so the user must scroll away and back to
        // trigger again.
        snapshotFlow {
            val remaining = scrollState.maxValue - scrollState.value
            remaining <= 0
        }
            .distinctUntilChanged()
            .filter { it }
            .collect {
                // A zero maxValue means there is nothing to scroll, as when the list is not shown
                // or fits on screen, and then no further page is requested from here.
                if (scrollState.maxValue <= 0) return@collect
                if (!isLoading && !loadFailed && mentions.size < total) {
                    val nextPage = page + 1
                    // Set before launching so a second end-of-list signal cannot start a duplicate
                    // request for the same page.
                    isLoading = true
                    // Launched separately so the collector is not blocked while the page loads.
                    scope.launch { loadPage(nextPage) }
                }
            }
    }

    // Users with a blank nickname are not shown.
    val displayUsers = mentions.filter { it.nickname.isNotBlank() }

    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        when {
            // The branches are checked in order, so once any users are loaded, loading or failure
            // leaves the list on screen instead of replacing it.
            isLoading && mentions.isEmpty() -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    brandedLoading(28.dp)
                }
            }
            loadFailed && mentions.isEmpty() -> {
                Box(
                    Modifier
                        .fillMaxSize()
                        .clickable { retryToken++ },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        stringResource(R.string.player_comment_mention_load_failed),
                        color = ThemeColors.subText,
                        fontSize = 13.sp
                    )
                }
            }
            // Also reached when every loaded user has a blank nickname.
            displayUsers.isEmpty() -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        stringResource(R.string.player_comment_mention_empty),
                        color = ThemeColors.subText,
                        fontSize = 13.sp
                    )
                }
            }
            else -> {
                val visibleUsers = displayUsers
                // Plain scrolling Column.
                Column(
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    for (user in visibleUsers) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clipRounded(10f)
                                .clickable {
                                    // Passes the whole UserBrief from the unfiltered data, not
                                    // just the nickname shown.
                                    onPick(user)
                                }
                                .padding(horizontal = 6.dp, vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Avatar
                            PostAvatar(
                                user.avatarUrl,
                                user.nickname,
                                32.dp,
                                13.sp
                            )
                            Spacer(Modifier.width(10.dp))
                            Text(
                                text = user.nickname,
                                color = ThemeColors.textMain,
                                fontSize = 14.5.sp,
                                fontWeight = FontWeight.Medium,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                    // Compares the loaded count, not the filtered display count, against total, so
                    // the footer spinner stays until every page has arrived.
                    if (mentions.size < total) {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .padding(vertical = 10.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            brandedLoading(22.dp)
                        }
                    }
                    Spacer(Modifier.height(6.dp))
                }
            }
        }
    }
}
