/*
 * Sends a removal request for one entry, identified by its reply id, and reconciles shared Compose
 * list state with the result. The caller passes the items and cursor from before the removal, so
 * the list is assumed to be already updated. On success a confirmation toast shows, and the list
 * reloads only when it is now empty with no further pages; on failure the earlier items and cursor
 * are written back and the error message is shown. The launch wrapper below packages the same call
 * as a coroutine block.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * previousItems and previousCursor must be captured before the entry left rememberedList, since
 * the error branch restores them as passed.
 */
internal suspend fun CommunityJoinCoroutine(
    community: ResourceEntry, ctx: Context,
    previousItems: List<ResourceEntry>, previousCursor: Long,
    rememberedList: MutableState<List<ResourceEntry>>,
    reachedEnd: MutableState<Boolean>,
    coroutineScope: CoroutineScope, isLoading: MutableState<Boolean>, filter: String,
    nextCursor: MutableLongState, pullState: MutableState<Boolean>, fetchState: MutableState<String?>, isRefreshing: MutableState<Boolean>
) {
    val mediaType = CommunityApi.JSON_MEDIA_TYPE
    val identifier = community.replyId
    // Only ApiSuccess and ApiError are matched; any other result leaves every state untouched.
    when (val joinResult = communityCall(ReplyIdLoader(identifier, null))) {
        is ApiSuccess<*> -> {
            AppHelper.showToast(ctx, ctx.getString(R.string.community_deleted), false)
            // Reload once the list was emptied and no further pages were expected
            if (rememberedList.value.isEmpty() && reachedEnd.value) {
                loadPostsFor(coroutineScope, isLoading, filter, ctx, rememberedList, nextCursor, reachedEnd, pullState, fetchState, isRefreshing, 1)
            }
        }
        is ApiError -> {
            // Restore the list and cursor as they were before the removal
            rememberedList.value = previousItems
            nextCursor.longValue = previousCursor
            AppHelper.showToast(ctx, joinResult.message, false)
        }
    }
}

/** [CommunityJoinCoroutine] as the coroutine Java launches (`RemoveItemAction2`), its arguments in the same order. */
internal fun communityJoinLaunch(
    community: ResourceEntry, ctx: Context,
    previousItems: List<ResourceEntry>, previousCursor: Long,
    rememberedList: MutableState<List<ResourceEntry>>,
    reachedEnd: MutableState<Boolean>,
    coroutineScope: CoroutineScope, isLoading: MutableState<Boolean>, filter: String,
    nextCursor: MutableLongState, pullState: MutableState<Boolean>, fetchState: MutableState<String?>, isRefreshing: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    CommunityJoinCoroutine(community, ctx, previousItems, previousCursor, rememberedList, reachedEnd, coroutineScope, isLoading, filter, nextCursor, pullState, fetchState, isRefreshing)
}
