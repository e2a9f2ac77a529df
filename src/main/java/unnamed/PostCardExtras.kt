package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.shell.guard.R

/** Where a post card is shown: in a feed list, or as the head of the post's detail page. */
enum class PostDetailTab(val headingSpacing: Dp, val headingFontSize: TextUnit, val headingLineHeight: TextUnit) {
    List(4.dp, 15.sp, 21.sp),
    Detail(8.dp, 18.sp, 25.sp),
}

/** What a tap on a post's attachment asks the screen to do besides opening a video. */
sealed class ExtraAction {
    /** Join the watch-together room the post links. */
    data class JoinRoom(val roomId: String) : ExtraAction()
}

/**
 * A post's attachment under its text: the linked video, room or favlist. A video opens through
 * [onExtraClick] (id, name, cover, source key, room id), a room asks [onAction] to join it, a
 * favlist opens through [onExtraOpen].
 */
@Composable
fun defaultExtraContent(
    post: Post,
    onExtraClick: (String, String, String, String, String) -> Unit,
    onAction: ((ExtraAction) -> Unit)?,
    onExtraOpen: (() -> Unit)?,
) {
    val title = when (post.attachType) {
        "favlist" -> post.favlistAttach?.folderName?.takeUnless { it.isBlank() }
            ?: stringResource(R.string.community_attach_favlist_title_fallback)
        else -> post.attachVideoName.ifBlank { stringResource(R.string.community_attach_video_title_fallback) }
    }
    val subtitle = when (post.attachType) {
        "room" -> stringResource(R.string.community_attach_room_go)
        "video" -> stringResource(R.string.community_attach_video_episode, post.attachEpisode + 1)
        else -> ""
    }
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(ThemeColors.cardBackgroundAlt)
            .clickable {
                when (post.attachType) {
                    "room" -> onAction?.invoke(ExtraAction.JoinRoom(post.attachRoomId))
                    "favlist" -> onExtraOpen?.invoke()
                    else -> onExtraClick(post.attachVideoId, post.attachVideoName, post.attachVideoPic, post.attachSourceKey, post.attachRoomId)
                }
            }
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (post.attachVideoPic.isNotBlank()) {
            AsyncImage(model = post.attachVideoPic, contentDescription = title, contentScale = ContentScale.Crop,
                modifier = Modifier.size(width = 40.dp, height = 54.dp).clip(RoundedCornerShape(6.dp)))
            Spacer(Modifier.width(10.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(title, color = ThemeColors.textMain, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1,
                overflow = TextOverflow.Ellipsis)
            if (subtitle.isNotBlank()) Text(subtitle, color = ThemeColors.subText, fontSize = 11.sp, maxLines = 1)
        }
    }
}

/**
 * The cells of a post's image grid: [columns] square cells a row with [gap] between them; the last
 * cell shown carries "+[extra]" when more images exist than are shown. A tap opens the image's
 * index through [onClick]; [imageLabelOf] may caption a cell.
 */
@Composable
fun BoxWithConstraintsScope.PostImageGridContent(
    gap: Dp,
    display: List<String>,
    columns: Int,
    extra: Int,
    onClick: ((Int) -> Unit)?,
    imageLabelOf: (Int) -> String?,
) {
    val cell = (maxWidth - gap * (columns - 1)) / columns
    Column(verticalArrangement = Arrangement.spacedBy(gap)) {
        display.chunked(columns).forEachIndexed { row, urls ->
            Row(horizontalArrangement = Arrangement.spacedBy(gap)) {
                urls.forEachIndexed { col, id ->
                    val index = row * columns + col
                    Box(
                        Modifier.size(cell).clip(RoundedCornerShape(8.dp)).background(ThemeColors.cardBackgroundAlt)
                            .then(if (onClick != null) Modifier.clickable { onClick(index) } else Modifier),
                    ) {
                        AsyncImage(model = if (id.startsWith("http")) id else CommunityApi.getImageUrl(id), contentDescription = null,
                            contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
                        imageLabelOf(index)?.let {
                            Text(it, Modifier.align(Alignment.BottomStart).background(Color.Black.copy(alpha = 0.45f))
                                .padding(horizontal = 4.dp, vertical = 1.dp), color = Color.White, fontSize = 10.sp)
                        }
                        if (extra > 0 && index == display.size - 1) {
                            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)), contentAlignment = Alignment.Center) {
                                Text("+$extra", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                            }
                        }
                    }
                }
            }
        }
    }
}
