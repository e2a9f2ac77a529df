/*
 * Renders the attachment cards shown with community posts, plus a removable preview of a chosen
 * attachment. PostAttachmentCard picks a layout from post.attachType. Video and room attachments
 * share the private AttachRow layout. Favorite-list attachments use FavlistAttachCard, which
 * combines a cover stack, a title and count, and either a remove icon or an import button.
 * RoomAttachCard keeps joining, room-gone and dialog state keyed on the room id. Its click runs a
 * peek-then-join action, and when a dialog result is set, RoomInviteJoinFlow appears; joining from
 * that dialog reaches openErrorDialogTarget and then the same callback used to open videos.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.material.icons.rounded.Groups
import androidx.compose.material.icons.rounded.PlayCircleOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.shell.guard.R

/** 帖子附件卡片：按附件类型显示房间、视频或收藏夹卡片，其它类型不显示。 */
@Composable
fun PostAttachmentCard(
    post: Post,
    onOpenVideo: (videoId: String, name: String, pic: String, episode: Int, artistId: String) -> Unit,
    modifier: Modifier = Modifier,
    onRoomClick: ((String) -> Unit)? = null,
    onLoginRequired: (() -> Unit)? = null,
    onFavlistClick: (() -> Unit)? = null,
) {
    // Matching is on exact strings; any other attachType draws nothing. A "favlist" post whose
    // favlistAttach is null also draws nothing, because the let block never runs.
    when (post.attachType) {
        "room" -> RoomAttachCard(post, onOpenVideo, onRoomClick, onLoginRequired, modifier)
        "video" -> {
            // The resource is formatted with attachEpisode + 1, so a stored 0 is shown as episode
            // 1 and a stored 4 as episode 5.
            val episode = stringResource(R.string.community_attach_video_episode, post.attachEpisode + 1)
            // This is the plain video case: it has no loading state, no highlight and no remove
            // button, so the label and play icon always show at the right end.
            AttachRow(
                cover = post.attachVideoPic,
                title = post.attachVideoName.orEmpty().ifBlank { stringResource(R.string.community_attach_video_title_fallback) },
                subtitle = episode,
                label = stringResource(R.string.community_attach_video_go),
                icon = Icons.Rounded.PlayCircleOutline,
                modifier = modifier,
                onClick = onClick@{
                    // Missing id, name and cover are passed on as empty strings, and the final
                    // argument is always empty for video attachments. The raw attachEpisode is
                    // passed without the + 1 used for display.
                    onOpenVideo(
                        post.attachVideoId.orEmpty(),
                        post.attachVideoName.orEmpty(),
                        post.attachVideoPic.orEmpty(),
                        post.attachEpisode,
                        "",
                    )
                },
            )
        }
        "favlist" -> post.favlistAttach?.let { fav ->
            FavlistAttachCard(fav, modifier, postId = post.postId, onClick = onFavlistClick)
        }
    }
}

/** 收藏夹附件卡：封面堆叠 + 标题 + 数量。
 *
 *  右端有 onRemove 时是移除按钮，否则是「导入收藏夹」按钮；有 onClick 时整块可点。
 */
@Composable
@JvmName("favlistAttachCard")
fun FavlistAttachCard(
    fav: FavoriteAttachment,
    modifier: Modifier = Modifier,
    postId: String = "",
    onRemove: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // Modifier order matters here. clip comes before background and clickable, so the fill and the
    // ripple both keep the rounded corners. padding comes last, so the padded area is part of the
    // click target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Dimens.cardCornerRadius))
            .background(ThemeColors.backgroundPage)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(Dimens.cardPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only each item's pic is used; FavlistCoverStack itself limits the stack to three and
        // handles an empty list.
        FavlistCoverStack(fav.items.map { (it as FavlistItem).pic })
        Spacer(Modifier.width(10.dp))
        // weight(1f) lets the text column take all width left over after the cover stack and
        // spacers, which pushes the trailing button to the right edge.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = fav.folderName.ifBlank { stringResource(R.string.community_attach_favlist_title_fallback) },
                fontSize = Dimens.titleTextSize,
                fontWeight = FontWeight.SemiBold,
                color = ThemeColors.textMain,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(Modifier.height(3.dp))
            Text(
                text = stringResource(R.string.community_attach_favlist_count, fav.count),
                fontSize = Dimens.subtitleTextSize,
                color = ThemeColors.subText,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        Spacer(Modifier.width(8.dp))
        // onRemove decides the trailing control: with it the card acts as an editable attachment,
        // and without it the import button is shown instead.
        if (onRemove != null) {
            // The 26dp touch target with 5dp padding leaves a 16dp glyph, and CircleShape clipping
            // keeps the ripple round.
            Icon(
                imageVector = Icons.Rounded.Close,
                contentDescription = stringResource(R.string.community_attach_remove),
                tint = ThemeColors.sub2,
                modifier = Modifier
                    .size(26.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onRemove)
                    .padding(5.dp),
            )
        } else {
            // postId defaults to an empty string, and FavlistImportButton never treats a blank id
            // as imported, so in that case the button stays in its "+" state.
            FavlistImportButton(postId = postId, fav = fav)
        }
    }
}

/** 收藏夹封面堆叠：最多三张，横向各偏移一点，前面的压在后面的上面。
 *
 *  整体宽度 = 单个 cover 宽度 + 偏移 × (张数 - 1)。
 */
@Composable
@JvmName("favlistCoverStack")
internal fun FavlistCoverStack(covers: List<String>) {
    // An empty list becomes one blank entry, so a single placeholder cover is still drawn; longer
    // lists are cut to their first three.
    val n = if (covers.isEmpty()) listOf("") else covers.take(3)
    val coverW = 44.dp
    val coverH = 60.dp
    val step = 12.dp
    // With three covers, totalW = 44 + 12 × 2 = 68dp; with one cover it is just 44dp, since step
    // is multiplied by zero.
    val totalW = coverW + step * (n.size - 1)
    Box(modifier = Modifier.size(totalW, coverH), contentAlignment = Alignment.TopStart) {
        // Box draws later children on top, so iterating indices in reverse draws index 0 last and
        // leaves the first cover in front. Cover i is shifted right by step × i, so index 2 sits
        // at 24dp.
        for (i in n.indices.reversed()) {
            AsyncCover(
                url = n[i],
                title = "",
                modifier = Modifier.padding(start = step * i).size(coverW, coverH),
                cornerRadius = Dimens.coverCornerRadius,
            )
        }
    }
}

/** 收藏夹导入按钮：未导入 = + / 已导入 = ✓。
 *
 *  点击仅在未导入时可用。
 */
@Composable
@JvmName("favlistImportButton")
fun FavlistImportButton(postId: String, fav: FavoriteAttachment) {
    val context = LocalContext.current
    // Collecting with the lifecycle makes the button recompose whenever the imported-id set
    // changes, such as right after an import finishes.
    val importedIds by FavoritesStore.importedIdsState.collectAsStateWithLifecycle()
    // A post counts as imported only if its id is non-blank and is in the collected set; an empty
    // postId can never match.
    val imported = postId.isNotBlank() && (importedIds as Collection<*>).contains(postId)
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .then(
                if (!imported) {
                    // The clickable modifier is attached only while not imported, so an imported
                    // button takes no clicks at all.
                    Modifier.clickable {
                        // Each click builds a new ActionTask from the context, post id and
                        // attachment and invokes it at once.
                        ActionTask(3, context, postId, fav).invoke()
                    }
                } else Modifier,
            )
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon and text switch together: Check with the accent color once imported, Add with the
        // muted color before.
        Icon(
            imageVector = if (imported) Icons.Rounded.Check else Icons.Rounded.Add,
            contentDescription = null,
            tint = if (imported) ColorHelper.readAccentColor() else ColorHelper.readMutedColor(),
            modifier = Modifier.size(15.dp),
        )
        Spacer(Modifier.width(3.dp))
        Text(
            text = stringResource(
                if (imported) R.string.community_attach_favlist_imported
                else R.string.community_attach_favlist_import,
            ),
            fontSize = Dimens.labelTextSize,
            fontWeight = FontWeight.SemiBold,
            color = if (imported) ColorHelper.readAccentColor() else ColorHelper.readMutedColor(),
        )
    }
}

/** 收藏夹里的一条视频：封面 + 标题 + 收藏按钮。 */
@Composable
@JvmName("favlistItemRow")
fun FavlistItemRow(
    item: FavlistItem,
    isFavorited: Boolean,
    onClick: () -> Unit,
    onFav: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Unlike the attachment cards, this row is always clickable, and its background comes from
    // themedCardBackground instead of clip plus background.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .themedCardBackground(RoundedCornerShape(Dimens.cardCornerRadius))
            .clickable(onClick = onClick)
            .padding(Dimens.cardPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The cover uses the same 44×60dp size as the attachment cards, so rows in a list line up
        // with them.
        AsyncCover(
            url = item.pic,
            title = item.name,
            modifier = Modifier.size(width = 44.dp, height = 60.dp),
            cornerRadius = Dimens.coverCornerRadius,
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text = item.name.ifBlank { stringResource(R.string.community_attach_video_title_fallback) },
            modifier = Modifier.weight(1f),
            fontSize = Dimens.titleTextSize,
            fontWeight = FontWeight.SemiBold,
            color = ThemeColors.textMain,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(Modifier.width(8.dp))
        // The 40dp touch target with 9dp padding leaves a 22dp heart. Its own clickable means a
        // tap on the heart runs onFav, not the row's onClick.
        Icon(
            imageVector = if (isFavorited) Icons.Rounded.Favorite else Icons.Rounded.FavoriteBorder,
            contentDescription = stringResource(
                if (isFavorited) R.string.player_action_favorited
                else R.string.player_action_favorite,
            ),
            tint = if (isFavorited) ColorHelper.readAccentColor() else ColorHelper.readMutedColor(),
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .clickable(onClick = onFav)
                .padding(9.dp),
        )
    }
}

/** 视频 / 房间附件的统一卡片：[封面] [标题 + 副]  ─  [label. icon]
 *  - isLoading: label 位置放 15dp 的 LoadingSpinner
 *  - onRemove: label 位置放移除按钮
 *  - highlighted: 标题 / 副标题换用另一组颜色
 */
@Composable
private fun AttachRow(
    cover: String?,
    title: String,
    subtitle: String,
    label: String?,
    icon: ImageVector,
    modifier: Modifier,
    isLoading: Boolean = false,
    highlighted: Boolean = false,
    onClick: (() -> Unit)? = null,
    onRemove: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Dimens.cardCornerRadius))
            .background(ThemeColors.backgroundPage)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(Dimens.cardPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // cover may be null; it is passed through to AsyncCover as it is, with the title.
        AsyncCover(
            url = cover,
            title = title,
            modifier = Modifier.size(width = 44.dp, height = 60.dp),
            cornerRadius = Dimens.coverCornerRadius,
        )
        Spacer(Modifier.width(10.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When highlighted, the title uses readBackgroundColor instead of readTextColor, and
            // the subtitle below switches from readBackgroundColor to readAccentColor.
            Text(
                text = title,
                fontSize = Dimens.titleTextSize, fontWeight = FontWeight.SemiBold,
                color = if (highlighted) ColorHelper.readBackgroundColor() else ColorHelper.readTextColor(),
                maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
            Spacer(Modifier.height(3.dp))
            Text(
                text = subtitle,
                fontSize = Dimens.subtitleTextSize,
                color = if (highlighted) ColorHelper.readAccentColor() else ColorHelper.readBackgroundColor(),
                maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
        }
        Spacer(Modifier.width(8.dp))
        // The branches are checked in order, so loading hides both the remove icon and the label,
        // and a remove button hides the label. If none applies (not loading, no onRemove, label
        // null), the right end stays empty.
        when {
            isLoading -> LoadingSpinner(size = 15.dp, color = ThemeColors.red)
            onRemove != null -> {
                Icon(
                    imageVector = Icons.Rounded.Close,
                    contentDescription = stringResource(R.string.community_attach_remove),
                    tint = ThemeColors.sub2,
                    modifier = Modifier
                        .size(26.dp)
                        .clip(CircleShape)
                        .clickable(onClick = onRemove)
                        .padding(5.dp),
                )
            }
            // The icon and label share the red tint, so the action reads as one unit; callers give
            // the label and icon separately.
            label != null -> Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, null, tint = ThemeColors.red, modifier = Modifier.size(15.dp))
                Spacer(Modifier.width(3.dp))
                Text(
                    text = label,
                    fontSize = Dimens.labelTextSize, fontWeight = FontWeight.SemiBold,
                    color = ThemeColors.red,
                )
            }
        }
    }
}

/** 附件预览（带 X 移除），显示已选的视频或房间附件；其它类型不显示。 */
@Composable
fun PostAttachmentPreview(
    attachType: String,
    videoName: String,
    videoPic: String,
    roomId: String,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
    episode: Int,
) {
    // Any type other than room or video returns before composing anything, so no empty card is
    // left behind.
    if (attachType != "room" && attachType != "video") return
    val isRoom = attachType == "room"
    AttachRow(
        cover = videoPic,
        title = videoName.ifBlank {
            // videoName holds the room's title for room previews as well; a blank value falls back
            // to a type-specific default.
            if (isRoom) stringResource(R.string.community_attach_room_title_fallback)
            else stringResource(R.string.community_attach_video_title_fallback)
        },
        subtitle = if (isRoom) {
            stringResource(R.string.community_attach_room_code, roomId)
        } else {
            // As in PostAttachmentCard, the stored episode is shown one-based: 0 becomes 1.
            stringResource(R.string.community_attach_video_episode, episode + 1)
        },
        label = null,
        icon = if (isRoom) Icons.Rounded.Groups else Icons.Rounded.PlayCircleOutline,
        modifier = modifier,
        onClick = null,
        onRemove = onRemove,
    )
}

/**
 * 房间附件卡片：房间未解散时点卡片加入房间；已解散时显示反色，改用备用入口（视频或番名）。
 * errorResult 有值时显示弹窗。
 */
@Composable
@JvmName("roomAttachCard")
internal fun RoomAttachCard(
    post: Post,
    onJoinCallback: (videoId: String, name: String, pic: String, episode: Int, roomId: String) -> Unit,
    onRoomClick: ((String) -> Unit)?,
    onLoginRequired: (() -> Unit)?,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val authState by AuthStore.stateFlow.collectAsStateWithLifecycle()
    // A member needs both a token and a non-guest session; a guest holding a token still counts as
    // not a member.
    val isMember = authState.hasToken() && !authState.isGuest
    val rid = post.attachRoomId.orEmpty()
    val name = post.attachVideoName.orEmpty()
    // These three states are keyed on rid, so if the same composable slot gets a post with another
    // room id, joining, gone and dialog state start fresh instead of carrying over.
    val isJoining = remember(rid) { mutableStateOf(false) }
    val roomGone = remember(rid) { mutableStateOf(false) }
    val errorResult = remember(rid) { mutableStateOf<ButtonContent?>(null) }

    // 房间已解散时卡片的点击：有视频 id 打开视频，否则有番名时交给 onRoomClick。
    val fallbackClick: (() -> Unit)? = when {
        // The video id is checked first, so a post with both a video id and a name opens the video
        // rather than calling onRoomClick; the room id still goes as the last argument.
        post.attachVideoId.isNotBlank() -> {
            { onJoinCallback(post.attachVideoId.orEmpty(), post.attachVideoName.orEmpty(), post.attachVideoPic.orEmpty(), post.attachEpisode, post.attachRoomId.orEmpty()) }
        }
        // This needs both a non-blank name and a callback; otherwise fallbackClick is null and a
        // gone room's card is neither clickable nor labelled.
        name.isNotBlank() && onRoomClick != null -> {
            { onRoomClick(post.attachVideoName.orEmpty()) }
        }
        else -> null
    }

    // While the room is live, the click builds a PeekThenJoinAction and invokes it, passing
    // isJoining, errorResult and roomGone. These are the holders that drive the spinner, the
    // dialog below and the gone styling. Once roomGone is true, the click becomes fallbackClick,
    // which may be null.
    AttachRow(
        cover = post.attachVideoPic,
        title = name.ifBlank { stringResource(R.string.community_attach_room_title_fallback) },
        subtitle = if (roomGone.value) {
            stringResource(R.string.community_attach_room_gone)
        } else {
            stringResource(R.string.community_attach_room_code, rid)
        },
        label = if (roomGone.value) {
            // A gone room shows an action label only when there is a fallback to run; otherwise
            // the label is null and AttachRow leaves the right end empty.
            if (fallbackClick != null) stringResource(R.string.community_attach_room_gone_action)
            else null
        } else {
            stringResource(R.string.community_attach_room_go)
        },
        icon = Icons.Rounded.Groups,
        modifier = modifier,
        isLoading = isJoining.value,
        highlighted = roomGone.value,
        onClick = if (roomGone.value) fallbackClick else {
            { PeekThenJoinAction(rid, onJoinCallback, context, isMember, onLoginRequired, scope, isJoining, errorResult, roomGone).invoke(); Unit }
        },
    )

    // Reading the state once into a local lets the null check smart-cast, and the same value is
    // handed to the dialog as its peek.
    val error = errorResult.value
    if (error != null) {
        // The invite is built from the card's room id with an empty second field. Dismissing
        // clears errorResult, which removes the dialog on the next recomposition.
        RoomInviteJoinFlow(
            invite = RoomItem(rid, ""),
            peek = error,
            onDismiss = { errorResult.value = null },
            onJoined = { target -> openErrorDialogTarget(target, onJoinCallback, errorResult) },
        )
    }
}

/** Joined from the card's dialog: the player opens the room's video at the episode the room is on. */
private fun openErrorDialogTarget(
    roomId: String,
    onJoinCallback: (String, String, String, Int, String) -> Unit,
    errorResult: androidx.compose.runtime.MutableState<ButtonContent?>,
) {
    // If the result was already cleared, for example by a dismiss, nothing happens and the
    // callback is not called.
    val peek = errorResult.value ?: return
    // Clearing before the callback closes the dialog even if the callback moves to another screen;
    // the peek is already held in a local.
    errorResult.value = null
    // The pending value is stored before onJoinCallback runs, so it is already set when the player
    // side receives the call.
    RoomSyncManager.pendingRoomId = peek.room.videoId
    // Video id, name, cover and episode come from the peeked room rather than from the post, while
    // the room id comes from the dialog's join result.
    onJoinCallback(peek.room.videoId, peek.room.name, peek.room.pic, peek.episode, roomId)
}
