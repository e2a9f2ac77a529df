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
 * A post's attachment under its text: [PostAttachmentCard] (the linked video,
 * room or favlist). A video, or the video of a room joined from the card, opens through
 * [onExtraClick] (id, name, cover, episode, source key: NavActionHandler2's order); a favlist
 * opens through [onExtraOpen].
 */
@Composable
fun defaultExtraContent(
    post: Post,
    onExtraClick: (String, String, String, String, String) -> Unit,
    @Suppress("UNUSED_PARAMETER") onAction: ((ExtraAction) -> Unit)?,
    onExtraOpen: (() -> Unit)?,
) {
    PostAttachmentCard(post, { id, name, pic, episode, _ -> onExtraClick(id, name, pic, episode.toString(), post.attachSourceKey) },
        onFavlistClick = onExtraOpen)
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
