/*
 * Drives the reply section of a post detail screen. It holds guard helpers that check login,
 * pending and locked state and explain any refusal with a toast, a send path, optimistic like
 * toggling, helpers over comment-list state, and the Compose pieces that draw reply threads,
 * status chips, the section header and the input bar. A send runs sendReply's guards in order;
 * uploadReplyImagesThenSubmit then uploads the picked images one by one, and only when all succeed
 * does the submit callback turn their ids into markdown image lines and post through
 * communityResult. The file keeps no state of its own: every screen value arrives as a
 * MutableState or a plain parameter owned by the caller, and the helpers write back into those
 * holders. The composables hold nothing but remembered click lambdas and animations, so callers
 * decide what each callback and flag means.
 */
@file:JvmName("PostDetailScreenKt")

package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.shell.guard.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Close
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Icon

/**
 * When the user is logged out, shows the given string resource as a toast, then calls
 * onLoginRequired and returns false so the caller can stop. A logged-in user passes silently with
 * true. The toast call runs before the callback, so the message is already issued when any login
 * flow starts.
 */
fun checkLogin(isLoggedIn: Boolean, context: Context, onLoginRequired: () -> Unit, errorMsgResId: Int): Boolean {
    if (!isLoggedIn) {
        ToastUtils.showToast(context, context.getString(errorMsgResId), false)
        onLoginRequired()
        return false
    }
    return true
}

/**
 * The same check with the reply-specific login message fixed in.
 */
fun checkReplyLogin(isLoggedIn: Boolean, context: Context, onLoginRequired: () -> Unit): Boolean =
    checkLogin(isLoggedIn, context, onLoginRequired, R.string.community_reply_login)

/**
 * Blocks interaction only when the post's status is exactly "pending". A null post, or any other
 * status, passes with true and shows no toast.
 */
fun checkNotPending(context: Context, post: MutableState<Post?>): Boolean {
    val p = post.value
    if (p?.status == "pending") {
        ToastUtils.showToast(context, context.getString(R.string.community_pending_no_interact), false)
        return false
    }
    return true
}

/**
 * Refuses a locked post with a toast. A null post, or a null or false locked flag, counts as not
 * locked and passes.
 */
fun checkNotLocked(context: Context, post: MutableState<Post?>): Boolean {
    if (post.value?.locked == true) {
        ToastUtils.showToast(context, context.getString(R.string.community_post_locked_no_reply), false)
        return false
    }
    return true
}

/**
 * Posts a reply or a top-level comment, with optional images. The guards run in a fixed order:
 * nothing to send, a send already in flight, a locked post, then login, so the login prompt
 * appears only for a request that would otherwise go out. isSubmitting is set before the coroutine
 * launches and is cleared again once the coroutine finishes.
 */
fun sendReply(
    vm: CoroutineScope, isSubmitting: MutableState<Boolean>, context: Context, post: MutableState<Post?>, isLoggedIn: Boolean, onLoginRequired: () -> Unit, postId: String, replyContent: MutableState<String>,
    pendingReplyImageUri: MutableState<Uri?>, replyingToUser: MutableState<String?>, replyText: String,
    replyingToCommentId: String?, selectedImageUris: List<Uri>, onReplySuccess: () -> Unit
) {
    // When both text and images are empty the call ends here without a toast. The check is
    // isEmpty, not isBlank, so whitespace-only text still counts as content.
    if (replyText.isEmpty() && selectedImageUris.isEmpty()) return
    // A second tap while a send is in flight is dropped here.
    if (isSubmitting.value) return
    if (!checkNotLocked(context, post)) return
    if (!checkLogin(isLoggedIn, context, onLoginRequired, R.string.community_reply_login)) return
    // Set synchronously before launch, so a tap that lands before the coroutine starts is already
    // refused by the in-flight check above.
    isSubmitting.value = true
    vm.launch {
        // The lambda runs only when every picked image uploaded. It receives the upload ids in
        // pick order, or an empty list when no images were picked.
        uploadReplyImagesThenSubmit(context, selectedImageUris) { urls ->
            var finalContent = replyText
            val parentId = replyingToCommentId
            // Each id becomes one markdown image line with a 1-based label, its URL built by
            // CommunityApi.getImageUrl, and the lines are joined by newlines under the text. With
            // text "hi" and ids a and b, the content is "hi", then a newline, then the two image
            // lines. With empty text, trim drops the leading newline.
            if (urls.isNotEmpty()) {
                val imgMarkdown = urls.mapIndexed { i, url -> "![图片${i + 1}](${CommunityApi.getImageUrl(url)})" }.joinToString("\n")
                finalContent = "$finalContent\n$imgMarkdown".trim()
            }
            // A top-level post has no parent, so its parent id is sent as an empty string, while
            // the local null still picks the post-sent toast below.
            val req = PostReplyLambda(
                finalContent,
                parentId ?: "",
                emptyList<String>(), postId, null)
            communityResult(req)
                .onSuccess {
                    // On success, the input text, the pending image and the reply target are
                    // cleared before the success toast and onReplySuccess run.
                    replyContent.value = ""
                    pendingReplyImageUri.value = null
                    replyingToUser.value = null
                    ToastUtils.showToast(
                        context, context.getString(
                            if (parentId != null) R.string.community_reply_sent else R.string.community_post_sent,
                        ),
                        true,
                    )
                    onReplySuccess()
                }
                .onFailure {
                    // On failure the server's message is shown and none of the input state is
                    // cleared, so the same text and target remain for another send.
                    ToastUtils.showToast(context, it.message.orEmpty(), false)
                }
            // isSubmitting only guards against repeated taps
            isSubmitting.value = false
        }
        // Clears the flag on the path where an image failed and the submit lambda never ran. After
        // a submit that did run, the flag is already false.
        isSubmitting.value = false
    }
}

// ---------- 点赞逻辑 ----------
fun toggleLike(
    vm: CoroutineScope, isLoggedIn: Boolean, context: Context, onLoginRequired: () -> Unit,
    comments: MutableState<List<Comment>>, comment: Comment
) {
    // Captured once so the failure path can restore the exact liked flag and count seen at tap
    // time.
    val currentComment = comment
    if (!checkLogin(isLoggedIn, context, onLoginRequired, R.string.community_reply_login)) {
        return
    }
    // Optimistic flip before the network call. A comment with liked false and 3 likes shows liked
    // with 4. One with liked true and 0 likes drops to 0, not -1, because of coerceAtLeast.
    comments.updateComment(currentComment, { it.copy(liked = !it.liked, likeCount = (it.likeCount + if (it.liked) -1 else 1).coerceAtLeast(0)) })
    vm.launch {
        // The request runs in vm's scope while the UI already shows the flipped state, and only
        // the liked flag of the ResultPayload is kept. On success, the count stays if the server's
        // flag matches the optimistic one; otherwise it moves one step toward the server's state.
        // For example, a server false after an optimistic 3 to 4 brings the count back to 3.
        communityResult(ReplyLikeRequest(currentComment.id, null)).map { (it as ResultPayload).liked }
            .onSuccess { liked ->
                comments.updateComment(currentComment, { it.copy(liked = liked, likeCount = (it.likeCount + if (liked != it.liked) (if (liked) 1 else -1) else 0)) })
            }
            .onFailure {
                // Failure overwrites the optimistic change with the flag and count captured at tap
                // time, then shows the error message.
                comments.updateComment(currentComment, { it.copy(liked = currentComment.liked, likeCount = currentComment.likeCount) })
                ToastUtils.showToast(context, it.message.orEmpty(), false)
            }
    }
}

/** Applies [transform] to the comment with the target's id, either top-level or among a top-level comment's replies. */
fun MutableState<List<Comment>>.updateComment(target: Comment, transform: (Comment) -> Comment) {
    // Only two levels are searched: the top-level comments, and the direct replies inside each
    // one; deeper replies are never visited. A match is transformed and every other item is
    // returned as is. The whole list is reassigned, so the state holder gets a new value even when
    // no id matched.
    value = value.map { item ->
        if (item.id == target.id) {
            transform(item)
        } else if (item.replies.any { it.id == target.id }) {
            item.copy(replies = item.replies.map { child -> if (child.id == target.id) transform(child) else child })
        } else {
            item
        }
    }
}

/**
 * Draws one top-level comment with its first two replies nested beneath it on a tinted panel, plus
 * a link to the full thread when more replies exist than are shown. The block, and each shown
 * reply, fades to an accent tint over 500 ms when its id equals highlightedCommentId, and fades
 * back when that id changes.
 */
@Composable
fun ReplyBlock(
    comment: Comment, onViewAll: () -> Unit, onReplyClick: (Comment) -> Unit, onDelete: (Comment) -> Unit, onReport: (Comment) -> Unit,
    onLike: (Comment) -> Unit, onLikeReply: (Comment) -> Boolean, onReplyTo: (Comment) -> Boolean,
    highlightedCommentId: String?,
    onUserClick: (String) -> Unit,
    referenceDateMillis: Map<String, String>
) {
    // One highlight tint is computed here and shared by the block and its children.
    val anchorBg = ThemeColors.accent.copy(alpha = 0.12f)
    val isTopAnchored = highlightedCommentId == comment.id
    val topHighlightBg by animateColorAsState(
        targetValue = if (isTopAnchored) anchorBg else Color.Transparent,
        animationSpec = tween(durationMillis = 500), label = "anchorTopBg"
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(topHighlightBg)
            .padding(12.dp)
    ) {
        // A blank userId yields a null click handler, so the author cannot be tapped. Otherwise
        // the lambda is remembered per userId and onUserClick, so the same instance is passed on
        // across recompositions.
        val userId = comment.userId.takeUnless { it.isBlank() }
        val onAuthorClick: (() -> Unit)? =
            if (userId == null) null else remember(userId, onUserClick) { { onUserClick(userId) } }
        ReplyRow(comment, onReplyClick, onDelete, onReport, onLike, onLikeReply, onReplyTo, false, onAuthorClick, referenceDateMillis, onUserClick)
        // Only the first two loaded replies are drawn inline, whatever the total.
        val visibleChildren = comment.replies.take(2)
        if (visibleChildren.isNotEmpty()) {
            Spacer(Modifier.height(8.dp))
            // The count is the larger of the server's replyCount and the number of loaded replies.
            // A stale count of 0 with three replies loaded still yields 3.
            val totalReplyCount = comment.replyCount.coerceAtLeast(comment.replies.size)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 38.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(ThemeColors.replyBackground)
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each child animates its own background, so only the child whose id matches the
                // highlight is tinted.
                for (child in visibleChildren) {
                    val childAnchorBg by animateColorAsState(
                        targetValue = if (highlightedCommentId == child.id) anchorBg else Color.Transparent,
                        animationSpec = tween(500), label = "anchorChildBg"
                    )
                    // The child's tint is clipped to a 6 dp rounded box around its row, inside the
                    // shared reply panel.
                    Box(Modifier.fillMaxWidth().clip(RoundedCornerShape(6.dp)).background(childAnchorBg)) {
                        val childUserId = child.userId.takeUnless { it.isBlank() }
                        val onChildAuthorClick: (() -> Unit)? =
                            if (childUserId == null) null else remember(childUserId, onUserClick) { { onUserClick(childUserId) } }
                        ReplyRow(child, onReplyClick, onDelete, onReport, onLike, onLikeReply, onReplyTo, true, onChildAuthorClick, referenceDateMillis, onUserClick)
                    }
                }
                // Example: replyCount 5 with 2 replies loaded gives 5 > 2, so the link appears
                // showing 5, and tapping it calls onViewAll. With exactly two replies and a count
                // of 2, no link is drawn.
                if (totalReplyCount > visibleChildren.size) {
                    val showAllText = stringResource(R.string.community_view_all_replies, totalReplyCount)
                    Text(
                        text = showAllText,
                        color = ThemeColors.accent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .clickable(onClick = onViewAll)
                            .padding(vertical = 2.dp)
                    )
                }
            }
        }
    }
}

/**
 * A single reply: avatar and name line with badges, status chip and time, an optional title chip,
 * then the indented body (reply-to prefix, text, images) and the action bar.
 */
@Composable
fun ReplyRow(
    reply: Comment,
    onReply: (Comment) -> Unit,
    onLike: (Comment) -> Unit,
    onDelete: (Comment) -> Unit,
    onEdit: (Comment) -> Unit,
    canDelete: (Comment) -> Boolean,
    canEdit: (Comment) -> Boolean,
    isCompact: Boolean,
    onAuthorClick: (() -> Unit)?,
    linkMap: Map<String, String>,
    onLinksClick: (String) -> Unit
) {
    // This label replaces a blank nickname in the name line below.
    val anonymousLabel = stringResource(R.string.community_anonymous)
    // One click modifier is shared by the avatar and the name, so both open the author when
    // onAuthorClick exists and neither reacts otherwise.
    val nameClickModifier = if (onAuthorClick != null) {
        Modifier.clickable(onClick = onAuthorClick)
    } else {
        Modifier
    }
    // Compact rows, which ReplyBlock uses for nested replies, shrink the avatar from 30 to 26 dp.
    // The body's start indent below is derived from this size.
    val avatarSize = (if (isCompact) 26 else 30).dp
    Column(modifier = Modifier.fillMaxWidth()) {
        /* Card region: avatar left, name line and title chip right */
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .then(nameClickModifier)
            ) {
                PostAvatar(
                    reply.avatarUrl,
                    reply.nickname,
                    avatarSize,
                    if (isCompact) 11.sp else 12.sp
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives the name column all the width left after the avatar and its 8 dp
            // spacer.
            Column(modifier = Modifier.weight(1f)) {
                /* Name line: name + all badges + status chip + time */
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val nameText = if (!reply.nickname.isBlank()) reply.nickname else anonymousLabel
                        // weight with fill set to false lets a short name take only its own width,
                        // while a long one is cut with an ellipsis so the badges and time stay
                        // visible.
                        Text(
                            text = nameText,
                            modifier = Modifier.weight(1f, fill = false).then(nameClickModifier),
                            color = ThemeColors.subText,
                            fontSize = (if (isCompact) 11.5 else 12.5).sp,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // The badge order is fixed: worn badges, then the quiz badge, then VIP,
                        // then the status chip. Each brings its own leading spacer, so an absent
                        // one leaves no gap.
                        if (!reply.badges.isEmpty()) {
                            Spacer(modifier = Modifier.width(4.dp))
                            BadgeUi.WornBadgeIcons(
                                reply.badges,
                                if (isCompact) 12.dp else 14.dp
                            )
                        }
                        if (reply.badge) {
                            Spacer(modifier = Modifier.width(4.dp))
                            QuizBadgeIcon(if (isCompact) 13.dp else 15.dp)
                        }
                        if (reply.vip) {
                            Spacer(modifier = Modifier.width(5.dp))
                            VipBadge()
                        }
                        // Any status other than "ok" gets a chip. replyStatusChip labels "pending"
                        // as pending and every other value as rejected.
                        if (reply.status != "ok") {
                            Spacer(modifier = Modifier.width(5.dp))
                            replyStatusChip(reply.status)
                        }
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // The time sits outside the weighted row, so it keeps its full width while the
                    // name shrinks.
                    Text(
                        text = formatRelativeTime(reply.createdAt),
                        color = ThemeColors.sub2,
                        fontSize = 10.5.sp
                    )
                }
                val title = reply.title
                // The title chip appears only when the reply carries a title object, and it takes
                // its name and color from that object.
                if (title != null) {
                    Spacer(modifier = Modifier.height(Dimens.titleChipTopSpacing))
                    BadgeUi.TitleChip(title.name, title.color)
                }
            }
        }
        Spacer(modifier = Modifier.height(Dimens.replyBodyTopSpacing))
        /* Body, indented to the name's start: avatar + 8dp */
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp + avatarSize)
        ) {
            // The reply-to prefix is only shown in compact mode
            val prefix = if (isCompact && !reply.replyToNick.isBlank()) {
                // A reply-to prefix is built only for compact rows with a nonblank target
                // nickname; otherwise the empty prefix adds nothing to the builder.
                stringResource(R.string.community_reply_prefix, reply.replyToNick)
            } else {
                ""
            }
            val linkStyle = SpanStyle(
                color = ThemeColors.accent,
                fontWeight = FontWeight.Medium
            )
            // The prefix and the text go into one builder, so both get mention links from
            // linkifyMentions with the same map, style and click handler.
            val builder = AnnotatedString.Builder()
            if (prefix.length > 0) {
                // The prefix is wrapped in a subText span, and pop with the returned index closes
                // exactly that span, so the reply text appended after it is not greyed.
                val pushedStyle = builder.pushStyle(SpanStyle(color = ThemeColors.subText))
                try {
                    linkifyMentions(builder, prefix, linkMap, linkStyle, onLinksClick)
                } finally {
                    builder.pop(pushedStyle)
                }
            }
            linkifyMentions(builder, reply.text, linkMap, linkStyle, onLinksClick)
            val annotatedString = builder.toAnnotatedString()
            // Blank reply text hides the whole text line, prefix included, even in compact mode.
            // Emotes are expanded through BarrageMappingKt, whose inline content map supplies what
            // they render as.
            if (!reply.text.isBlank()) {
                Text(
                    text = BarrageMappingKt.appendEmotes(annotatedString),
                    color = ThemeColors.text2,
                    fontSize = if (isCompact) 14.sp else 15.sp,
                    lineHeight = (if (isCompact) 21 else 23).sp,
                    inlineContent = BarrageMappingKt.inlineContents as Map<String, InlineTextContent>
                )
            }
            // Images show in a grid capped at nine, with a 6 dp gap only when a text line was
            // drawn above.
            if (reply.images.isNotEmpty()) {
                if (!reply.text.isBlank()) {
                    Spacer(modifier = Modifier.height(6.dp))
                }
                PostImageGrid(reply.images, 9, null)
            }
            Spacer(modifier = Modifier.height(5.dp))
            // Like and reply are only offered on approved replies; delete and edit depend on the caller's checks
            val isApproved = reply.status == "ok"
            val onLikeClick: (() -> Unit)? = if (isApproved) {
                { onLike(reply) }
            } else {
                null
            }
            val onReplyClick: (() -> Unit)? = if (isApproved) {
                { onReply(reply) }
            } else {
                null
            }
            // canDelete and canEdit are asked again on every composition of this row, so a change
            // in the caller's rules shows on the next recomposition.
            val onDeleteClick: (() -> Unit)? = if (canDelete(reply)) {
                { onDelete(reply) }
            } else {
                null
            }
            val onEditClick: (() -> Unit)? = if (canEdit(reply)) {
                { onEdit(reply) }
            } else {
                null
            }
            // Each action reaches the bar as a nullable lambda, where null marks an action this
            // row does not offer.
            ReplyActionBar(
                reply.liked,
                reply.likeCount,
                onLikeClick,
                onReplyClick,
                onDeleteClick,
                onEditClick,
                Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Uploads the picked images in order and then runs [submit] with their ids; when an image can't
 * be read or uploaded, a toast says why and nothing is submitted.
 */
suspend fun uploadReplyImagesThenSubmit(context: Context, uris: List<Uri>, submit: suspend (List<String>) -> Unit) {
    // Capacity matches the number of picks. Ids are appended in pick order, which becomes the
    // order of the image lines sendReply builds.
    val ids = ArrayList<String>(uris.size)
    for (uri in uris) {
        // A thumbnail that fails to load becomes null and skips the upload, falling through to the
        // failure branch below.
        val bitmap = ToastUtils.loadThumbnail(context, uri).getOrNull()
        val r = if (bitmap == null) null else CommunityApi.uploadImage(bitmap.bytes)
        // Anything but ApiSuccess stops here. An ApiError shows its own message, while an
        // unreadable image (a null result) gets the generic image-failed text. Ids already
        // uploaded in this call are dropped and submit never runs.
        if (r !is ApiSuccess<*>) {
            ToastUtils.showToast(context, (r as? ApiError)?.message ?: context.getString(R.string.community_compose_image_failed), false)
            return
        }
        // The success payload is read as an UploadedImage, and only its imageId is kept.
        ids.add((r.data as UploadedImage).imageId)
    }
    // With no uris the loop is skipped and submit runs at once with an empty list.
    submit(ids)
}

/** A community request's result as a [Result]: the data, or a failure carrying the server's message. */
suspend fun communityResult(request: Any): Result<Any?> = when (val r = communityCall(request)) {
    is ApiSuccess<*> -> Result.success(r.data)
    is ApiError -> Result.failure(IllegalStateException(r.message))
}

/**
 * A small rounded chip for a reply that is not approved. "pending" gets the pending label in
 * UpColor on a 12% UpColor tint; any other status gets the rejected label in red on a 10% accent
 * tint.
 */
@Composable
fun replyStatusChip(status: String) {
    val pending = status == "pending"
    val label = stringResource(if (pending) R.string.community_status_pending else R.string.community_status_rejected)
    val textColor = if (pending) {
        ThemeColors.UpColor
    } else {
        ThemeColors.Red
    }
    val shapeModifier = Modifier.clip(RoundedCornerShape(4.dp))
    val chipBackground = if (pending) {
        ThemeColors.UpColor.copy(alpha = 0.12f)
    } else {
        ThemeColors.accent.copy(alpha = 0.1f)
    }
    Text(
        text = label,
        modifier = shapeModifier.background(chipBackground).padding(horizontal = 4.dp, vertical = 1.dp),
        color = textColor,
        fontSize = 9.5.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * Selects a reply target and, when selected is true, moves focus to the input and shows the
 * keyboard. onSelect always runs first, so the target is set before focus moves. ReplyInputBar
 * attaches the requester only while logged in, and runCatching keeps a focus request on an
 * unattached requester from throwing out of the click handler.
 */
fun selectReplyTarget(onSelect: (Comment) -> Unit, selected: Boolean, controller: SoftwareKeyboardController?, requester: FocusRequester, comment: Comment) {
    onSelect(comment)
    if (selected) {
        runCatching { requester.requestFocus() }
        controller?.show()
    }
}

fun setLongState(state: MutableState<Long>, value: Long) {
    state.value = value
}

/**
 * Merges two reply lists by id, then orders the result by likes and then by creation time, both
 * descending. A replaced id keeps the slot of its first insertion. Example: likes of 2, 5 and 5,
 * where the two fives were created at t1 < t2, sort as the t2 reply, the t1 reply, then the reply
 * with 2 likes. sortedWith is stable, so entries equal on both keys keep their map order.
 */
fun mergeRepliesById(list: List<Comment>, list1: ArrayList<Comment>): List<Comment> {
    // Later entries replace earlier ones with the same id
    val map = LinkedHashMap<String, Comment>(list.size + list1.size)
    for (comment in list) {
        map[comment.id] = comment
    }
    for (comment in list1) {
        map[comment.id] = comment
    }
    return map.values.sortedWith(
        Comparator<Comment> { left, right -> compareValues(right.likeCount, left.likeCount) }
            .then(Comparator { left, right -> compareValues(right.createdAt, left.createdAt) }))
}

/**
 * The reply composer under the thread: an optional reply-to banner, thumbnails of picked images,
 * then a row with an avatar or an expand button, the text field, and a send button. When logged
 * out, a login prompt replaces the field and the whole pill calls onFieldClick. The text value,
 * the images and isSubmitting all belong to the caller; the bar only reports edits, removals and
 * taps through its callbacks.
 */
@Composable
fun ReplyInputBar(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    replyToName: String,
    onCancelReply: (() -> Unit)?,
    isSubmitting: Boolean,
    loggedIn: Boolean,
    avatarUrl: String,
    avatarFallback: String,
    focusRequester: FocusRequester,
    onFieldClick: () -> Unit,
    onSend: () -> Unit,
    expanded: Boolean = false,
    onExpandClick: (() -> Unit)? = null,
    onFocusChanged: (() -> Unit)? = null,
    imageUris: List<Uri> = emptyList(),
    onImageClick: (Uri) -> Unit = {},
    onBottomInset: (@Composable () -> Unit)? = null
) {
    // The avatar takes the place of the expand button when there is none
    val showAvatarBesideField = loggedIn && onExpandClick == null

    // When onBottomInset is given, no keyboard or navigation-bar padding is applied here; the
    // bottom Box below reserves the navigation bar's height instead.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .themedCardBackground(RectangleShape)
            // Without bottom content the bar keeps clear of the keyboard and navigation bar itself
            .then(if (onBottomInset == null) Modifier.imePadding().navigationBarsPadding() else Modifier)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)
        ) {
            // The banner shows only for a nonblank replyToName, and its cancel button needs
            // onCancelReply as well.
            if (replyToName.isNotBlank()) {
                val localActiveInsetColor = ThemeColors.accent
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 6.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(localActiveInsetColor.copy(alpha = 0.10f))
                        .padding(horizontal = 10.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .width(3.dp)
                            .height(14.dp)
                            .clip(RoundedCornerShape(1.5.dp))
                            .background(localActiveInsetColor)
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.community_reply_to_hint, replyToName),
                        color = localActiveInsetColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.weight(1f),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    if (onCancelReply != null) {
                        Spacer(Modifier.width(6.dp))
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(localActiveInsetColor.copy(alpha = 0.15f))
                                .clickable(onClick = onCancelReply)
                                .size(18.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = AppIcons.of(AppIcon.CLOSE, Icons.Outlined.Close),
                                contentDescription = stringResource(R.string.action_cancel),
                                modifier = Modifier.size(10.dp),
                                tint = localActiveInsetColor
                            )
                        }
                    }
                }
            }
            // Each picked image shows as a 56 dp thumbnail loaded from its uri string. The close
            // button in its corner, labelled as remove, calls onImageClick with that uri.
            if (imageUris.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    imageUris.forEach { uri ->
                        Box(
                            modifier = Modifier.size(56.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            AsyncCover(
                                url = uri.toString(),
                                title = "",
                                modifier = Modifier.fillMaxSize(),
                                cornerRadius = 8.dp
                            )
                            Box(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(2.dp)
                                    .size(18.dp)
                                    .clip(CircleShape)
                                    .background(ThemeColors.getBackground().copy(alpha = 0.75f))
                                    .clickable { onImageClick(uri) },
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    imageVector = AppIcons.of(AppIcon.CLOSE, Icons.Outlined.Close),
                                    contentDescription = stringResource(
                                        R.string.community_compose_image_remove
                                    ),
                                    modifier = Modifier.size(11.dp),
                                    tint = ThemeColors.getTextMain()
                                )
                            }
                        }
                    }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (showAvatarBesideField) {
                    PostAvatar(
                        avatarUrl,
                        avatarFallback,
                        32.dp,
                        13.sp
                    )
                    Spacer(Modifier.width(10.dp))
                }
                // The field pill starts at 42 dp high and grows with the text. When logged out,
                // the pill itself is clickable and calls onFieldClick; when logged in, the text
                // field handles touches.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(min = 42.dp)
                        .clip(RoundedCornerShape(21.dp))
                        .background(ThemeColors.cardBackgroundAlt)
                        .border(
                            0.5.dp,
                            ThemeColors.getSub2().copy(alpha = 0.45f),
                            RoundedCornerShape(21.dp)
                        )
                        .then(if (loggedIn) Modifier else Modifier.clickable { onFieldClick() })
                        .padding(horizontal = 16.dp, vertical = 11.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    if (loggedIn) {
                        // Input is capped at 500 characters, the same limit insertText enforces,
                        // and the field scrolls after four lines.
                        StyledTextField(
                            value = value,
                            onValueChange = onValueChange,
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(focusRequester),
                            placeholder = stringResource(R.string.community_reply_hint),
                            maxLength = 500,
                            maxLines = 4,
                            onFocusChanged = onFocusChanged
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.community_reply_login),
                            color = ThemeColors.getSubText(),
                            fontSize = 14.sp
                        )
                    }
                }
                // The expand button appears only for logged-in users when onExpandClick is given.
                // Its plus turns 45 degrees over 220 ms while expanded is true.
                if (loggedIn && onExpandClick != null) {
                    Spacer(Modifier.width(10.dp))
                    val rotation by animateFloatAsState(
                        targetValue = if (expanded) 45f else 0f,
                        animationSpec = tween(durationMillis = 220),
                        label = "plusRotation"
                    )
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                            .background(ThemeColors.cardBackgroundAlt)
                            .border(
                                0.5.dp,
                                ThemeColors.getSub2().copy(alpha = 0.45f),
                                CircleShape
                            )
                            .clickable(onClick = onExpandClick),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = AppIcons.of(AppIcon.ADD, Icons.Outlined.Add),
                            contentDescription = stringResource(R.string.player_comment_insert_open),
                            modifier = Modifier
                                .size(18.dp)
                                .rotate(rotation),
                            tint = ThemeColors.getSubText()
                        )
                    }
                }
                Spacer(Modifier.width(10.dp))
                // Send is enabled only when logged in, not already submitting, and there is
                // nonblank text or at least one image. Text of only spaces with one picked image
                // can send; the same text with no image cannot. The button's fill, border, text
                // color and clickability all follow canSend.
                val canSend = loggedIn && (value.text.isNotBlank() || imageUris.isNotEmpty()) && !isSubmitting
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(21.dp))
                        .background(if (canSend) ThemeColors.accent else ThemeColors.cardBackgroundAlt)
                        .then(
                            if (canSend) {
                                Modifier
                            } else {
                                Modifier.border(
                                    0.5.dp,
                                    ThemeColors.getSub2().copy(alpha = 0.45f),
                                    RoundedCornerShape(21.dp)
                                )
                            }
                        )
                        .clickable(enabled = canSend, onClick = onSend)
                        .padding(horizontal = 20.dp, vertical = 11.dp)
                ) {
                    Text(
                        text = stringResource(R.string.community_reply_send),
                        color = if (canSend) ThemeColors.onAccent else ThemeColors.subText,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
        // The spacer and the bottom content share one Box, so they overlap. The Box is at least as
        // tall as the navigation bar, and the content is drawn over that reserved area.
        if (onBottomInset != null) {
            Box(modifier = Modifier.fillMaxWidth()) {
                Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
                onBottomInset()
            }
        }
    }
}

/**
 * The reply box's text field: [placeholder] while it is empty, at most [maxLength] characters and
 * [maxLines] lines before it scrolls; [onFocusChanged] runs when the field gains or loses focus.
 */
@Composable
fun StyledTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    maxLength: Int = Int.MAX_VALUE,
    maxLines: Int = Int.MAX_VALUE,
    onFocusChanged: (() -> Unit)? = null,
) {
    // An edit longer than maxLength is cut to its first maxLength characters rather than rejected,
    // so a 600-character paste keeps 500. insertText, by contrast, refuses an overlong result
    // outright. The placeholder is drawn only while the current text is empty, and inner() always
    // draws the field itself.
    BasicTextField(
        value = value,
        onValueChange = { onValueChange(if (it.text.length > maxLength) it.copy(text = it.text.take(maxLength)) else it) },
        modifier = modifier.onFocusChanged { onFocusChanged?.invoke() },
        textStyle = TextStyle(color = ThemeColors.textMain, fontSize = 14.sp),
        cursorBrush = SolidColor(ThemeColors.accent),
        maxLines = maxLines,
        decorationBox = { inner ->
            if (value.text.isEmpty()) Text(placeholder, color = ThemeColors.subText, fontSize = 14.sp)
            inner()
        },
    )
}

/**
 * The section title row: an accent bar, then the title, which includes the reply count when it is
 * above zero and is plain otherwise, then a sort toggle. The toggle offers the keys "new" and
 * "hot"; sortKey marks the current one, and onSortChange receives the key the user picks.
 */
@Composable
fun replySectionHeader(replyCount: Int, sortKey: String, onSortChange: (String) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 4.dp, top = 14.dp, bottom = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Accent bar in front of the section title
        Box(
            Modifier.size(3.dp, 14.dp).clip(RoundedCornerShape(2.dp))
                .background(ThemeColors.accent)
        )
        SpacerHelper.widthSpacer(7f, Modifier)
        val title = if (replyCount > 0) {
            stringResource(R.string.community_replies_count, replyCount)
        } else {
            stringResource(R.string.community_replies_title)
        }
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = ThemeColors.textMain,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
        val sortOptions = listOf(
            Pair("new", stringResource(R.string.community_tab_new)),
            Pair("hot", stringResource(R.string.community_tab_hot)))
        SortToggle(sortOptions, sortKey, onSortChange, Modifier)
    }
}

fun setExpanded(state: MutableState<Boolean>, expanded: Boolean) {
    state.value = expanded
}

// addItems and insertText: PostDetailScreenKt.6's state helpers, joined here for StateUpdateAction (Java).
fun <T> addItems(bundleState: MutableState<List<T>>, data: List<T>) {
    // Empty input returns before writing, so the state is not reassigned. Example: [a, b] plus [b,
    // c, d] becomes [a, b, c, d] after distinct and [a, b, c] after take, so earlier picks win
    // over new ones.
    if (data.isEmpty()) return
    // Joined with the earlier picks, repeats dropped, at most 3 (the picker's own limit).
    bundleState.value = (bundleState.value + data).distinct().take(3)
}

// Replaces the current selection with [s]; results longer than 500 characters are rejected.
fun insertText(
    value: MutableState<TextFieldValue>,
    s: String,
) {
    val currentValue = value.value
    val original = currentValue.text
    // The selection's min and max put the range in order, so a selection dragged backwards
    // replaces the same span as a forward one.
    val start = currentValue.selection.min
    val end = currentValue.selection.max

    // Example: text "abc" with selection 1..2 and s "XY" gives "aXYc", and the caret lands at 1 +
    // 2 = 3, just after the inserted text. A collapsed selection inserts s at the caret without
    // removing anything.
    val newText = original.replaceRange(start, end, s).toString()

    // A result over 500 characters leaves value untouched, so nothing at all is inserted and the
    // old selection stays.
    if (newText.length <= 500) {
        value.value = TextFieldValue(
            text = newText,
            selection = TextRange(start + s.length)
        )
    }
}

/**
 * A reply's images (restarted by DelegatingComposable 12): the grid [ReplyRow] draws under a
 * reply's text, up to nine.
 */
@Composable
fun ReplyImages(reply: Comment) {
    // The same grid call ReplyRow makes, so both show a reply's images the same way.
    PostImageGrid(reply.images, 9, null)
}
