/*
 * Saves and publishes the settings screen's extra switches, passes the other setting changes on to
 * AppSettings or to handler objects, and draws the screen's shared pieces: rows, group titles, the
 * footer link and the cache panel. SettingsExtras keeps one SettingsExtrasState in a
 * MutableStateFlow backed by its own SharedPreferences file. ensureLoaded fills it once, and each
 * write loads first, saves its key, then publishes next(state). The numeric updateSetting
 * functions narrow the screen's Double and Long values to Float and Int before passing them on.
 * cacheManageScreen reads the cache size when it enters composition, and reads it again after each
 * clear, which runs on the IO dispatcher.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.Formatter
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

// Helpers the settings screen (SettingsScreenKt.kt) calls: its rows, the guarded actions, the
// setting updates, the cache sheet and the footer link.

/** Runs a settings action; a failure is logged and the screen stays as it was. */
inline fun runGuarded(block: () -> Unit) {
    // Only Exception and its subclasses are caught, so an Error still propagates. Because the
    // function is inline, block runs in the caller's frame, and a return from the caller inside
    // block leaves without logging.
    try {
        block()
    } catch (e: Exception) {
        Log.w("Settings", "settings action failed", e)
    }
}

/** Which sources the mi-source switch serves; the screen cycles RAW -> BASE -> ALL. */
enum class SourceMode(@JvmField val value: String) { RAW("raw"), BASE("base"), ALL("all") }

/** Switches of the settings screen that [SettingsSnapshot] does not carry. */
data class SettingsExtrasState(
    @JvmField val downloadLocalEnabled: Boolean = false,
    @JvmField val gestureLeftRightEnabled: Boolean = true,
    @JvmField val gestureUpDownEnabled: Boolean = true,
    @JvmField val secureEnabled: Boolean = false,
    @JvmField val testBaseUrlEnabled: Boolean = false,
    @JvmField val miSourceEnabled: Boolean = false,
    @JvmField val miSourceMode: String = SourceMode.RAW.value,
)

/** Stores [SettingsExtrasState] in its own preferences file and publishes it whole. */
object SettingsExtras {
    /**
     * The file name every read and write below uses, always through applicationContext with
     * MODE_PRIVATE.
     */
    private const val PREFS = "lanerc_settings_extra"
    /**
     * Holds the defaults of SettingsExtrasState until ensureLoaded runs. A collector that starts
     * earlier sees the defaults first and then the stored values.
     */
    @JvmField val state = MutableStateFlow(SettingsExtrasState())
    /**
     * Volatile, so a true written on one thread is seen on others. Once it is true, ensureLoaded
     * returns without reading the file again.
     */
    @Volatile private var loaded = false

    @JvmStatic fun ensureLoaded(ctx: Context) {
        if (loaded) return
        val p = ctx.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // d supplies each default, so a key that was never written yields the same value as a
        // fresh SettingsExtrasState.
        val d = SettingsExtrasState()
        // The seven keys read here must match the ones the updateSetting functions write.
        // getString can return null, which is why the mode falls back to the default.
        state.value = SettingsExtrasState(
            downloadLocalEnabled = p.getBoolean("download_local", d.downloadLocalEnabled),
            gestureLeftRightEnabled = p.getBoolean("gesture_left_right", d.gestureLeftRightEnabled),
            gestureUpDownEnabled = p.getBoolean("gesture_up_down", d.gestureUpDownEnabled),
            secureEnabled = p.getBoolean("secure", d.secureEnabled),
            testBaseUrlEnabled = p.getBoolean("test_base_url", d.testBaseUrlEnabled),
            miSourceEnabled = p.getBoolean("mi_source", d.miSourceEnabled),
            miSourceMode = p.getString("mi_source_mode", d.miSourceMode) ?: d.miSourceMode,
        )
        // Set only after the state is published, so a caller that sees loaded as true finds the
        // stored values in state.
        loaded = true
    }

    @JvmStatic fun putBoolean(ctx: Context, key: String, value: Boolean, next: (SettingsExtrasState) -> SettingsExtrasState) {
        // Loading first makes next start from the stored values. Without it, the first write would
        // publish defaults for every other switch.
        ensureLoaded(ctx)
        // apply() updates the in-memory preferences at once and writes the file in the background,
        // so the publish below does not wait for disk.
        ctx.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
        state.value = next(state.value)
    }

    @JvmStatic fun putString(ctx: Context, key: String, value: String, next: (SettingsExtrasState) -> SettingsExtrasState) {
        ensureLoaded(ctx)
        ctx.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply()
        state.value = next(state.value)
    }
}

/** Stores the picked SAF directory (with read/write kept across restarts) as the download path: the setter. */
fun updateSettingDownloadPath(ctx: Context, uri: Uri?) { SettingsActionHandler(ctx, 22).invoke(uri) }

/**
 * The Double is narrowed to Float: 1.25 stays exactly 1.25, while 0.1 becomes the nearest Float.
 */
fun updateSettingDefaultSpeed(ctx: Context, value: Double) = AppSettings.INSTANCE.setDefaultSpeed(ctx, value.toFloat())
fun updateSettingLongPressSpeed(ctx: Context, value: Double) { SettingsActionHandler(ctx, 7).invoke(value.toFloat()) } // the setter
/**
 * toInt() keeps the low 32 bits of a Long, so 2147483648 becomes -2147483648. The same applies to
 * the retention days and search threads below.
 */
fun updateSettingDoubleTapSeekSec(ctx: Context, value: Long) { SettingsActionHandler(ctx, 9).invoke(value.toInt()) } // the setter
fun updateSettingHistoryRetentionDays(ctx: Context, value: Long) = AppSettings.INSTANCE.setHistoryRetentionDays(ctx, value.toInt())
/**
 * Every kind other than MPV takes the second handler.
 */
fun updateSettingPlayerEngine(ctx: Context, kind: EngineKind) { ContextInvoker(ctx, if (kind == EngineKind.MPV) 11 else 10).invoke() } // the setters
fun updateSettingSearchThreads(ctx: Context, value: Long) = AppSettings.INSTANCE.setSearchThreads(ctx, value.toInt())
/**
 * enabled only picks one of two handlers; the Boolean itself is not passed on.
 */
fun updateSettingBackgroundPlayEnabled(ctx: Context, enabled: Boolean) { ContextInvoker(ctx, if (enabled) 13 else 12).invoke() } // the setters

/**
 * Each switch writes its key and copies the same field into the published state. The key must be
 * the one ensureLoaded reads, or the value shown after a restart will differ from the one shown
 * now.
 */
fun updateSettingDownloadLocalEnabled(ctx: Context, enabled: Boolean) =
    SettingsExtras.putBoolean(ctx, "download_local", enabled) { it.copy(downloadLocalEnabled = enabled) }
fun updateSettingGestureLeftRightEnabled(ctx: Context, enabled: Boolean) =
    SettingsExtras.putBoolean(ctx, "gesture_left_right", enabled) { it.copy(gestureLeftRightEnabled = enabled) }
fun updateSettingGestureUpDownEnabled(ctx: Context, enabled: Boolean) =
    SettingsExtras.putBoolean(ctx, "gesture_up_down", enabled) { it.copy(gestureUpDownEnabled = enabled) }
fun updateSettingSecureEnabled(ctx: Context, enabled: Boolean) =
    SettingsExtras.putBoolean(ctx, "secure", enabled) { it.copy(secureEnabled = enabled) }
fun updateSettingTestBaseUrlEnabled(ctx: Context, enabled: Boolean) =
    SettingsExtras.putBoolean(ctx, "test_base_url", enabled) { it.copy(testBaseUrlEnabled = enabled) }
fun updateSettingMiSourceEnabled(ctx: Context, enabled: Boolean) =
    SettingsExtras.putBoolean(ctx, "mi_source", enabled) { it.copy(miSourceEnabled = enabled) }
/**
 * Any string is stored and published as given; nothing here limits it to the SourceMode values.
 */
fun updateSettingMiSourceMode(ctx: Context, mode: String) =
    SettingsExtras.putString(ctx, "mi_source_mode", mode) { it.copy(miSourceMode = mode) }

/** One settings row: icon, title, optional description, then a trailing slot or a chevron. */
@Composable
fun settingsRow(
    iconResId: Int,
    title: String,
    desc: String? = null,
    showChevron: Boolean = true,
    trailing: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // clickable is added only when onClick is given, so a row without an action takes no taps and
    // shows no ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(iconResId), contentDescription = null, tint = ThemeColors.accent, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column all the space the icon and the trailing part leave,
        // which pushes trailing to the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = ThemeColors.TextMain, fontSize = 15.sp)
            if (!desc.isNullOrEmpty()) {
                Text(desc, color = ThemeColors.subText, fontSize = 12.sp, lineHeight = 16.sp)
            }
        }
        // A trailing slot takes precedence over the chevron. showChevron matters only when
        // trailing is null; with neither, the row ends at the text.
        if (trailing != null) {
            trailing()
        } else if (showChevron) {
            Icon(Icons.Filled.ChevronRight, contentDescription = null, tint = ThemeColors.hint, modifier = Modifier.size(18.dp))
        }
    }
}

/** Group heading above a block of settings rows. */
@Composable
fun SettingsGroupTitle(title: String, topPadding: Dp = 16.dp, paddingTop: Dp = topPadding) {
    // Only paddingTop reaches the modifier. It defaults to topPadding, so either argument sets the
    // top gap, and paddingTop wins when both are passed.
    Text(
        title,
        color = ThemeColors.subText,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = paddingTop, bottom = 6.dp),
    )
}

/** Footer link to the project page; shows nothing while no address is configured. */
@Composable
fun GithubLink(modifier: Modifier = Modifier) {
    val ctx = LocalContext.current
    val url = stringResource(R.string.settings_github_url)
    if (url.isBlank()) return
    // startActivity runs inside runGuarded, so an ActivityNotFoundException, when no app can open
    // the link, is logged. FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not
    // an activity.
    Text(
        "GitHub",
        color = ThemeColors.accent,
        fontSize = 13.sp,
        textAlign = TextAlign.Center,
        modifier = modifier
            .fillMaxWidth()
            .clickable { runGuarded { ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) } }
            .padding(vertical = 12.dp),
    )
}

/**
 * Cache management: shows how much the app's cache folders hold and clears them. In sheet mode
 * ([isSheet]) it is drawn without a header, and closing only calls [onBack].
 */
@Composable
fun cacheManageScreen(mainViewModel: Any?, isSheet: Boolean, onBack: () -> Unit) {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    var size by remember { mutableStateOf<Long?>(null) }
    // Keyed on Unit, the query runs once each time the screen enters composition, not on
    // recomposition. If the screen leaves first, the effect is cancelled.
    LaunchedEffect(Unit) {
        size = AppHelper.kindTwo.queryCacheSize(ctx)
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        // The back text exists only outside sheet mode, and tapping it calls onBack and nothing
        // else.
        if (!isSheet) {
            Text(
                stringResource(R.string.action_back),
                color = ThemeColors.accent,
                fontSize = 14.sp,
                modifier = Modifier.clickable { onBack() }.padding(vertical = 10.dp),
            )
        }
        Text(stringResource(R.string.settings_cache_manage), color = ThemeColors.TextMain, fontSize = 16.sp,
            fontWeight = FontWeight.Bold, modifier = Modifier.padding(horizontal = 4.dp, vertical = 6.dp))
        // formatShortFileSize renders the byte count in a short unit form, such as 1.2 MB, in the
        // device locale.
        Text(size?.let { Formatter.formatShortFileSize(ctx, it) } ?: "…", color = ThemeColors.subText, fontSize = 13.sp,
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp))
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Box(
                modifier = Modifier.weight(1f).clip(RoundedCornerShape(10.dp)).background(ThemeColors.redSoft)
                    .clickable {
                        // The coroutine belongs to the composition's scope. Leaving the screen
                        // cancels a clear that is still running, and its result is then never
                        // shown.
                        scope.launch {
                            // The clear (its caches only, the image loader's too), then its size.
                            withContext(Dispatchers.IO) { CacheClearer(ctx, true)(this) }
                            // Queried again after the clear returns, so the shown size is what is
                            // left, not an assumed zero.
                            size = AppHelper.kindTwo.queryCacheSize(ctx)
                        }
                    }
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(stringResource(R.string.profile_list_clear_cache), color = ThemeColors.accent, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
