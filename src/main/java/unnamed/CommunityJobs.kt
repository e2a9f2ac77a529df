package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Marks a category's feed as loading its first page (see [CommentViewModel.startLoad]): with
 * items shown it refreshes over them, otherwise the feed shows the full loader; errors clear.
 */
class CategoryLoadingSetter(private val hasItems: Boolean, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(feed: Any?): Any? {
        // Kind 2 writes the lock state the server returned into a post (CommunityLockToggle, UnlockPostJob).
        if (kind == 2) return (feed as Post).copy(locked = hasItems)
        val f = feed as CategoryFeed
        return CategoryFeed(f.items, f.page, f.hasMore, !hasItems, hasItems, false, false, null, null, false, false)
    }
}

/** Loads the moderators' pending counts (posts and replies to review, open reports) into the view model. */
class ReportJob(private val vm: CommentViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val r = communityCall(PendingCountCoroutine(2, null))
        if (r is ApiSuccess<*>) {
            val c = r.data as ModerationPendingCount
            vm.updateCursor(c.reviewPosts + c.reviewReplies, c.reports)
        }
    }
}

/**
 * Sends the like of a post whose like the feed already toggled (see [CommentViewModel.editItem]):
 * the server's answer sets the like state; a failure puts [post] back as it was and reports the
 * message through [onError].
 */
class FetchResultCoroutine(
    private val postId: String,
    private val vm: CommentViewModel,
    private val onError: (Any?) -> Any?,
    private val post: Post,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val r = communityCall(PostLikeFunction(postId, null))) {
            is ApiSuccess<*> -> {
                val p = r.data as ResultPayload
                vm.updateItem(postId) { old -> Post.`copy$default`(old as Post, p.likeCount, 0, p.liked, false, false, false, false, null, -9437185) }
            }
            is ApiError -> {
                vm.updateItem(postId) { post }
                onError(r.message)
            }
        }
    }
}

/** Starts loading the signed-in user's community profile (see [ProfileLoadJob]) in the view model's scope. */
fun launchProfileLoad(vm: CommentViewModel): kotlinx.coroutines.Job =
    vm.viewModelScope.launch { ProfileLoadJob(vm).run() }

/** Starts loading the room list (see [RoomListLoader]) in the view model's scope. */
fun launchRoomListLoad(vm: CommentViewModel): kotlinx.coroutines.Job =
    vm.viewModelScope.launch { RoomListLoader(vm)() }
