/*
 * Decides whether to show an optional-update dialog and draws it with Compose. SoftUpdateGate
 * reads the remote update config and compares its latest version code with the running code 15. It
 * stays hidden if that version was ignored for good in shared preferences, or was already shown
 * automatically in this process, as recorded in shownVersion. When shown, a card dialog holds an
 * optional header image, the release notes and up to three buttons built by the helper
 * composables. When the download method is "inapp", updateButtonText makes the primary label
 * follow the download state.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.decode.BitmapFactoryDecoder
import coil.request.ImageRequest
import com.shell.guard.R

// Version code whose dialog was already shown automatically in this process.
@JvmField var shownVersion: Int? = null

/**
 * When disabled, the gradient is drawn at lower alpha and no click handler is attached, so taps do
 * nothing. The horizontal padding comes before the clip and background, so it acts as a margin;
 * the vertical padding comes after them and enlarges the tinted area.
 */
@Composable
fun PrimaryGradientButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val base = ThemeColors.red
    val colors = if (enabled) listOf(base, base.copy(alpha = 0.85f))
    else listOf(base.copy(alpha = 0.5f), base.copy(alpha = 0.42f))
    Box(
        Modifier.fillMaxWidth().padding(horizontal = 24.dp)
            .clipRounded(16f)
            .background(Brush.horizontalGradient(colors))
            .then(if (enabled) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center
    ) {
        // The alpha copy binds only to the else branch: enabled text uses onRed unchanged, and
        // disabled text uses onDark at 0.95 alpha.
        Text(
            text = text,
            color = if (enabled) ThemeColors.onRed else ThemeColors.onDark
                .copy(alpha = 0.95f),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun SecondaryButton(text: String, onClick: () -> Unit) {
    val bg = if ((ThemeColors2.LOCAL_SCHEME.current as ThemeSettings).isDark) ThemeColors.borderLight
    else ThemeColors.backgroundPage
    Box(
        Modifier.fillMaxWidth().padding(horizontal = 24.dp)
            .clipRounded(14f)
            .background(bg)
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = ThemeColors.red,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun ReleaseNotesBox(notes: String) {
    // Each line loses a leading "-", then a "•", plus surrounding spaces, and blank lines are
    // dropped. For example, " - Fixed crash\n\n• New icon" gives ["Fixed crash", "New icon"]. The
    // list is rebuilt only when notes changes.
    val noteLines = remember(notes) {
        notes.split('\n')
            .map { it.trim().removePrefix("-").removePrefix("•").trim() }
            .filter { it.isNotBlank() }
    }
    val bg = if ((ThemeColors2.LOCAL_SCHEME.current as ThemeSettings).isDark) ThemeColors.borderLight
    else ThemeColors.backgroundPage
    // The box stays between 100 and 180 dp high, so longer notes scroll inside it instead of
    // growing the dialog.
    Box(
        Modifier.fillMaxWidth().padding(horizontal = 24.dp)
            .heightIn(min = 100.dp, max = 180.dp)
            .clipRounded(14f)
            .background(bg)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 14.dp, vertical = 12.dp),
        ) {
            // Empty or all-blank notes show a localized placeholder instead of bullets.
            if (noteLines.isEmpty()) {
                Text(
                    text = stringResource(R.string.soft_update_v2_release_notes_empty),
                    color = ThemeColors.textMain.copy(alpha = 0.78f),
                    fontSize = 13.sp,
                    lineHeight = 21.sp,
                )
            } else {
                noteLines.forEachIndexed { index, line ->
                    if (index > 0) Spacer(Modifier.height(6.dp))
                    Text(
                        text = "·  $line",
                        color = ThemeColors.textMain.copy(alpha = 0.85f),
                        fontSize = 13.sp,
                        lineHeight = 21.sp,
                    )
                }
            }
        }
    }
}

@Composable
fun UpdateHeaderImage(imageUrl: String, isAnimated: Boolean) {
    val context = LocalContext.current
    // The request is remembered per url, animation flag and context, so recompositions reuse one
    // request.
    val request = remember(imageUrl, isAnimated, context) {
        val builder = ImageRequest.Builder(context)
        builder.data(imageUrl)
        builder.crossfade(false)
        // Animated and static loads use separate memory cache keys, so a cached still frame cannot
        // satisfy an animated request. A cached "#static" entry, if present, serves as the
        // animated load's placeholder.
        if (isAnimated) {
            builder.memoryCacheKey("$imageUrl#animated")
            builder.placeholderMemoryCacheKey("$imageUrl#static")
        } else {
            builder.memoryCacheKey("$imageUrl#static")
            builder.decoderFactory(BitmapFactoryDecoder.Factory())
        }
        builder.build()
    }
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        AsyncImage(
            request,
            null,
            Modifier.width(100.dp)
                .clipRounded(14f),
            contentScale = ContentScale.FillWidth,
        )
    }
}

@Composable
fun SoftUpdateGate() {
    // Collecting the config flow recomposes the gate whenever the remote config changes.
    val cfg by RemoteConfigManager.config.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val update = cfg.update
    val current = remember { 15 }
    // The dialog qualifies only when shouldUpdate returns false for code 15 and the latest code is
    // higher. For example, latest 17 qualifies and latest 15 does not.
    val updateAvailable = !update.shouldUpdate(current) && update.latestVersionCode > current
    val eligible = updateAvailable
    // The stored value is read once per latest version code. The default -1 means nothing is
    // stored, and it can never match, because qualifying codes are above 15.
    var ignored by remember(update.latestVersionCode) {
        mutableIntStateOf(
            context.applicationContext.getSharedPreferences("lanerc_soft_update", Context.MODE_PRIVATE)
                .getInt("ignored_vc", -1)
        )
    }
    // This flag is keyed on the latest code too, so a newer version shows again even after the old
    // one was dismissed.
    var autoShow by remember(update.latestVersionCode) {
        mutableStateOf(shownVersion != update.latestVersionCode)
    }
    // Example: latest 17 is shown unless ignored_vc is 17 or 17 was already shown automatically in
    // this process.
    val shouldShow = eligible && ignored != update.latestVersionCode && autoShow
    // shownVersion is recorded as soon as the dialog shows, so if the gate leaves composition and
    // comes back, autoShow is recomputed as false.
    LaunchedEffect(shouldShow) {
        if (shouldShow) shownVersion = RemoteConfigManager.config.value.update.latestVersionCode
    }
    // The return comes after the remember calls, so their state survives while the dialog is
    // hidden.
    if (!shouldShow) return

    // Remembers the ignored version permanently and hides the dialog.
    val onNote: () -> Unit = {
        context.applicationContext.getSharedPreferences("lanerc_soft_update", Context.MODE_PRIVATE)
            .edit(commit = true) {
                // The write uses commit, so it completes before the state changes. The dialog then
                // stays hidden across restarts until the latest version code changes.
                putInt("ignored_vc", update.latestVersionCode)
            }
        ignored = update.latestVersionCode
        autoShow = false
    }
    // Hides the dialog for the rest of this process only.
    val onSmall: () -> Unit = {
        autoShow = false
        shownVersion = update.latestVersionCode
    }

    val hasBackupUrl: Boolean = update.backupDownloadUrl.isNotBlank()
    val hasDownloadUrl: Boolean = update.downloadUrl.isNotBlank()
    // A blank version name falls back to the code, for example "17".
    val versionName = update.latestVersionName.ifBlank { update.latestVersionCode.toString() }
    // Back presses and outside taps route to onSmall, which hides the dialog only for this
    // process.
    CardDialogScaffold(
        title = stringResource(R.string.soft_update_v4_title),
        onDismissRequest = onSmall,
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        subtitle = stringResource(R.string.soft_update_v4_version_arrow, "2.0.1", versionName),
        message = null,
        showSubtitle = false,
        content = {
            if (update.imageUrl.isNotBlank()) {
                // The animation flag comes from the url suffix, ignoring case, so "banner.GIF"
                // counts as animated.
                UpdateHeaderImage(update.imageUrl, update.imageUrl.lowercase().endsWith(".gif"))
            }
            ReleaseNotesBox(update.releaseNotes)
        },
        actions = {
            val openUrl: (String) -> Unit = { url ->
                runCatching {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, url.toUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
            PrimaryGradientButton(
                updateButtonText(
                    stringResource(R.string.soft_update_v2_update_action),
                    update.downloadUrl,
                    update.downloadUrlMethod
                ),
                hasDownloadUrl,
            ) {
                // The primary action passes 0, and afterwards the dialog is hidden for this
                // process. The button is enabled only when downloadUrl is non-blank.
                BillingAction(update, context, 0).invoke()
                onSmall()
            }
            if (hasBackupUrl) {
                Spacer(Modifier.height(8.dp))
                SecondaryButton(stringResource(R.string.soft_update_v2_backup_action)) {
                    // The backup action passes 1 and, unlike the primary button, leaves the dialog
                    // open.
                    BillingAction(update, context, 1).invoke()
                }
            }
            Spacer(Modifier.height(8.dp))
            SecondaryButton(stringResource(R.string.soft_update_v2_ignore_action), onNote)
        },
    )
}

@Composable
fun updateButtonText(default: String, url: String, method: String): String {
    // Progress labels apply only to the "inapp" method with a non-blank url; otherwise the default
    // text is kept.
    if (method != "inapp" || url.isBlank()) return default
    val downloadState by BillingHelper.updateStateCopy.collectAsStateWithLifecycle()
    // Download state for another url is ignored, so an unrelated download does not relabel this
    // button.
    if (downloadState.url != url) return default
    return when (downloadState.status) {
        DownloadStatus2.IDLE -> default
        // A progress of 0 or more is shown as a number, such as 42; a negative progress uses the
        // indeterminate string.
        DownloadStatus2.DOWNLOADING -> if (downloadState.progress >= 0)
            stringResource(R.string.update_inapp_downloading, downloadState.progress)
        else stringResource(R.string.update_inapp_downloading_unknown)
        DownloadStatus2.DONE -> stringResource(R.string.update_inapp_install)
        DownloadStatus2.FAILED -> stringResource(R.string.update_inapp_failed_retry)
    }
}
