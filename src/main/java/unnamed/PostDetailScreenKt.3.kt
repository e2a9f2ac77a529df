package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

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
    val anonymousLabel = stringResource(R.string.community_anonymous)
    // The same click modifier is applied to both the avatar box and the name text. When
    // onAuthorClick is null, both use the plain Modifier and are not clickable.
    val nameClickModifier = if (onAuthorClick != null) {
        Modifier.clickable(onClick = onAuthorClick)
    } else {
        Modifier
    }
    // The avatar size also sets the body indent below. In compact mode that indent is 26 + 8 =
    // 34dp, otherwise 30 + 8 = 38dp, so the body starts under the name.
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
            Column(modifier = Modifier.weight(1f)) {
                /* Name line: name + all badges + status chip + time */
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A blank author name, including one made only of whitespace, falls back
                        // to the anonymous label.
                        val nameText = if (!reply.nickname.isBlank()) reply.nickname else anonymousLabel
                        // The name uses weight(1f, fill = false) so that it shrinks and ellipsizes
                        // before the badges and status chip are pushed out. A short name does not
                        // stretch to fill the row.
                        Text(
                            text = nameText,
                            modifier = Modifier.weight(1f, fill = false).then(nameClickModifier),
                            color = ThemeColors.subText,
                            fontSize = (if (isCompact) 11.5 else 12.5).sp,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        if (!reply.badges.isEmpty()) {
                            Spacer(modifier = Modifier.width(4.dp))
                            WornBadgeIcons(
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
                        // Any status other than "ok" gets a chip next to the name. The same "ok"
                        // test also decides whether like and reply are offered below.
                        if (reply.status != "ok") {
                            Spacer(modifier = Modifier.width(5.dp))
                            replyStatusChip(reply.status)
                        }
                    }
                    // The time sits outside the weighted inner row, so it always keeps its full
                    // width however long the name line gets.
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = formatRelativeTime(reply.createdAt),
                        color = ThemeColors.sub2,
                        fontSize = 10.5.sp
                    )
                }
                val title = reply.title
                if (title != null) {
                    Spacer(modifier = Modifier.height(Dimens.titleChipTopSpacing))
                    TitleChip(title.name, title.color)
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
                // This is reached only when isCompact is true and replyToName has non-whitespace
                // content. In every other case the prefix is the empty string and is skipped.
                stringResource(R.string.community_reply_prefix, reply.replyToNick)
            } else {
                ""
            }
            val linkStyle = SpanStyle(
                color = ThemeColors.accent,
                fontWeight = FontWeight.Medium
            )
            val builder = AnnotatedString.Builder()
            // The prefix is styled with the sub-text colour by pushing a span style, and the
            // finally block pops it even if appending throws. Without the pop, the reply content
            // appended afterwards would also be drawn in sub-text colour.
            if (prefix.length > 0) {
                val pushedStyle = builder.pushStyle(SpanStyle(color = ThemeColors.subText))
                try {
                    linkifyMentions(builder, prefix, linkMap, linkStyle, onLinksClick)
                } finally {
                    builder.pop(pushedStyle)
                }
            }
            linkifyMentions(builder, reply.text, linkMap, linkStyle, onLinksClick)
            val annotatedString = builder.toAnnotatedString()
            // The builder is filled even when the content is blank, but nothing is drawn in that
            // case. A reply-to prefix is never shown on its own over empty content.
            if (!reply.text.isBlank()) {
                Text(
                    text = BarrageMappingKt.appendEmotes(annotatedString),
                    color = ThemeColors.text2,
                    fontSize = if (isCompact) 14.sp else 15.sp,
                    lineHeight = (if (isCompact) 21 else 23).sp,
                    inlineContent = BarrageMappingKt.inlineContents as Map<String, InlineTextContent>
                )
            }
            if (reply.images.isNotEmpty()) {
                // The 6dp gap is added only when text is drawn above the images, so images with no
                // text sit directly at the top of the body.
                if (!reply.text.isBlank()) {
                    Spacer(modifier = Modifier.height(6.dp))
                }
                PostImageGrid(reply.images, 9, null)
            }
            Spacer(modifier = Modifier.height(5.dp))
            // Like and reply are only offered on approved replies; delete and edit depend on the caller's checks
            val isApproved = reply.status == "ok"
            // A null handler is passed instead of a no-op, so the action bar receives null for
            // like and reply on any status other than "ok".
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
            // Delete and edit ignore the approval status and depend only on the caller's
            // predicates. A pending reply can therefore still be deleted or edited when the caller
            // allows it.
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
