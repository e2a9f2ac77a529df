package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.ArrowBackKt;
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRightKt;
import androidx.compose.material.icons.automirrored.rounded.SendKt;
import androidx.compose.material.icons.rounded.AddKt;
import androidx.compose.material.icons.rounded.CardGiftcardKt;
import androidx.compose.material.icons.rounded.ChatBubbleKt;
import androidx.compose.material.icons.rounded.CheckKt;
import androidx.compose.material.icons.rounded.CloseKt;
import androidx.compose.material.icons.rounded.DeleteKt;
import androidx.compose.material.icons.rounded.DownloadKt;
import androidx.compose.material.icons.rounded.EditKt;
import androidx.compose.material.icons.rounded.EmailKt;
import androidx.compose.material.icons.rounded.FavoriteBorderKt;
import androidx.compose.material.icons.rounded.FavoriteKt;
import androidx.compose.material.icons.rounded.FilterAltKt;
import androidx.compose.material.icons.rounded.FullscreenExitKt;
import androidx.compose.material.icons.rounded.FullscreenKt;
import androidx.compose.material.icons.rounded.HistoryKt;
import androidx.compose.material.icons.rounded.HomeKt;
import androidx.compose.material.icons.rounded.ImageKt;
import androidx.compose.material.icons.rounded.MoodKt;
import androidx.compose.material.icons.rounded.MoreHorizKt;
import androidx.compose.material.icons.rounded.NotificationsKt;
import androidx.compose.material.icons.rounded.PaletteKt;
import androidx.compose.material.icons.rounded.PauseKt;
import androidx.compose.material.icons.rounded.PersonAddKt;
import androidx.compose.material.icons.rounded.PersonKt;
import androidx.compose.material.icons.rounded.PlayArrowKt;
import androidx.compose.material.icons.rounded.RefreshKt;
import androidx.compose.material.icons.rounded.SearchKt;
import androidx.compose.material.icons.rounded.SettingsKt;
import androidx.compose.material.icons.rounded.ShareKt;
import androidx.compose.material.icons.rounded.StarBorderKt;
import androidx.compose.material.icons.rounded.StarKt;
import androidx.compose.material.icons.rounded.SubtitlesKt;
import androidx.compose.material.icons.rounded.SwapVertKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * App-wide mapping from each app icon key to a rounded Material vector.
 */
public abstract class AppIcons {
    public static final Object icons;
    public static final ProvidableCompositionLocal LocalAppIcons;

    static {
        // Back, send and right arrow use auto-mirrored variants so they flip in right-to-left
        // layouts; others stay fixed. Comment and community deliberately share the chat bubble.
        // Every key must appear here, or lookups for it find nothing.
        kotlin.Pair[] entries = new kotlin.Pair[]{new kotlin.Pair(AppIcon.BACK, ArrowBackKt.getArrowBack(Icons.AutoMirrored.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.CLOSE, CloseKt.getClose(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.SEARCH, SearchKt.getSearch(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.SETTINGS, SettingsKt.getSettings(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.SHARE, ShareKt.getShare(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.DOWNLOAD, DownloadKt.getDownload(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.LIKE, FavoriteBorderKt.getFavoriteBorder(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.LIKE_FILLED, FavoriteKt.getFavorite(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.COMMENT, ChatBubbleKt.getChatBubble(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.STAR, StarBorderKt.getStarBorder(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.STAR_FILLED, StarKt.getStar(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.PLAY, PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.PAUSE, PauseKt.getPause(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.FULLSCREEN, FullscreenKt.getFullscreen(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.FULLSCREEN_EXIT, FullscreenExitKt.getFullscreenExit(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.DANMAKU, SubtitlesKt.getSubtitles(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.SEND, SendKt.getSend(Icons.AutoMirrored.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.EMOJI, MoodKt.getMood(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.ADD, AddKt.getAdd(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.MORE, MoreHorizKt.getMoreHoriz(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.HISTORY, HistoryKt.getHistory(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.HOME, HomeKt.getHome(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.COMMUNITY, ChatBubbleKt.getChatBubble(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.WELFARE, CardGiftcardKt.getCardGiftcard(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.PROFILE, PersonKt.getPerson(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.THEME, PaletteKt.getPalette(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.EDIT, EditKt.getEdit(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.DELETE, DeleteKt.getDelete(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.REFRESH, RefreshKt.getRefresh(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.FILTER, FilterAltKt.getFilterAlt(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.SORT, SwapVertKt.getSwapVert(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.NOTICE, NotificationsKt.getNotifications(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.MESSAGE, EmailKt.getEmail(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.FOLLOW, PersonAddKt.getPersonAdd(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.CHECK, CheckKt.getCheck(Icons.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.ARROW_RIGHT, KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Rounded.INSTANCE)), new kotlin.Pair(AppIcon.IMAGE, ImageKt.getImage(Icons.Rounded.INSTANCE))};
        // Built once at class load; later map changes are not expected.
        icons = kotlin.collections.MapsKt.mapOf(entries);
        // Static local: changing the provided value recomposes the whole subtree rather than
        // tracking readers, fitting a value that rarely changes.
        LocalAppIcons = CompositionLocalKt.staticCompositionLocalOf((kotlin.jvm.functions.Function0<IconPickerState>) () -> ThemeIconSetKt.findIconSet("default"));
    }
}
