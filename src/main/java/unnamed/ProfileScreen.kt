@file:JvmName("ProfileScreenKt")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The manual update check on the profile page: fetches the remote config again and compares its
 * update block with this build (version code 15). [DefaultSentinel.INSTANCE_A] means this is the
 * latest version, [DefaultSentinel.INSTANCE_B] that the check failed.
 */
suspend fun checkSoftUpdate(context: Context?): CheckResult {
    if (context != null) RemoteConfigManager.syncConfig(context, false)
    if (RemoteConfigManager.status.value.lastError.isNotBlank()) return DefaultSentinel.INSTANCE_B
    val u = RemoteConfigManager.config.value.update
    return if (u.latestVersionCode > 15 && u.downloadUrl.isNotBlank()) {
        HasNewVersion(u.latestVersionName.ifBlank { u.latestVersionCode.toString() })
    } else {
        DefaultSentinel.INSTANCE_A
    }
}

/** The muted chevron at the end of a profile or settings row (ComposableRouter 0 and 4, ComposeStateSwitchLambda). */
@Composable
fun trailingChevron() {
    Icon(Icons.AutoMirrored.Rounded.KeyboardArrowRight, null, Modifier.size(20.dp), tint = ThemeColors.getChevronGray())
}

/** A settings row's value: its grey text, then the chevron (ComposeStateSwitchLambda 3 to 10). */
@Composable
fun TrailingTextChevron(text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        trailingText(text)
        trailingChevron()
    }
}

/** A card of the profile page's rows (restarted by TextContextMenuLambda 3): [content] on the settings card background. */
@Composable
fun listCard(modifier: Modifier, content: @Composable () -> Unit) {
    SettingsCard(modifier) { content() }
}

/**
 * The clear-cache sheet (ComposeLambda8 case 8 restarts it; ComposeContentLambda 3 passes the profile page's clear
 * action): the sizes [breakdown] holds (CacheSizeCollector's data, image and WebView caches), then a button that runs
 * [onClear].
 */
@Composable
fun clearCacheSheet(breakdown: CacheBreakdown, onClear: () -> Unit) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val size = { bytes: Long -> android.text.format.Formatter.formatShortFileSize(context, bytes) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)) {
        SheetTitleBlock("\u6e05\u9664\u7f13\u5b58")
        listOf("\u6570\u636e\u7f13\u5b58" to breakdown.repoBytes, "\u56fe\u7247\u7f13\u5b58" to breakdown.imageBytes,
            "\u7f51\u9875\u7f13\u5b58" to breakdown.webBytes).forEach { (label, bytes) ->
            Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                Text(label, Modifier.weight(1f), color = ThemeColors.getSubText())
                Text(size(bytes), color = ThemeColors.getTextMain())
            }
        }
        PrimaryButton("\u6e05\u9664 " + size(breakdown.repoBytes + breakdown.imageBytes + breakdown.webBytes), true,
            ThemeColors.getRed(), onClear)
    }
}
