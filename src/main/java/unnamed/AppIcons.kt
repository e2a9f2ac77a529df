package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.rounded.Send
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.CardGiftcard
import androidx.compose.material.icons.rounded.ChatBubble
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Email
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FilterAlt
import androidx.compose.material.icons.rounded.FullscreenExit
import androidx.compose.material.icons.rounded.Fullscreen
import androidx.compose.material.icons.rounded.History
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.Image
import androidx.compose.material.icons.rounded.Mood
import androidx.compose.material.icons.rounded.MoreHoriz
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material.icons.rounded.Palette
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PersonAdd
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material.icons.rounded.StarBorder
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material.icons.rounded.Subtitles
import androidx.compose.material.icons.rounded.SwapVert
import androidx.compose.material.icons.rounded.Terminal
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * App-wide mapping from each app icon key to a rounded Material vector ([icons]); the icon set the
 * theme picks (provided through [LocalAppIcons]) may override a slot.
 */
object AppIcons {
    // Static local: changing the provided value recomposes the whole subtree rather than tracking
    // readers, fitting a value that rarely changes.
    @JvmField val LocalAppIcons = staticCompositionLocalOf { findIconSet("default") }

    // Back, send and right arrow use auto-mirrored variants so they flip in right-to-left
    // layouts; others stay fixed. Comment and community deliberately share the chat bubble.
    // Every key must appear here, or lookups for it find nothing.
    @JvmField val icons: Map<AppIcon, ImageVector> = mapOf(
        AppIcon.BACK to Icons.AutoMirrored.Rounded.ArrowBack, AppIcon.CLOSE to Icons.Rounded.Close,
        AppIcon.SEARCH to Icons.Rounded.Search, AppIcon.SETTINGS to Icons.Rounded.Settings,
        AppIcon.SHARE to Icons.Rounded.Share, AppIcon.DOWNLOAD to Icons.Rounded.Download,
        AppIcon.LIKE to Icons.Rounded.FavoriteBorder, AppIcon.LIKE_FILLED to Icons.Rounded.Favorite,
        AppIcon.COMMENT to Icons.Rounded.ChatBubble, AppIcon.STAR to Icons.Rounded.StarBorder,
        AppIcon.STAR_FILLED to Icons.Rounded.Star, AppIcon.PLAY to Icons.Rounded.PlayArrow,
        AppIcon.PAUSE to Icons.Rounded.Pause, AppIcon.FULLSCREEN to Icons.Rounded.Fullscreen,
        AppIcon.FULLSCREEN_EXIT to Icons.Rounded.FullscreenExit, AppIcon.DANMAKU to Icons.Rounded.Subtitles,
        AppIcon.SEND to Icons.AutoMirrored.Rounded.Send, AppIcon.EMOJI to Icons.Rounded.Mood,
        AppIcon.ADD to Icons.Rounded.Add, AppIcon.MORE to Icons.Rounded.MoreHoriz,
        AppIcon.HISTORY to Icons.Rounded.History, AppIcon.HOME to Icons.Rounded.Home,
        AppIcon.COMMUNITY to Icons.Rounded.ChatBubble, AppIcon.WELFARE to Icons.Rounded.CardGiftcard,
        AppIcon.PROFILE to Icons.Rounded.Person, AppIcon.THEME to Icons.Rounded.Palette,
        AppIcon.EDIT to Icons.Rounded.Edit, AppIcon.DELETE to Icons.Rounded.Delete,
        AppIcon.REFRESH to Icons.Rounded.Refresh, AppIcon.FILTER to Icons.Rounded.FilterAlt,
        AppIcon.SORT to Icons.Rounded.SwapVert, AppIcon.NOTICE to Icons.Rounded.Notifications,
        AppIcon.MESSAGE to Icons.Rounded.Email, AppIcon.FOLLOW to Icons.Rounded.PersonAdd,
        AppIcon.CHECK to Icons.Rounded.Check, AppIcon.ARROW_RIGHT to Icons.AutoMirrored.Rounded.KeyboardArrowRight,
        AppIcon.IMAGE to Icons.Rounded.Image,
    )

    /** The slot's icon: the icon set's override, else the default. */
    @Composable
    fun of(slot: AppIcon): ImageVector = LocalAppIcons.current.slots[slot] as ImageVector? ?: icons.getValue(slot)

    /** The slot's icon: the icon set's override, else [fallback]. */
    @Composable
    fun of(slot: AppIcon, fallback: ImageVector): ImageVector = LocalAppIcons.current.slots[slot] as ImageVector? ?: fallback

    /** The tint an icon is drawn with; icon sets keep the caller's colour. */
    @Composable
    fun tint(color: Color): Color {
        LocalAppIcons.current
        return color
    }

    /** [of] and [tint] for compiled-form callers that hold the [Composer]: run in that composer. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> inComposer(composer: Composer, read: @Composable () -> T): T = (read as (Composer, Int) -> T).invoke(composer, 0)
    @JvmStatic fun iconFor(slot: AppIcon, composer: Composer, changed: Int): ImageVector = inComposer(composer) { of(slot) }
    @JvmStatic fun iconOrDefault(slot: AppIcon, fallback: ImageVector, composer: Composer): ImageVector = inComposer(composer) { of(slot, fallback) }
    @JvmStatic fun tintFor(color: Color, composer: Composer, changed: Int): Color = inComposer(composer) { tint(color) }

    val More: ImageVector @Composable get() = of(AppIcon.MORE)
    val Liked: ImageVector @Composable get() = of(AppIcon.LIKE_FILLED)
    val Edit: ImageVector @Composable get() = of(AppIcon.EDIT)
    val ChevronRight: ImageVector @Composable get() = of(AppIcon.ARROW_RIGHT)
    val Terminal: ImageVector get() = Icons.Rounded.Terminal
}
