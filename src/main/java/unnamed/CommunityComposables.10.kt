/*
 * Builds the community watch-room screens: a full-height dialog for picking a video to start a
 * room, a card that summarises one public room, and the small enter label that card shows. In the
 * dialog, the typed query narrows the given list, and each pick is passed straight to onCreate
 * along with the video's fields. A toolbar action calls the same callback with placeholder values
 * instead. RoomCard turns a PublicRoom into display strings with layered fallbacks and works out
 * whether the room is full. It passes that, with canJoin, to RoomEnterAffordance, which only sets
 * colours and is not clickable on its own.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material.icons.rounded.Groups
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.shell.guard.R
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.layout.ContentScale

/**
 * Private to this file, so it is only composed from here. It holds just the search text; the video
 * list and every choice go back to the caller through onDismiss and onCreate. The six onCreate
 * arguments are, in order, id, title, episode, episode name, duration and type, as the card click
 * passes them.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
private fun WatchRoomCreator(
    videos: List<HomeVideoDto>,
    isWideScreen: Boolean,
    onDismiss: () -> Unit,
    onCreate: (String, String, Int, String?, Int, Int) -> Unit
) {
    // The search text is remembered, so it survives recomposition but starts empty each time the
    // dialog enters composition.
    var searchQuery by remember { mutableStateOf("") }
    // This is recomputed only when the videos list or the query changes. A blank or spaces-only
    // query gives back the same list untouched. Title and episode name match case-insensitively.
    // The episode number is matched as episode + 1, so query "3" matches index 2, but also 12, 13
    // and 23, because it is a substring test.
    val filteredVideos = remember(videos, searchQuery) {
        val query = searchQuery.trim()
        if (query.isEmpty()) videos
        else videos.filter { video ->
            video.title.contains(query, ignoreCase = true) ||
                video.episode_name.contains(query, ignoreCase = true) ||
                (video.episode + 1).toString().contains(query)
        }
    }
    // This one width cap is shared by the search field, the list and each card, so all three line
    // up on wide screens.
    val layoutMaxWidth = AppWindowLayout.secondaryContentMaxWidth(isWideScreen)
    // On wide screens the platform's default dialog width is turned off, so the content can grow
    // up to layoutMaxWidth instead of the narrower default.
    val dialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        usePlatformDefaultWidth = !isWideScreen
    )
    BasicAlertDialog(
        onDismissRequest = onDismiss,
        properties = dialogProperties
    ) {
        // The column fills the dialog and pads only the vertical safe-drawing insets. Horizontal
        // spacing comes from the page padding used below.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColors.getAppBackground())
                .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Vertical))
        ) {
            // The import action skips the list. It calls onCreate with two empty strings, -1 for
            // episode, duration and type, and a null episode name, not the fields of any video.
            CommonTopBar(
                title = stringResource(R.string.community_select_video),
                onBack = onDismiss,
                trailing = {
                    ActionPill(
                        text = stringResource(R.string.community_import),
                        subtle = false,
                        enabled = true,
                        onClick = { onCreate("", "", -1, null, -1, -1) },
                        selected = false
                    )
                }
            )
            // Typing updates searchQuery. That changes the remember key above, so the filtered
            // list is rebuilt on every keystroke. The Search IME action has no handler here; it
            // only sets the keyboard's button.
            OutlinedTextField(
                value = searchQuery,
                onValueChange = { searchQuery = it },
                placeholder = { Text(stringResource(R.string.community_search_videos)) },
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Filled.Search,
                        contentDescription = null,
                        tint = ThemeColors.getTextMain()
                    )
                },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                shape = RoundedCornerShape(Dimens.smallCornerRadius),
                modifier = Modifier
                    .padding(
                        horizontal = AppWindowLayout.pageHorizontalPadding(isWideScreen),
                        vertical = Dimens.cardPadding
                    )
                    .fillMaxWidth()
                    .widthIn(max = layoutMaxWidth)
                    .align(Alignment.CenterHorizontally),
                colors = ThemedFormUi.textFieldColors()
            )
            // The empty state covers two cases: no videos were supplied, or a query matched none.
            // For example, with the query "zzz" and no title containing it, this text replaces the
            // list.
            if (filteredVideos.isEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = Dimens.screenHorizontalPadding),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.community_empty_videos),
                        style = MaterialTheme.typography.bodyMedium,
                        color = ThemeColors.getTextSub(),
                        textAlign = TextAlign.Center
                    )
                }
                // Returning from the Column lambda stops the LazyColumn below from being composed,
                // so the empty message is the only thing under the search field.
                return@Column
            }

            // The list is capped at layoutMaxWidth and centred. Its horizontal padding matches the
            // search field's, so cards line up with the field's edges.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .widthIn(max = layoutMaxWidth)
                    .align(Alignment.CenterHorizontally),
                contentPadding = PaddingValues(
                    start = AppWindowLayout.pageHorizontalPadding(isWideScreen),
                    end = AppWindowLayout.pageHorizontalPadding(isWideScreen),
                    top = Dimens.listTopPadding,
                    bottom = Dimens.listBottomPadding
                ),
                verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
            ) {
                // The count reflects the filtered size, not the full list. Its key "video_count"
                // has no colon, so it cannot clash with the "id:episode" keys below.
                stickyHeader("video_count") {
                    // The header is painted with the app background so that cards scrolling under
                    // the pinned header do not show through it.
                    Text(
                        text = stringResource(R.string.community_video_count, filteredVideos.size),
                        style = MaterialTheme.typography.bodySmall,
                        color = ThemeColors.getTextSub(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(ThemeColors.getAppBackground())
                            .padding(vertical = Dimens.cardPadding)
                    )
                }
                // Videos with a blank id are keyed by their Int index, and the rest by the string
                // "id:episode". The two kinds never clash, but Lazy list keys must be unique, so
                // each id and episode pair is expected to appear once in the list.
                itemsIndexed(
                    items = filteredVideos,
                    key = { index, video -> if (video.id.isBlank()) index else "${video.id}:${video.episode}" }
                ) { _, video ->
                    val episodeTitle = video.episode_name.ifBlank {
                        // A blank episode name falls back to a formatted episode number that is
                        // one-based. For example, episode 0 is shown as 1.
                        stringResource(R.string.community_attach_video_episode, video.episode + 1)
                    }
                    // A card is clickable only when the video has an id. Blank-id entries still
                    // appear, with the unsupported note below, but tapping them does nothing.
                    ElevatedCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .widthIn(max = layoutMaxWidth)
                            .clickable(
                                enabled = video.id.isNotBlank(),
                                onClick = { onCreate(video.id, video.title, video.episode, video.episode_name, video.duration, video.type) }
                            ),
                        shape = RoundedCornerShape(Dimens.cardCornerRadius),
                        colors = CardDefaults.elevatedCardColors(containerColor = ThemeColors.getSurface())
                    ) {
                        Row(
                            modifier = Modifier.padding(Dimens.cardPadding),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The cover uses fixed list dimensions and Crop, so covers of
                            // different aspect ratios fill the same box.
                            AsyncCover(
                                url = video.pic,
                                title = video.title,
                                modifier = Modifier
                                    .width(Dimens.listCoverWidth)
                                    .height(Dimens.listCoverHeight),
                                cornerRadius = Dimens.smallCornerRadius,
                                scale = ContentScale.Crop
                            )
                            SpacerHelper.addWidthSpacer(12f)
                            // A weight of 1f gives the text column all the width left over by the
                            // cover, the spacers and the trailing arrow, so long titles ellipsize
                            // instead of pushing the arrow off the card.
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .wrapContentHeight(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = video.title,
                                    style = MaterialTheme.typography.bodyLarge,
                                    color = ThemeColors.getTextMain(),
                                    maxLines = 2,
                                    overflow = TextOverflow.Ellipsis,
                                    fontWeight = FontWeight.SemiBold
                                )
                                SpacerHelper.addHeightSpacer(4f)
                                Text(
                                    text = episodeTitle,
                                    style = MaterialTheme.typography.bodySmall,
                                    color = ThemeColors.getTextSub(),
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis
                                )
                                // This uses the same blank-id test that disables the card's click,
                                // so the note appears exactly on the cards that cannot be tapped.
                                if (video.id.isBlank()) {
                                    Text(
                                        text = stringResource(R.string.community_unsupported_video),
                                        style = MaterialTheme.typography.bodySmall,
                                        color = ThemeColors.getStatusDisabled()
                                    )
                                }
                            }
                            // The trailing arrow is drawn on every card, including disabled ones.
                            SpacerHelper.addWidthSpacer(8f)
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                                contentDescription = null,
                                tint = ThemeColors.getPrimary()
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The whole card is clickable whatever canJoin or the full state is, so onClick fires even for
 * rooms that cannot be joined. Those two values only change how RoomEnterAffordance and the member
 * line look.
 */
@Composable
fun RoomCard(
    room: PublicRoom,
    canJoin: Boolean,
    onClick: () -> Unit
) {
    // Fall back to the video title, then to a generic label
    val roomTitle = room.title.ifBlank { room.name }.ifBlank {
        // This generic label is used only when both title and name are blank.
        stringResource(R.string.community_attach_room_title_fallback)
    }
    // The video title uses name alone. So when a room has no title, the same name shows both as
    // the heading and on the video line.
    val videoTitle = room.name.ifBlank {
        stringResource(R.string.community_attach_video_title_fallback)
    }
    // The episode falls back to a one-based number, like the dialog does. For example,
    // room.episode 4 is formatted as 5.
    val episodeText = room.episodeName.ifBlank {
        stringResource(R.string.community_attach_video_episode, room.episode + 1)
    }
    val memberCount = room.memberCount
    val maxMembers = room.maxMembers
    // Only a positive limit counts. So 8 of 8 and 9 of 8 are full, while 3 members with maxMembers
    // 0 is never full.
    val isFull = maxMembers > 0 && memberCount >= maxMembers
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .themedCardBackground(RoundedCornerShape(Dimens.cardCornerRadius))
            .clickable(onClick = onClick)
            .padding(Dimens.cardPadding)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted title takes the row's free width, so the enter label keeps its natural
            // size and the title wraps to two lines, then ellipsizes.
            Text(
                text = roomTitle,
                modifier = Modifier.weight(1f),
                color = ThemeColors.getTextMain(),
                fontSize = Dimens.titleFontSize,
                fontWeight = Dimens.titleFontWeight,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.width(10.dp))
            RoomEnterAffordance(
                canJoin = canJoin,
                isFull = isFull
            )
        }
        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The cover uses videoTitle as its title argument, not roomTitle, so it matches the
            // video line next to it.
            AsyncCover(
                url = room.pic,
                title = videoTitle,
                modifier = Modifier.size(48.dp, 64.dp),
                cornerRadius = Dimens.smallCornerRadius,
                scale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(10.dp))
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = videoTitle,
                    color = ThemeColors.getTextMain(),
                    fontSize = Dimens.subtitleFontSize,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(3.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon, its tint and the label that follows all come from room.playing.
                    // Playing shows PlayArrow in the accent colour; paused shows Pause in the
                    // muted colour.
                    Icon(
                        imageVector = if (room.playing) Icons.Rounded.PlayArrow else Icons.Rounded.Pause,
                        contentDescription = null,
                        tint = if (room.playing) ThemeColors.getAccent() else ThemeColors.getTextMuted(),
                        modifier = Modifier.size(12.dp)
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    Text(
                        text = stringResource(
                            if (room.playing) R.string.community_room_playing else R.string.community_room_paused
                        ),
                        color = if (room.playing) ThemeColors.getAccent() else ThemeColors.getTextMuted(),
                        fontSize = Dimens.captionFontSize,
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // The episode text sits on the same line as the play state, and only this text
                    // is set to ellipsize, so long episode names are cut first.
                    Text(
                        text = episodeText,
                        color = ThemeColors.getSubText(),
                        fontSize = Dimens.captionFontSize,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                Spacer(modifier = Modifier.height(3.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The group icon and the count switch to the accent colour, and the count to
                    // semibold, only when isFull is true.
                    Icon(
                        imageVector = Icons.Rounded.Groups,
                        contentDescription = null,
                        tint = if (isFull) ThemeColors.getAccent() else ThemeColors.getSubText(),
                        modifier = Modifier.size(12.dp)
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    // Both numbers are passed raw to the string. So with no limit set, maxMembers
                    // 0 is still shown as the second value.
                    Text(
                        text = stringResource(R.string.community_room_members, memberCount, maxMembers),
                        color = if (isFull) ThemeColors.getAccent() else ThemeColors.getSubText(),
                        fontSize = Dimens.captionFontSize,
                        fontWeight = if (isFull) FontWeight.SemiBold else FontWeight.Normal,
                        maxLines = 1
                    )
                    // The red full label is added only for full rooms, with its own small gap.
                    if (isFull) {
                        Spacer(modifier = Modifier.width(5.dp))
                        Text(
                            text = stringResource(R.string.community_room_full),
                            color = ThemeColors.getRed(),
                            fontSize = Dimens.captionFontSize,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
        }
    }
}

/**
 * Only shows the enter state: it has no click handler, so taps reach whatever clickable contains
 * it, such as the RoomCard column.
 */
@Composable
fun RoomEnterAffordance(
    canJoin: Boolean,
    isFull: Boolean
) {
    // canJoin is checked first, so a room that cannot be joined gets the min text colour even when
    // it is full. For example, canJoin false with isFull true gives TextMin, and canJoin true with
    // isFull true gives the accent colour.
    val enterColor = when {
        !canJoin -> ThemeColors.getTextMin()
        isFull -> ThemeColors.getAccent()
        else -> ThemeColors.getPrimary()
    }
    // The background opacity depends only on canJoin, 0.72 versus 0.45, so a full room that is
    // still joinable keeps the stronger background.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(Dimens.smallCornerRadius))
            .background(ThemeColors.getSurface().copy(alpha = if (canJoin) 0.72f else 0.45f))
            .padding(horizontal = Dimens.cardPadding, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.community_enter_room),
            color = enterColor,
            fontSize = Dimens.captionFontSize,
            fontWeight = FontWeight.SemiBold
        )
        SpacerHelper.addWidthSpacer(5f)
        // The arrow takes the same enterColor as the text, so the two always change colour
        // together.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowForward,
            contentDescription = null,
            tint = enterColor,
            modifier = Modifier.size(15.dp)
        )
    }
}
