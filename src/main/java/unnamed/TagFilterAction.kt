/*
 * Refetches the community categories and reconciles the view model's state with them. The category
 * list is replaced, and cached feeds are kept only for fetched ids and the built-in keys. Then the
 * selection falls back to the default if its category vanished, or comments refresh if the
 * selection has just become a room category. An ApiError leaves state untouched.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class TagFilterAction(
    private val actions: CommentViewModel,
) {
    suspend fun run() {
        @Suppress("UNCHECKED_CAST") val state = actions.mutableState as MutableStateFlow<CommunityUi>
        when (val r = communityCall(CommunityCategoriesFetch(2, null))) {
            is ApiSuccess<*> -> {
                val categories = r.data as List<Category>
                // Both values are read before state is overwritten, so the checks below compare
                // against the selection as it was before the fetch.
                val previousCategory = state.value.categoryId
                val previousRoomSelected = state.value.isRoomCategory(state.value.categoryId)
                // The empty key and the three built-in keys stay valid even though the server
                // never returns them as categories.
                val validCategoryKeys = buildSet {
                    addAll(categories.map { category -> category.id })
                    add("")
                    add("__review__")
                    add("__reports__")
                    add("__following__")
                }
                state.value = (
                    state.value.copy(
                        categories = categories,
                        feeds = (state.value.feeds as Map<String, CategoryFeed>).filterKeys { key -> key in validCategoryKeys },
                    )
                )

                // A category that no longer exists falls back to the default one.
                if (previousCategory !in listOf("", "__following__", "__review__", "__reports__") &&
                    categories.none { it.id == previousCategory }
                ) {
                    // Returning here skips the room refresh below, leaving reloading to
                    // selectCategory.
                    actions.selectCategory("")
                    return
                }

                // Refreshes only on a change from non-room to room; a room that was already
                // selected stays as is, and whether rooms are already loaded is passed along.
                if (state.value.isRoomCategory(state.value.categoryId) && !previousRoomSelected) {
                    actions.refreshComments(!state.value.rooms.isEmpty())
                }
            }

            is ApiError -> Unit
        }
    }
}
