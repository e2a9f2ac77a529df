@file:JvmName("ProfileScreenKt")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Row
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
