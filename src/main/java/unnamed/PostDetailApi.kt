package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/*
 * The post detail screen's requests (see PostDetailScreen in ListUtils.kt): each returns the
 * server's data or throws with the server's message, so the screen can use runCatching.
 */

/** One page of a post's comments; [hasMore] while fewer than [total] are loaded. */
class CommentItemsPage(val items: List<Comment>, val total: Long, val hasMore: Boolean)

private suspend fun data(request: Any): Any? = unwrap(communityCall(request))

private fun unwrap(r: ApiResult<*>): Any? = when (r) {
    is ApiSuccess<*> -> r.data
    is ApiError -> throw IllegalStateException(r.message)
}

private suspend fun post(path: String, body: JSONObject = JSONObject()): Any? =
    unwrap(withContext(Dispatchers.IO) { CommunityApi.postJson(path, body) { json -> ApiSuccess(json) } })

private fun Any?.page(): CommentItemsPage = (this as ReplyPage).let { p ->
    CommentItemsPage(p.items.filterIsInstance<Comment>(), p.total, p.page.toLong() * p.size < p.total)
}

/** The post [postId]; one retry after a failure that is not the server's answer (a dropped connection). */
suspend fun Context.fetchPostDetailResilient(postId: String): Post =
    runCatching { data(CommunityPostRequest(postId, null)) as Post }.getOrElse {
        data(CommunityPostRequest(postId, null)) as Post
    }

/** The signed-in user's community standing; its permission flags gate the moderator actions. */
suspend fun Context.fetchPermissions(): CommunityProfile = unwrap(CommunityApi.fetchProfile()) as CommunityProfile

/** Page [page] of the post's comments in [sort] order ("new", "hot", ...). */
suspend fun Context.fetchCommentItems(postId: String, page: Int, sort: String): CommentItemsPage =
    data(CommunityRepliesLoader(page, null, postId, sort)).page()

/** Page [page] of the replies under comment [rootId]. */
suspend fun Context.fetchSubs(rootId: String, page: Int): CommentItemsPage = data(ReplyChildrenFetcher(page, null, rootId)).page()

/** Likes or unlikes comment [commentId]; returns the comment as it stands after. */
suspend fun Context.likeComment(commentId: String, current: Comment? = null): Comment {
    val r = data(ReplyLikeRequest(commentId, null)) as ResultPayload
    return (current ?: throw IllegalStateException("")).copy(liked = r.liked, likeCount = r.likeCount)
}

/** Replies [text] to post [postId]: under comment [rootId], answering [targetId] when given. */
suspend fun Context.postComment(postId: String, text: String, rootId: String, targetId: String?): Comment =
    data(PostReplyLambda(text, targetId ?: rootId, emptyList<String>(), postId, null)) as Comment

/** Deletes post [postId]; a moderator's [reason] is sent along. */
suspend fun Context.deletePost(postId: String, reason: String) {
    post("/community/posts/" + CommunityApi.urlEncode(postId) + "/delete", JSONObject().put("reason", reason))
}

suspend fun Context.deleteComment(commentId: String) {
    data(ReplyIdLoader(commentId, null))
}

/** The report pane's delete of a non-post target: a player comment ("comment") through DeleteCommentAction, a post reply through [deleteComment]. */
suspend fun Context.deleteReportedComment(targetType: String, commentId: String) {
    if (targetType == "comment") unwrap(withContext(Dispatchers.IO) { DeleteCommentAction(commentId).invoke(this) }) else deleteComment(commentId)
}

/**
 * Reports a post ([reportType] "post") or a reply (any other type) for [reason], with optional
 * [details]. Answers whether it went through and, when it did not, 410 if the target is gone.
 */
suspend fun submitReport(reportType: String?, targetId: String, reason: String, details: String?): Pair<Boolean, Int?> {
    val r = if (reportType == "post") {
        communityCall(ReportPostCoroutine(if (details.isNullOrBlank()) reason else "$reason：$details", targetId, null))
    } else {
        // The report of any other target (FlowBuilder's reportTarget: its type as given, e.g. "post_reply").
        reportTarget(reportType.orEmpty(), targetId, reason, details ?: "")
    }
    return when (r) {
        is ApiSuccess<*> -> true to null
        is ApiError -> false to (if (r.code == "NOT_FOUND" || r.code == "GONE") 410 else null)
    }
}
