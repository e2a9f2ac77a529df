package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChatBubbleOutline
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DriveFileMove
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Grade
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.filled.Reply
import androidx.compose.material.icons.filled.Report
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.rounded.ThumbUp
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

val items: List<Any> = listOf()

@Composable
private fun ComposeFab(
    label: String,
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With the bottom nav visible, the FAB clears only the system navigation bar inset plus 20dp.
    // Otherwise a fixed 96dp is reserved.
    val bottomPadding = if (isBottomNavVisible()) {
        val navBottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        20.dp + navBottom
    } else 96.dp
    Row(
        modifier = modifier
            .padding(end = 16.dp, bottom = bottomPadding)
            .shadow(6.dp, CircleShape)
            .clip(CircleShape)
            .background(Brush.horizontalGradient(listOf(ForumColors.getRedSoft(), ForumColors.getRed())))
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 13.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, label, Modifier.size(18.dp), tint = ForumColors.getOnDark())
        Spacer(Modifier.width(6.dp))
        Text(label, color = ForumColors.getOnDark(), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}

@Composable
private fun ListFooter(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth().height(48.dp), contentAlignment = Alignment.Center) { content() }
}

// ============================================================
// 帖子操作菜单
// ============================================================

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun PostActionSheet(
    post: Post,
    canEdit: Boolean, canDelete: Boolean, canPin: Boolean, canLock: Boolean,
    canMove: Boolean, canSetHotOrEssence: Boolean, canReport: Boolean,
    onEdit: () -> Unit, onDelete: () -> Unit, onPin: () -> Unit, onLock: () -> Unit,
    onMove: () -> Unit, onHot: () -> Unit, onEssence: () -> Unit, onReport: () -> Unit,
    onDismiss: () -> Unit,
) {
    // If no permission flag is set, an empty sheet is never shown. The caller's dismiss is fired
    // once, keyed on the post, so it is not called again on every recomposition.
    val hasAnyAction = canEdit || canDelete || canPin || canLock || canMove || canSetHotOrEssence || canReport

    if (!hasAnyAction) {
        // Calling onDismiss directly during composition would run it on every recomposition.
        // LaunchedEffect runs it once per postId.
        LaunchedEffect(post.postId) { onDismiss() }
        return
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = ForumColors.getBackground(),
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        Column(Modifier.padding(bottom = 24.dp)) {
            if (canEdit) ActionItem("编辑帖子", Icons.Default.Edit, ForumColors.getBlue(), onEdit)
            if (canDelete) ActionItem("删除帖子", Icons.Default.Delete, ForumColors.getRed(), onDelete)
            // The label flips on the post's current sticky state. onPin is expected to toggle it.
            if (canPin) ActionItem(if (post.pinned) "取消置顶" else "置顶帖子", Icons.Default.PushPin, ForumColors.getAmber(), onPin)
            if (canLock) ActionItem(if (post.locked) "取消锁定" else "锁定帖子", Icons.Default.Lock, ForumColors.getOrange(), onLock)
            if (canMove) ActionItem("移动帖子", Icons.Default.DriveFileMove, ForumColors.getPurple(), onMove)
            // Hot and essence share one permission, so both rows always appear together.
            if (canSetHotOrEssence) {
                ActionItem(if (post.hot) "取消热帖" else "设为热帖", Icons.Default.LocalFireDepartment, ForumColors.getOrange(), onHot)
                ActionItem(if (post.essence) "取消精华" else "设为精华", Icons.Default.Grade, ForumColors.getAmber(), onEssence)
            }
            if (canReport) ActionItem("举报", Icons.Default.Report, ForumColors.getRed(), onReport)
        }
    }
}

@Composable
private fun ActionItem(
    title: String, icon: ImageVector, color: Color, onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, title, Modifier.size(20.dp), tint = color)
        Spacer(Modifier.width(14.dp))
        Text(title, color = ForumColors.getText(), fontSize = 15.sp)
    }
}

// ============================================================
// VoteButton — 投票按钮
// ============================================================

@Composable
private fun VoteButton(
    count: Int, selected: Boolean, selectedColor: Color,
    onClick: () -> Unit, iconSize: Int = 18, showCount: Boolean = true, label: String? = null,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(if (selected) selectedColor.copy(alpha = .12f) else Color.Transparent)
            .clickable(remember { MutableInteractionSource() }, null, onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 5.dp),
    ) {
        Icon(Icons.Rounded.ThumbUp, label, Modifier.size(iconSize.dp), tint = if (selected) selectedColor else ForumColors.getMuted())
        if (label != null) {
            Spacer(Modifier.width(5.dp))
            Text(label, color = if (selected) selectedColor else ForumColors.getMuted(), fontSize = 12.sp)
        }
        if (showCount) {
            Spacer(Modifier.width(4.dp))
            Text("$count", color = if (selected) selectedColor else ForumColors.getMuted(),
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal, fontSize = 13.sp)
        }
    }
}

@Composable
private fun ForumTag(text: String, color: Color, filled: Boolean = false) {
    Text(
        text,
        color = if (filled) ForumColors.getOnDark() else color,
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold,
        maxLines = 1,
        modifier = Modifier.then(
            if (filled) Modifier.background(color, RoundedCornerShape(6.dp))
            else Modifier.border(1.dp, color.copy(.35f), RoundedCornerShape(6.dp)).background(color.copy(.12f), RoundedCornerShape(6.dp))
        ).padding(horizontal = 7.dp, vertical = 3.dp)
    )
}

/** Horizontally scrolling row of forum tags */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TagRow(tags: List<String>) {
    Row(
        Modifier.fillMaxWidth().padding(top = 10.dp).horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // At most three tags are shown. Each tag's color depends on its label and its position.
        tags.take(3).forEachIndexed { i, label ->
            ForumTag(label, tagVisual(label, i).first)
        }
    }
}

/** Reply bubble — eye-catching, elevated, with optional sub-replies */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ForumReplyBubble(
    reply: Reply,
    /** If non-null, show a "back to reply" hint (this IS a sub-reply via chain) */
    replyTarget: Reply? = null,
    depth: Int = 0,
    canDelete: Boolean = false,
    currentUid: Int = 0,
    onReplyClick: () -> Unit = {},
    onDeleteClick: (() -> Unit)? = null,
    onCommentClick: (() -> Unit)? = null,
    onVoteClick: (() -> Unit)? = null,
    isUpvoted: Boolean = false,
    isDownvoted: Boolean = false,
    subReplies: List<Reply> = emptyList(),
    onSubReplyClick: ((Reply) -> Unit)? = null,
    onSubReplyDelete: ((Reply) -> Unit)? = null,
    onSubCommentClick: ((Reply) -> Unit)? = null,
    subCurrentUid: Int = 0,
) {
    // Bubble colors come from tagVisual keyed by author name and reply id, so the same reply keeps
    // the same color across recompositions. replyId is narrowed with toInt().
    val (tc, _) = tagVisual(reply.authorName, reply.replyId.toInt())
    val colors = receiverColors(tc)
    // Recall is offered only to the reply's own author and only within two minutes of creation: 2
    // * 60 * 1000 = 120000 ms. A reply with a null createdAt can never be recalled.
    val canRecall = reply.authorUid == currentUid && reply.createdAt != null &&
            (System.currentTimeMillis() - reply.createdAt!!) < 2 * 60 * 1000

    val anim = remember { androidx.compose.animation.core.Animatable(0f) }
    // Top-level bubbles start invisible and fade in; nested bubbles (depth > 0) start fully
    // visible, so they appear without the entry animation.
    val visible = remember { androidx.compose.animation.core.Animatable(if (depth == 0) 0f else 1f) }

    LaunchedEffect(reply.replyId) {
        if (depth == 0) {
            visible.animateTo(1f, bubbleEnterSpec)
        }
    }
    // The scale and rotate settle is keyed on visible.value, so it restarts whenever the fade
    // progresses, but it only runs once the bubble is more than half visible. Nested bubbles start
    // at 1f and settle at once.
    LaunchedEffect(visible.value) {
        if (visible.value > .5f) anim.animateTo(1f, topBubbleSpec)
    }
    // Horizontal slide-in distance, scaled down as the bubble becomes visible
    val enterOffset = with(LocalDensity.current) { (-20).dp.toPx() }

    // The modifier order matters. Alpha, offset, scale and rotate come before the shadow and clip,
    // so the whole bubble, shadow included, animates together. At visible = 0 the bubble sits 20dp
    // to the left. At anim = 0 it is at 70% scale and tilted 2 degrees.
    Column(
        Modifier
            .alpha(visible.value)
            .offset { IntOffset((enterOffset * (1f - visible.value)).roundToInt(), 0) }
            .scale(.7f + .3f * anim.value)
            .rotate(2f * (1f - anim.value))
            .fillMaxWidth()
            .shadow(if (depth == 0) 8.dp else 4.dp, RoundedCornerShape(bubbleShape), ambientColor = colors.bg.copy(alpha = 0.3f), spotColor = colors.bg.copy(alpha = 0.3f))
            .clip(RoundedCornerShape(bubbleShape))
            .background(colors.bg)
            .padding(horizontal = 14.dp, vertical = 10.dp),
    ) {
        // "Replying to someone" hint (only for nested chain replies)
        if (replyTarget != null && depth > 0) {
            val (targetColor, _) = tagVisual(replyTarget.authorName, replyTarget.replyId.toInt())
            Row(Modifier.fillMaxWidth().combinedClickable(onClick = onReplyClick), verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Default.ChatBubbleOutline, null, Modifier.size(10.dp), tint = colors.fg.copy(alpha = 0.6f))
                Spacer(Modifier.width(3.dp))
                Text("回复 ${replyTarget.authorName}", color = colors.fg.copy(alpha = 0.6f), fontSize = 10.sp, maxLines = 1)
            }
            Spacer(Modifier.height(4.dp))
        }

        // Author + time
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(reply.authorName, color = colors.fg, fontWeight = FontWeight.Bold, fontSize = 12.sp, maxLines = 1)
            // The level badge is hidden for level 0 or below.
            if (reply.authorLevel > 0) {
                Spacer(Modifier.width(4.dp))
                LevelBadge(reply.authorLevel, Modifier.size(12.dp))
            }
            if (reply.authorRank != null) {
                Spacer(Modifier.width(3.dp))
                val (rankColor, rankText) = getRankDisplayInfo(reply.authorRank)
                Text(rankText, color = rankColor, fontSize = 9.sp, fontWeight = FontWeight.Bold, maxLines = 1,
                    modifier = Modifier.background(rankColor.copy(alpha = 0.15f), RoundedCornerShape(3.dp)).padding(horizontal = 2.dp, vertical = 0.5.dp))
            }
            Spacer(Modifier.width(8.dp))
            Text(reply.timeLabel, color = colors.fg.copy(alpha = 0.5f), fontSize = 10.sp)
        }
        Spacer(Modifier.height(3.dp))

        // Body
        ContentRenderer(reply.content, colors.fg, 13.sp, Modifier.fillMaxWidth())

        // Sub-replies folded under this reply
        if (subReplies.isNotEmpty()) {
            Spacer(Modifier.height(6.dp))
            // Thin accent line
            Box(Modifier.fillMaxWidth().height(1.dp).background(colors.fg.copy(alpha = 0.15f)))
            Spacer(Modifier.height(6.dp))
            // Sub-replies render only when onSubReplyClick is given. Without it, the divider above
            // is still drawn but the list stays empty.
            subReplies.forEach { sub ->
                if (onSubReplyClick != null) {
                    SubReplyBubble(sub,
                        canDelete = sub.authorUid == subCurrentUid,
                        currentUid = subCurrentUid,
                        onReplyClick = { onSubReplyClick(sub) },
                        onDeleteClick = { onSubReplyDelete?.invoke(sub) },
                        parentColors = colors,
                    )
                    Spacer(Modifier.height(4.dp))
                }
            }
        }

        // 点赞 / 回复（始终显示，所有层级）
        if (currentUid != 0 || true) {
            Spacer(Modifier.height(6.dp))
            Row(Modifier.fillMaxWidth(), Arrangement.End, Alignment.CenterVertically) {
                val upTint = if (isUpvoted) ForumColors.getBlue() else colors.fg.copy(alpha = 0.5f)
                val downTint = if (isDownvoted) ForumColors.getRed() else colors.fg.copy(alpha = 0.5f)
                val iconSize = 14.dp
                // The thumb up/down pair appears only when a vote handler is supplied. The
                // thumb-down click does nothing here.
                if (onVoteClick != null) {
                    Icon(Icons.Default.ThumbUp, "赞", Modifier.size(iconSize).combinedClickable(onClick = onVoteClick), tint = upTint)
                    Spacer(Modifier.width(2.dp))
                    Icon(Icons.Default.ThumbDown, "踩", Modifier.size(iconSize).combinedClickable(onClick = { /* 踩由父级处理 */ }), tint = downTint)
                    Spacer(Modifier.width(8.dp))
                }
                // The reply icon falls back to onReplyClick when no separate comment handler is
                // supplied.
                val commentClick = onCommentClick ?: onReplyClick
                Icon(Icons.Default.Reply, "回复", Modifier.size(14.dp).combinedClickable(onClick = commentClick), tint = ForumColors.getMuted())
                // The recall action needs both the time-limited author check and a delete handler.
                if (canRecall && onDeleteClick != null) {
                    Spacer(Modifier.width(8.dp))
                    Icon(Icons.Default.Delete, "撤回", Modifier.size(14.dp).combinedClickable(onClick = onDeleteClick), tint = ForumColors.getRed())
                    Spacer(Modifier.width(2.dp))
                    Text("撤回", color = ForumColors.getRed(), fontSize = 10.sp)
                }
            }
        }
    }
}

/** Sub-reply bubble — folded under parent reply */
@Composable
private fun SubReplyBubble(
    sub: Reply,
    canDelete: Boolean,
    currentUid: Int,
    onReplyClick: () -> Unit,
    onDeleteClick: () -> Unit,
    parentColors: BubbleColors,
) {
    val (subColor, _) = tagVisual(sub.authorName, sub.replyId.toInt())
    // The click handler is applied before the shadow and background, so the whole sub-reply card,
    // padding included, opens a reply.
    Column(
        Modifier
            .fillMaxWidth()
            .combinedClickable(onClick = onReplyClick)
            .shadow(4.dp, RoundedCornerShape(10.dp), ambientColor = subColor.copy(alpha = 0.15f), spotColor = subColor.copy(alpha = 0.15f))
            .background(subColor.copy(alpha = 0.08f), RoundedCornerShape(10.dp))
            .padding(horizontal = 10.dp, vertical = 6.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(sub.authorName, color = subColor, fontSize = 11.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
            if (sub.authorLevel > 0) {
                Spacer(Modifier.width(3.dp))
                LevelBadge(sub.authorLevel, Modifier.size(10.dp))
            }
            Spacer(Modifier.width(8.dp))
            Text(sub.timeLabel, color = subColor.copy(alpha = 0.4f), fontSize = 9.sp)
            Spacer(Modifier.width(4.dp))
            // The arrow uses the parent's foreground color so it reads against the parent bubble.
            Text("↓", color = parentColors.fg.copy(alpha = 0.3f), fontSize = 10.sp)
        }
        Spacer(Modifier.height(1.dp))
        ContentRenderer(sub.content, subColor.copy(alpha = 0.85f), 11.sp)
        // 子回复也显示回复 / 撤回
        Spacer(Modifier.height(3.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Default.Reply, "回复", Modifier.size(11.dp).combinedClickable(onClick = onReplyClick), tint = subColor.copy(alpha = 0.5f))
            if (canDelete) {
                Spacer(Modifier.width(6.dp))
                Icon(Icons.Default.Delete, "撤回", Modifier.size(11.dp).combinedClickable(onClick = onDeleteClick), tint = ForumColors.getRed().copy(alpha = 0.8f))
                Spacer(Modifier.width(2.dp))
                Text("撤回", color = ForumColors.getRed().copy(alpha = 0.8f), fontSize = 9.sp)
            }
        }
    }
}

/** A reply as the forum bubbles draw it: author (name, uid, level, rank), text, when, and its id. */
private data class Reply(
    val replyId: String,
    val authorUid: Int,
    val authorName: String,
    val authorLevel: Int,
    val authorRank: Int?,
    val content: String,
    val createdAt: Long?,
    val timeLabel: String,
)

/** A bubble's fill and text colours. */
private data class BubbleColors(val bg: Color, val fg: Color)

/** Corner radius of a reply bubble. */
private val bubbleShape = 14.dp

private val bubbleEnterSpec: androidx.compose.animation.core.AnimationSpec<Float> = androidx.compose.animation.core.tween(220)
private val topBubbleSpec: androidx.compose.animation.core.AnimationSpec<Float> = androidx.compose.animation.core.spring(dampingRatio = 0.6f)

private val tagPalette = listOf(Color(0xFF3B82F6), Color(0xFFF59E0B), Color(0xFF10B981), Color(0xFF8B5CF6), Color(0xFFEF4444), Color(0xFF06B6D4))

/** A tag's colour, picked from the label and its position, and whether it is drawn filled. */
private fun tagVisual(label: String, index: Int): Pair<Color, Boolean> =
    tagPalette[kotlin.math.abs(label.hashCode() + index) % tagPalette.size] to (index == 0)

/** A bubble in a light tint of [c] with [c] as its text colour. */
private fun receiverColors(c: Color): BubbleColors = BubbleColors(c.copy(alpha = 0.12f), c)

/** A rank's colour and label (top three get medal colours). */
private fun getRankDisplayInfo(rank: Int): Pair<Color, String> = when (rank) {
    1 -> Color(0xFFF59E0B) to "No.1"
    2 -> Color(0xFF9CA3AF) to "No.2"
    3 -> Color(0xFFB45309) to "No.3"
    else -> Color(0xFF6B7280) to "No.$rank"
}

/** The author's level as a small round badge. */
@Composable
private fun LevelBadge(level: Int, modifier: Modifier) {
    Box(modifier.clip(CircleShape).background(ForumColors.getAmber()), contentAlignment = Alignment.Center) {
        Text("$level", color = Color.White, fontSize = 7.sp, fontWeight = FontWeight.Bold)
    }
}

/** A reply's text in [color] at [fontSize]. */
@Composable
private fun ContentRenderer(text: String, color: Color, fontSize: androidx.compose.ui.unit.TextUnit, modifier: Modifier = Modifier) {
    Text(text, modifier, color = color, fontSize = fontSize)
}

/** Whether the app's bottom dock is showing (the forum screens sit above it). */
@Composable
private fun isBottomNavVisible(): Boolean = true
