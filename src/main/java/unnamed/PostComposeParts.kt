package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONArray
import org.json.JSONObject

/** Where a picked image stands: waiting, uploading, uploaded (its server id in [ImageItem.path]) or failed. */
enum class UploadState { PENDING, UPLOADING, DONE, FAILED }

/** A list that loads once: loading, loaded or failed (Idle before it starts). */
enum class LoadState { Idle, LOADING, UPLOADING, DONE, FAILED }

/** An image of the post being written: a local id, its picture, its upload state, server id and failure message. */
data class ImageItem(
    val id: Int,
    val uri: Uri,
    val state: UploadState = UploadState.PENDING,
    val path: String = "",
    val message: String = "",
)

/** The outcome of sending a post: whether it waits for review, and a message for the author (new badges). */
data class ShareResult(val pending: Boolean, val message: String?)

/** A failed community request as an exception, carrying the server's message. */
class ApiErrorMessage(message: String) : Exception(message)

/** A post as the editor loads it for editing. */
data class EditablePost(
    val title: String,
    val content: String,
    val categoryId: String,
    val attachType: String,
    val attachId: String,
    val attachTitle: String,
    val attachCover: String,
    val attachSourceKey: String,
    val attachIndex: Int,
    val attachExtra: String,
    val favlist: FavoriteAttachment?,
    val isOwn: Boolean,
    val images: List<EditableImage>,
)

/** An image already on a post: its server id and address. */
data class EditableImage(val id: String, val url: String)

/** Image addresses as the image loader takes them: the address and the headers it needs (none for the app's server). */
object ServerUrls {
    class ParsedUrl(val url: String, val headers: Map<String, String>)

    fun parseUrl(url: String): ParsedUrl = ParsedUrl(url, emptyMap())
}

/** Loads post [postId] to edit it. */
suspend fun CommunityApi.fetchPostForEdit(postId: String): ApiResult<EditablePost> =
    when (val r = communityCall(CommunityPostRequest(postId, null))) {
        is ApiSuccess<*> -> (r.data as Post).let { p ->
            ApiSuccess(EditablePost(
                p.heading, p.text, p.category?.id ?: "", p.attachType, p.attachVideoId, p.attachVideoName, p.attachVideoPic,
                p.attachSourceKey, p.attachEpisode, p.attachRoomId, p.favlistAttach, p.mine,
                p.images.filterIsInstance<String>().map { EditableImage(it, getImageUrl(it)) },
            ))
        }
        is ApiError -> r
    }

/**
 * Sends a new post, or the edit of post [postId]: title, text, category, the uploaded image ids and
 * the attachment (a room's id goes in [attachExtra]; a favlist travels as JSON).
 */
suspend fun CommunityApi.submitPost(
    postId: String, title: String, content: String, categoryId: String, imageIds: List<String>,
    attachType: String, attachId: String, attachTitle: String, attachCover: String, attachSourceKey: String,
    attachIndex: Int, attachExtra: String, favlist: FavoriteAttachment?,
): ApiResult<ShareResult> {
    val attachJson = favlist?.let { f ->
        JSONObject().put("folderName", f.folderName).put("count", f.count).put("items", JSONArray(
            f.items.filterIsInstance<FavlistItem>().map { JSONObject().put("videoId", it.videoId).put("name", it.name).put("pic", it.pic).put("sourceKey", it.sourceKey) }
        )).toString()
    } ?: ""
    val r = if (postId.isEmpty()) {
        communityCall(CreatePostRequest(content, title, ArrayList(imageIds), categoryId, attachType, attachId, attachTitle, attachCover,
            attachSourceKey, attachIndex, attachExtra, attachJson, null))
    } else {
        // The edit (CreatePostCoroutine: every field, the attachment's too, to /community/posts/{id}).
        communityCall(CreatePostCoroutine(content, title, ArrayList(imageIds), categoryId, attachType, attachId, attachTitle, attachCover,
            attachSourceKey, attachIndex, attachExtra, attachJson, postId, null))
    }
    return when (r) {
        is ApiSuccess<*> -> (r.data as BadgeResult).let { ApiSuccess(ShareResult(it.status == "pending", BadgeUi.joinBadgeNames(it.newBadges))) }
        is ApiError -> r
    }
}

/** A text field in the app's colours with [label] as its placeholder. */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier.fillMaxWidth(),
    singleLine: Boolean = false,
) {
    OutlinedTextField(value = value, onValueChange = onValueChange, modifier = modifier, singleLine = singleLine,
        placeholder = { Text(label) }, colors = ThemedFormUi.textFieldColors())
}

/** A column that scrolls when its content is taller than the screen. */
@Composable
fun ComposeScrollColumn(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier.verticalScroll(rememberScrollState()), content = content)
}

/** The community screens' top bar: a navigation button, the title, and an [action] at the end. */
@Composable
fun CommunityTopBar(
    title: String,
    navigationLabel: String,
    navigationIcon: ImageVector,
    onNavigationClick: () -> Unit,
    action: @Composable () -> Unit = {},
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onNavigationClick) { Icon(navigationIcon, navigationLabel, tint = ThemeColors.textMain) }
        Text(title, Modifier.weight(1f), color = ThemeColors.textMain, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        action()
    }
}
