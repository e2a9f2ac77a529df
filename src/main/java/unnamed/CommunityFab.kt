/*
 * Shows a server-maintenance banner at the top of the screen, driven by RemoteConfigManager's
 * status flow. The banner appears when status.e is true, status.a is false and the user has not
 * closed it in this composition. It holds a warning icon, the maintenance text and a close button,
 * with a LinkText below that renders status.markdownHref. Closing it only flips a local flag, so
 * the remote status is untouched. Appearing and disappearing animate with fade plus vertical
 * expand or shrink.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/** 顶部常驻的服务器维护提示横条。 */
@Composable
fun ServiceUnavailableBar(modifier: Modifier = Modifier) {
    // Collection pauses while the lifecycle is below STARTED. Each new status value recomposes the
    // banner and re-evaluates its visibility.
    val status by RemoteConfigManager.status.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    /** 当前会话里用户主动关掉了（不记忆） */
    var dismissed by remember { mutableStateOf(false) }

    // A status change alone can hide or reshow the banner. After a dismissal, no status change
    // brings it back while this composition lasts.
    AnimatedVisibility(
        visible = status.e && !status.a && !dismissed,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically(),
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(MyTop10Colors.SurfaceHighest)
                .windowInsetsPadding(WindowInsets.statusBars),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, end = 8.dp, top = 8.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has no content description because the text beside it already carries
                // the message for accessibility.
                Icon(
                    imageVector = Icons.Outlined.Warning,
                    contentDescription = null,
                    tint = MyTop10Colors.Accent,
                    modifier = Modifier.size(18.dp),
                )
                Spacer(Modifier.width(8.dp))
                // Weight 1f gives the text all the row space left after the icon, so long text
                // wraps instead of pushing the close button off the row.
                Text(
                    text = SettingsStatus.SERVER_MAINTENANCE.value,
                    style = MyTop10Typography.BodySmall,
                    color = MyTop10Colors.TextPrimary,
                    modifier = Modifier.weight(1f),
                )
                // Only the local flag changes here. Nothing is reported to RemoteConfigManager.
                IconButton(onClick = { dismissed = true }) {
                    Icon(
                        imageVector = Icons.Outlined.Close,
                        contentDescription = "关闭",
                        tint = MyTop10Colors.TextSecondary,
                        modifier = Modifier.size(18.dp),
                    )
                }
            }
            // The status field markdownHref is passed as the responseJson argument and drawn with
            // accent-colored links under the warning row.
            LinkText(
                responseJson = status.markdownHref,
                modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 8.dp, top = 2.dp),
                style = MyTop10Typography.ExplanationCard,
                color = MyTop10Colors.ExplanationText,
                linkColor = MyTop10Colors.Accent,
            )
        }
    }
}
