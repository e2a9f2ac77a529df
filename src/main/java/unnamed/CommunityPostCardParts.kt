/*
 * Renders the parts of a community post card and a pinned-notice board in Jetpack Compose.
 * PostCard takes one Post and a set of callbacks. It stacks, from top to bottom: the author row
 * with avatar, the heading and body, an optional attachment slot, an image grid, a moderation
 * banner when the status is not "ok", and a footer with chips, relative time, views and the like
 * and reply actions. Each tap goes back out through the callbacks unchanged. PinnedNoticeBoard
 * stands apart and holds the only local state here, a collapse flag. The JvmName annotations fix
 * the names that Java callers see.
 */
@file:JvmName("CommunityPostCardParts")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import java.util.Calendar

/**
 * Compiled once at file level, so each recomposition of a notice row reuses the same pattern. It
 * matches any run of spaces, tabs or line breaks.
 */
private val whitespacePattern = Regex("\\s+")

// ============== 帖子卡片内部组件 ==============

@Composable
private fun CategoryBadge(name: String) {
    // A blank name emits no composable at all, so no empty grey pill is drawn.
    if (name.isBlank()) return
    // Width is capped at 120dp with one ellipsized line, so a long category name is cut off
    // instead of widening the footer.
    Text(
        text = name,
        modifier = Modifier
            .widthIn(max = 120.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(ThemeColors.cardBackgroundAlt)
            .padding(horizontal = 6.dp, vertical = 1.dp),
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium,
        color = ThemeColors.SubText,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Builds the shared chip style: the chip color at 10% alpha as the background, clipped to 6dp
 * corners before the background is drawn, with 10sp semibold text in the full color.
 */
@Composable
@JvmName("essenceChip") fun EssenceChip() {
    val c = ThemeColors.RatingColor
    Text(
        text = stringResource(R.string.community_essence_badge),
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(c.copy(alpha = 0.10f))
            .padding(horizontal = 6.dp, vertical = 1.dp),
        fontSize = 10.sp,
        fontWeight = FontWeight.SemiBold,
        color = c,
    )
}

/**
 * One tappable icon-and-count pair in the footer. When active is true, both the icon tint and the
 * count turn red and the count is drawn semibold instead of medium.
 */
@Composable
internal fun FooterAction(
    imageVector: ImageVector,
    count: Long,
    contentDescription: String,
    active: Boolean,
    onClick: () -> Unit,
) {
    val color = if (active) ThemeColors.Red else ThemeColors.sub2
    // The Int 50 in RoundedCornerShape is a percentage, so the row is a pill. Clip comes before
    // clickable so the ripple follows that shape, and padding comes after clickable so the 6dp
    // margin is part of the touch target.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .clickable(onClick = onClick)
            .padding(horizontal = 6.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            tint = AppIcons.tint(color),
            modifier = Modifier.size(18.dp),
        )
        // A count of zero or less shows the bare icon with no number and no gap. For example, a
        // likeCount of 0 leaves only the icon.
        if (count > 0) {
            Spacer(Modifier.width(5.dp))
            Text(
                text = count.toString(),
                fontSize = Dimens.countFontSize,
                color = color,
                fontWeight = if (active) FontWeight.SemiBold else FontWeight.Medium,
            )
        }
    }
}

/**
 * Same chip style, using the up color for the text and its 10% tinted background.
 */
@Composable
@JvmName("hotChip") fun HotChip() {
    val c = ThemeColors.UpColor
    Text(
        text = stringResource(R.string.community_hot_badge),
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(c.copy(alpha = 0.10f))
            .padding(horizontal = 6.dp, vertical = 1.dp),
        fontSize = 10.sp,
        fontWeight = FontWeight.SemiBold,
        color = c,
    )
}

/**
 * Unlike the other chips, this one uses the neutral alternate card background with grey text
 * rather than a tint of its own color.
 */
@Composable
@JvmName("lockedChip") fun LockedChip() {
    val c = ThemeColors.SubText
    Text(
        text = stringResource(R.string.community_post_locked_badge),
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(ThemeColors.cardBackgroundAlt)
            .padding(horizontal = 6.dp, vertical = 1.dp),
        fontSize = 10.sp,
        fontWeight = FontWeight.SemiBold,
        color = c,
    )
}

/**
 * A full-width tappable row under the notices. hiddenCount only feeds the collapsed label, because
 * the expanded state shows the plain collapse text.
 */
@Composable
@JvmName("noticeToggleRow")
internal fun NoticeToggleRow(
    expanded: Boolean,
    onToggle: () -> Unit,
    hiddenCount: Int,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onToggle)
            .padding(horizontal = Dimens.paddingBase, vertical = Dimens.paddingVertical),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val label = if (expanded) stringResource(R.string.community_collapse)
                    else stringResource(R.string.community_notice_expand, hiddenCount)
        Text(
            text = label,
            fontSize = Dimens.smallFontSize,
            color = ThemeColors.Red,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * A red pill used both at the start of each notice row and in the footer of pinned posts.
 */
@Composable
@JvmName("pinnedChip") fun PinnedChip() {
    val c = ThemeColors.Red
    Text(
        text = stringResource(R.string.community_pinned),
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(c.copy(alpha = 0.10f))
            .padding(horizontal = 6.dp, vertical = 1.dp),
        fontSize = 10.sp,
        fontWeight = FontWeight.SemiBold,
        color = c,
    )
}

/**
 * 社区列表头部的"公告看板"：展示前 3 条公告，超出部分折叠到「展开 N 条」。
 */
@Composable
internal fun PinnedNoticeBoard(
    posts: List<Post>,
    onOpen: (Post) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list renders nothing, not even the card background.
    if (posts.isEmpty()) return
    // Keyed on posts, so a list that is not equal to the previous one resets the board to
    // collapsed. Without the key, the expanded flag would carry over to a different set of
    // notices.
    var expanded by remember(posts) { mutableStateOf(false) }
    // Only lists of four or more get a toggle. Exactly three notices show in full with no toggle
    // row.
    val hasMore = posts.size > 3
    // Example: five notices, collapsed, show the first three with hiddenCount 5 - 3 = 2. Expanded,
    // they show all five and hiddenCount becomes 0, which the expanded label does not use.
    val visible = if (hasMore && !expanded) posts.take(3) else posts

    Column(
        modifier = modifier
            .fillMaxWidth()
            .themedCardBackground(RoundedCornerShape(Dimens.cardCornerRadius)),
    ) {
        // Dividers go only between rows, never above the first, and are inset by the base padding
        // on both sides.
        visible.forEachIndexed { index, notice ->
            if (index > 0) HDivider(startIndent = Dimens.paddingBase, endIndent = Dimens.paddingBase)
            PinnedNoticeRow(notice = notice, onClick = { onOpen(notice) })
        }
        if (hasMore) {
            // The toggle has its own divider and stays present in both states, so the list can be
            // collapsed again.
            HDivider(startIndent = Dimens.paddingBase, endIndent = Dimens.paddingBase)
            NoticeToggleRow(
                expanded = expanded,
                onToggle = { expanded = !expanded },
                hiddenCount = posts.size - visible.size,
            )
        }
    }
}

/** 看板里的一行公告：红色「置顶」胶囊 + 标题单行省略 + 右向箭头，整行可点击打开详情。 */
@Composable
internal fun PinnedNoticeRow(notice: Post, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = Dimens.paddingBase, vertical = Dimens.paddingVertical),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.noticeSpacing),
    ) {
        PinnedChip()
        // Falls back to the body text when the heading is blank, so a notice without a title still
        // shows a line.
        val title = notice.heading.ifBlank { notice.text }
        // Example: a title of "A", two line breaks, two spaces, "B" and a trailing space becomes
        // "A B". The trim drops the single space that a leading or trailing run would leave.
        Text(
            // 连续空白压成一个空格，单行省略显示
            text = title.replace(whitespacePattern, " ").trim(),
            modifier = Modifier.weight(1f),
            fontSize = Dimens.noticeFontSize,
            color = ThemeColors.TextMain,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // A decorative arrow, so it has no content description. The title's weight(1f) keeps the
        // arrow at the row end.
        Icon(
            imageVector = AppIcons.of(AppIcon.ARROW_RIGHT, ImageVector.vectorResource(R.drawable.ic_arrow_right)),
            contentDescription = null,
            tint = AppIcons.tint(ThemeColors.sub2),
            modifier = Modifier.size(14.dp),
        )
    }
}

/**
 * Lays out the avatar, the nickname with badge icons, and an optional title chip on the left, with
 * an optional more button on the right. A null callback removes the matching tap target.
 */
@Composable
internal fun PostAuthorRow(
    post: Post,
    onMoreClick: (() -> Unit)?,
    onAvatarClick: (() -> Unit)? = null,
) {
    val anonymous = stringResource(R.string.community_anonymous)
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives this block all the width the more button leaves, so the button stays at
        // the row end.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a click handler, the box is clipped to a circle before clickable so the ripple
            // matches the avatar. Without one, no modifier is added and the avatar is not
            // tappable.
            Box(
                modifier = Modifier
                    .then(
                        if (onAvatarClick != null) {
                            Modifier.clip(CircleShape).clickable(onClick = onAvatarClick)
                        } else Modifier
                    ),
            ) {
                PostAvatar(
                    avatarUrl = post.avatarUrl,
                    nickname = post.nickname,
                    size = Dimens.avatarSize,
                    fontSize = 13.sp,
                )
            }
            Spacer(Modifier.width(Dimens.authorSpacing))
            Column(modifier = Modifier.weight(1f)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f, fill = false) lets a long nickname shrink and ellipsize so the
                    // badge icons after it keep their size. A short name takes only its own width.
                    Text(
                        text = post.nickname.ifBlank { anonymous },
                        modifier = Modifier.weight(1f, fill = false),
                        fontSize = Dimens.nicknameFontSize,
                        lineHeight = Dimens.nicknameLineHeight,
                        fontWeight = FontWeight.SemiBold,
                        color = ThemeColors.Text2,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // Badge icons follow a fixed order: worn badges first, then the 14dp quiz
                    // badge, then the VIP badge.
                    if (post.badges.isNotEmpty()) {
                        BadgeUi.WornBadgeIcons(ids = post.badges as List<String>)
                    }
                    if (post.badge) {
                        QuizBadgeIcon(14.dp)
                    }
                    if (post.vip) {
                        VipBadge()
                    }
                }
                // A null title skips both the chip and its spacer, so the column stays one line
                // tall.
                post.title?.let {
                    Spacer(Modifier.height(Dimens.replyMediaSpacing))
                    BadgeUi.TitleChip(name = it.name, color = it.color)
                }
            }
        }
        if (onMoreClick != null) {
            Spacer(Modifier.width(2.dp))
            // A 32dp circular touch target with 7dp padding leaves an 18dp glyph, the same size as
            // the footer action icons. Padding follows clickable, so the whole 32dp is tappable.
            Icon(
                imageVector = AppIcons.More,
                contentDescription = stringResource(R.string.community_more),
                tint = AppIcons.tint(ThemeColors.sub2),
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onMoreClick)
                    .padding(7.dp),
            )
        }
    }
}

/**
 * Draws a circular avatar of the given size. When the resolved URL is not blank it loads the image
 * with Coil; otherwise it shows the nickname's first character over a red-tinted circle.
 */
@Composable
internal fun PostAvatar(avatarUrl: String, nickname: String, size: Dp, fontSize: TextUnit) {
    val resolved = AuthStore.resolveUrl(avatarUrl)
    val isDark = (ThemeColors2.LOCAL_SCHEME.current as ThemeSettings).isDark
    // Dark themes use red at 16% alpha instead of the soft red as the circle color behind the
    // letter or image.
    val avatarBg = if (isDark) ThemeColors.Red.copy(alpha = 0.16f) else ThemeColors.redSoft
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(avatarBg),
        contentAlignment = Alignment.Center,
    ) {
        if (resolved.isNotBlank()) {
            // ContentScale.Crop fills the whole circle by trimming the image's longer side instead
            // of letterboxing it.
            coil.compose.AsyncImage(
                model = resolved,
                contentDescription = nickname,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(size)
                    .clip(CircleShape),
            )
        } else {
            // An empty nickname gives "" from take(1), and a blank first character gives a space.
            // Both become "?".
            val first = nickname.take(1).ifBlank { "?" }
            Text(
                text = first,
                fontSize = fontSize,
                fontWeight = FontWeight.SemiBold,
                color = ThemeColors.Red,
            )
        }
    }
}

/**
 * When shouldShowExpand is true, the body is capped at two ellipsized lines; when false, every
 * line is shown.
 */
@Composable
internal fun PostBody(
    text: String,
    shouldShowExpand: Boolean,
) {
    Text(
        text = text,
        fontSize = Dimens.bodyFontSize,
        lineHeight = Dimens.bodyLineHeight,
        color = ThemeColors.Text2,
        maxLines = if (shouldShowExpand) 2 else Int.MAX_VALUE,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Default values may read earlier parameters. headingMaxLines follows tab (unlimited on the detail
 * tab, one line otherwise), and extraContent is built from the three extra callbacks.
 */
@Composable
internal fun PostCard(
    post: Post,
    onClick: () -> Unit,
    onLike: () -> Unit,
    onReply: () -> Unit,
    modifier: Modifier = Modifier,
    shouldShowExpand: Boolean = true,
    onMoreClick: (() -> Unit)? = null,
    onAvatarClick: (() -> Unit)? = null,
    onExtraClick: (String, String, String, String, String) -> Unit = { _, _, _, _, _ -> },
    onAction: ((ExtraAction) -> Unit)? = null,
    onExtraOpen: (() -> Unit)? = null,
    maxImages: Int = 3,
    onImageClick: ((Int) -> Unit)? = null,
    imageLabelOf: (Int) -> String? = { null },
    tab: PostDetailTab = PostDetailTab.List,
    headingMaxLines: Int = if (tab == PostDetailTab.Detail) Int.MAX_VALUE else 1,
    onEdit: (() -> Unit)? = null,
    extraContent: @Composable (Post) -> Unit = { p ->
        defaultExtraContent(p, onExtraClick, onAction, onExtraOpen)
    },
) {
    // Status is read once and used both for the image-label rule and for the banner check.
    val status = post.status
    // The caller's modifier comes first, then the background, then clickable, then padding, so the
    // padded interior is part of the card's click area. Inner clickables such as the avatar, the
    // more button and the footer actions take their own taps.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .themedCardBackground(RoundedCornerShape(Dimens.cardCornerRadius))
            .clickable(onClick = onClick)
            .padding(Dimens.paddingBase),
    ) {
        PostAuthorRow(
            post = post,
            onMoreClick = onMoreClick,
            onAvatarClick = onAvatarClick,
        )
        // In expanded mode the heading is always laid out, even when blank, and the body is capped
        // at two lines. In the other mode, blank parts are dropped.
        if (shouldShowExpand) {
            Spacer(Modifier.height(Dimens.sectionSpacing))
            PostHeading(
                heading = post.heading,
                tab = tab,
                maxLines = headingMaxLines,
            )
            if (post.text.isNotBlank()) {
                Spacer(Modifier.height(tab.headingSpacing))
                PostBody(text = post.text, shouldShowExpand = shouldShowExpand)
            }
        } else {
            if (post.heading.isNotBlank()) {
                Spacer(Modifier.height(Dimens.sectionSpacing))
                PostHeading(
                    heading = post.heading,
                    tab = tab,
                    maxLines = headingMaxLines,
                )
            }
            if (post.text.isNotBlank()) {
                // Spacing depends on what sits above: tab.headingSpacing after a heading, or
                // sectionSpacing straight after the author row. For example, a blank heading with
                // non-blank text gives sectionSpacing and then the body.
                Spacer(
                    Modifier.height(
                        if (post.heading.isNotBlank()) tab.headingSpacing else Dimens.sectionSpacing
                    )
                )
                PostBody(text = post.text, shouldShowExpand = shouldShowExpand)
            }
        }
        // Only these three attachment types reach extraContent. Any other value adds nothing to
        // the card.
        when (post.attachType) {
            "video",
            "room",
            "favlist" -> {
                // video and room always show the slot. favlist shows it only when favlistAttach is
                // present, so a favlist post without one gets no empty spacer.
                val showExtra = post.attachType != "favlist" || post.favlistAttach != null
                if (showExtra) {
                    Spacer(Modifier.height(Dimens.sectionSpacing))
                    extraContent(post)
                }
            }
        }
        val images = post.images as List<String>
        if (images.isNotEmpty()) {
            Spacer(Modifier.height(Dimens.sectionSpacing))
            // 自己发的、尚未通过审核的帖子不使用外部传入的图片标签
            val imgLabelOf: (Int) -> String? = when {
                // Example: the author's own post with status "pending" gets no labels. Another
                // user's post, or the author's own post with status "ok", keeps the caller's
                // imageLabelOf.
                post.mine && status != "ok" -> { _: Int -> null }
                else -> imageLabelOf
            }
            PostImageGrid(
                images = images,
                maxCount = maxImages,
                onClick = onImageClick,
                imageLabelOf = imgLabelOf,
            )
        }
        // Any status other than "ok" adds the banner, placed after the images and before the
        // footer.
        if (status != "ok") {
            Spacer(Modifier.height(Dimens.sectionSpacing))
            PostStatusBanner(
                post = post,
                onEdit = onEdit,
            )
        }
        Spacer(Modifier.height(Dimens.sectionSpacing))
        PostFooterRow(
            post = post,
            onLike = onLike,
            onReply = onReply,
        )
    }
}

/**
 * Lays out, left to right, the state chips, the category, the relative time and the views. A
 * weighted spacer then pushes like and reply to the right edge.
 */
@Composable
private fun PostFooterRow(
    post: Post,
    onLike: () -> Unit,
    onReply: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Chips follow a fixed order (pinned, hot, essence, locked), and each is followed by a 5dp
        // gap.
        if (post.pinned) {
            PinnedChip()
            Spacer(Modifier.width(5.dp))
        }
        if (post.hot) {
            HotChip()
            Spacer(Modifier.width(5.dp))
        }
        if (post.essence) {
            EssenceChip()
            Spacer(Modifier.width(5.dp))
        }
        if (post.locked) {
            LockedChip()
            Spacer(Modifier.width(5.dp))
        }
        post.category?.let { cat ->
            CategoryBadge(cat.fullName)
            Spacer(Modifier.width(5.dp))
        }
        Text(
            text = formatRelativeTime(post.createdAt),
            fontSize = Dimens.footerFontSize,
            color = ThemeColors.sub2,
            maxLines = 1,
        )
        // The eye icon and number appear only for a positive view count.
        if (post.viewCount > 0) {
            Spacer(Modifier.width(8.dp))
            Icon(
                imageVector = Icons.Outlined.Visibility,
                contentDescription = stringResource(R.string.community_views),
                tint = ThemeColors.sub2,
                modifier = Modifier.size(14.dp),
            )
            Spacer(Modifier.width(3.dp))
            Text(
                text = "${post.viewCount}",
                fontSize = Dimens.footerFontSize,
                color = ThemeColors.sub2,
                maxLines = 1,
            )
        }
        Spacer(Modifier.weight(1f))
        // A liked post gets the liked icon and passes active = true, so both the icon and the
        // count turn red.
        val likeIcon = if (post.liked) {
            AppIcons.Liked
        } else {
            AppIcons.of(AppIcon.LIKE, Icons.Outlined.FavoriteBorder)
        }
        FooterAction(
            imageVector = likeIcon,
            count = post.likeCount,
            contentDescription = stringResource(R.string.community_like),
            active = post.liked,
            onClick = onLike,
        )
        Spacer(Modifier.width(10.dp))
        val replyIcon = AppIcons.of(AppIcon.COMMENT, Icons.Outlined.ChatBubbleOutline)
        // Reply is never highlighted. Its Int count is widened to Long to fit FooterAction's
        // parameter.
        FooterAction(
            imageVector = replyIcon,
            count = post.replyCount.toLong(),
            contentDescription = stringResource(R.string.community_reply),
            active = false,
            onClick = onReply,
        )
    }
}

/**
 * Font size and line height come from the tab and the weight from Dimens. maxLines comes from the
 * caller, so PostCard decides the truncation.
 */
@Composable
internal fun PostHeading(heading: String, modifier: Modifier = Modifier, tab: PostDetailTab, maxLines: Int) {
    Text(
        text = heading,
        modifier = modifier,
        fontSize = tab.headingFontSize,
        lineHeight = tab.headingLineHeight,
        fontWeight = Dimens.headingFontWeight,
        color = ThemeColors.TextMain,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * 最多显示 [maxCount] 张图；恰好 4 张时排成两列，否则三列，超出的张数交给网格内容显示。
 */
@Composable
internal fun PostImageGrid(
    images: List<String>,
    maxCount: Int,
    onClick: ((Int) -> Unit)?,
    imageLabelOf: (Int) -> String? = { null },
) {
    // Remembered per images and maxCount. A maxCount of 0 gives an empty list, and a negative
    // maxCount makes take throw IllegalArgumentException.
    val display = remember(images, maxCount) { images.take(maxCount) }
    // Nothing is drawn when there are no images or maxCount is zero.
    if (display.isEmpty()) return
    // extra counts the images beyond the limit. For example, 7 images with maxCount 3 show 3, and
    // extra is 7 - 3 = 4.
    val extra = images.size - display.size
    // Only exactly four displayed images use two columns; one to three, or five or more, use
    // three. With PostCard's default maxImages of 3, the two-column case needs a caller that
    // passes a higher limit.
    val columns = when (display.size) {
        4 -> 2
        else -> 3
    }
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        PostImageGridContent(
            gap = Dimens.gridSpacing,
            display = display,
            columns = columns,
            extra = extra,
            onClick = onClick,
            imageLabelOf = imageLabelOf,
        )
    }
}

/**
 * Only "pending" counts as pending. Every other status that reaches here is shown with the
 * rejected text and red styling.
 */
@Composable
internal fun PostStatusBanner(
    post: Post,
    onEdit: (() -> Unit)?,
) {
    val status = post.status
    val rejectReason = post.rejectReason
    val pending = status == "pending"
    val bg = if (pending) ThemeColors.cardBackgroundAlt
             else ThemeColors.Red.copy(alpha = 0.10f)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Dimens.bannerCornerRadius))
            .background(bg)
            .padding(Dimens.bannerPadding),
    ) {
        Text(
            text = stringResource(
                if (pending) R.string.community_status_pending
                else R.string.community_status_rejected
            ),
            fontSize = Dimens.smallFontSize,
            fontWeight = FontWeight.SemiBold,
            color = if (pending) ThemeColors.sub2 else ThemeColors.Red,
        )
        // The reason line needs both a non-pending status and a non-blank reason.
        if (!pending && rejectReason.isNotBlank()) {
            Spacer(Modifier.height(3.dp))
            Text(
                text = stringResource(R.string.community_reject_reason, rejectReason),
                fontSize = Dimens.footerFontSize,
                lineHeight = 16.sp,
                color = ThemeColors.SubText,
            )
        }
        // The edit-and-resubmit pill appears only for non-pending posts when a callback was given.
        // Clip and background come before clickable, so the ripple stays inside the red pill.
        if (!pending && onEdit != null) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.community_edit_resubmit),
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(ThemeColors.Red)
                    .clickable(onClick = onEdit)
                    .padding(horizontal = 14.dp, vertical = 6.dp),
                fontSize = Dimens.smallFontSize,
                fontWeight = FontWeight.SemiBold,
                color = ThemeColors.onRed,
            )
        }
    }
}

/**
 * Zero or negative timestamps give an empty string. The buckets use elapsed milliseconds, not
 * calendar days: under a minute, whole minutes, whole hours, the yesterday label for 24 to 48
 * hours, then a date.
 */
internal fun formatRelativeTime(timestamp: Long): String {
    if (timestamp <= 0) return ""
    val now = System.currentTimeMillis()
    // A timestamp in the future gives a negative diff and falls into the first bucket.
    val diff = now - timestamp
    return when {
        diff < 60_000L -> "刚刚"
        // Integer division floors the value. A diff of 5,400,000 ms (90 minutes) skips this branch
        // and gives 5,400,000 / 3,600,000 = 1 in the hour branch.
        diff < 3_600_000L -> "${diff / 60_000L} 分钟前"
        diff < 86_400_000L -> "${diff / 3_600_000L} 小时前"
        // 172,800,000 ms is 48 hours. A post 30 hours old gets this label even when it falls two
        // calendar days back.
        diff < 172_800_000L -> "昨天"
        else -> {
            // Both calendars use the default time zone, and the current year decides whether the
            // year is printed.
            val cal = Calendar.getInstance().apply { timeInMillis = timestamp }
            val today = Calendar.getInstance().apply { timeInMillis = now }
            val year = today.get(Calendar.YEAR)
            // Calendar.MONTH counts from zero, so a month index of 2 plus 1 prints as "03".
            val m = cal.get(Calendar.MONTH) + 1
            val d = cal.get(Calendar.DAY_OF_MONTH)
            // In the current year only the month and day are printed, each padded to two digits.
            // Any other year puts the full year in front.
            if (cal.get(Calendar.YEAR) == year) {
                String.format("%02d-%02d", m, d)
            } else {
                String.format("%d-%02d-%02d", cal.get(Calendar.YEAR), m, d)
            }
        }
    }
}
