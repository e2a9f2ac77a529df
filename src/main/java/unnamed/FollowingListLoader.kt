/*
 * Loads one page of the signed-in user's following or followers list into Compose state that the
 * caller owns. The user id is read from AuthStore at call time. A success merges the page into the
 * list and updates the paging flags, and a failure either shows a message or marks the list as
 * cached. The loading flag is cleared after whichever branch runs.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.withContext

internal class FollowingListLoader(
    private val mode: FollowKind,
    private val keyword: String?,
    private val page: Int,
    private val items: MutableState<List<UserBrief>>,
    private val hasMore: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val showingCached: MutableState<Boolean>,
    private val finished: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
) {
    suspend fun load() {
        val result =
            if (mode == FollowKind.FOLLOWING) {
                communityCall(FollowingPageRequest(page, null, AuthStore.stateFlow.value.userId))
            } else {
                communityCall(FollowersPageLoader(page, null, AuthStore.stateFlow.value.userId))
            }

        when (result) {
            is ApiSuccess<*> -> {
                val pageData = result.value as UserPage
                // The first page replaces the list; later pages append only users not shown yet.
                val merged =
                    if (page == 1) {
                        pageData.items
                    } else {
                        val existingIds =
                            items.value
                                .map { it.userId }
                                .toHashSet()
                        // Users already on screen are filtered out, so someone who shifted onto
                        // the next page between requests appears once. Existing order is kept and
                        // new users are added at the end.
                        items.value + pageData.items.filter { it.userId !in existingIds }
                    }
                items.value = merged
                // The Long multiply keeps page times size from overflowing Int. For example, with
                // size 20 and total 45, page 2 gives 40 < 45, so more remain, and page 3 gives 60,
                // which ends paging.
                hasMore.value = pageData.page.toLong() * pageData.size < pageData.total
                errorMessage.value = null
                showingCached.value = false
                finished.value = true
            }
            is ApiResult.Error -> {
                // When the list is empty the error text is shown. Otherwise the loaded users stay,
                // and errorMessage and finished keep their values.
                if (items.value.isEmpty()) {
                    errorMessage.value = result.message
                } else {
                    showingCached.value = true
                }
            }
        }
        loading.value = false
    }
}
