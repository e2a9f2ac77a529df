/*
 * Shows the remote announcement in a card dialog once startup checks have finished, unless that
 * same content was already dismissed. A fingerprint of the announcement's fields is compared with
 * the one saved to shared preferences on dismissal, and with one kept for the current session.
 * Unless alwaysShow is set, a saved match suppresses the dialog. Display then also waits on a
 * state handed to LoadingIndicatorTask. A countdown of forceViewSeconds blocks every way of
 * dismissing until it reaches zero.
 */
@file:JvmName("AnnouncementDialogKt")

package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.net.toUri
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import kotlinx.coroutines.delay

import com.shell.guard.R

@Composable
fun AnnouncementDialog() {
    val config by RemoteConfigManager.config.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val announcement = config.announcement
    val startupChecksDone by StartupFlowState.startupChecksDoneFlow.collectAsStateWithLifecycle()

    if (!startupChecksDone) return
    if (!announcement.enabled || (announcement.title.isBlank() && announcement.body.isBlank())) return

    // Any change to title, body, link, image or version yields a new fingerprint, so an edited
    // announcement shows again even after an earlier dismissal.
    val fingerprint = remember(announcement) {
        // For example, title "A", body "B", an empty link and image, and version 3 give "A|B|||3".
        listOf(
            announcement.title,
            announcement.body,
            announcement.linkUrl,
            announcement.imageUrl,
            announcement.version.toString()
        ).joinToString("|")
    }
    val forced = announcement.alwaysShow
    // Preferences are read once per fingerprint and alwaysShow pair, and alwaysShow skips the
    // saved dismissal entirely.
    val shouldShow = remember(fingerprint, forced) {
        if (announcement.alwaysShow) {
            true
        } else {
            val prefs = context.applicationContext.getSharedPreferences("lanerc_announcement_dialog", Context.MODE_PRIVATE)
            prefs.getString("dismissed_fp", "").orEmpty() != fingerprint
        }
    }
    if (!shouldShow) return
    // The session fingerprint still hides an alwaysShow announcement once it has been dismissed
    // while the process lives.
    if (AnnouncementSession.lastFingerprint == fingerprint) return

    val showDialogState = remember(fingerprint) { mutableStateOf(false) }; var showDialog by showDialogState
    // showDialog is reset to false for each new fingerprint and handed to LoadingIndicatorTask;
    // nothing below renders until that state becomes true.
    LaunchedEffect(fingerprint) {
        showDialog = false
        LoadingIndicatorTask(announcement, context, showDialogState).run()
    }

    if (!showDialog) return

    var visible by remember(fingerprint) { mutableStateOf(true) }
    if (!visible) return

    // Clamped to 0..60, so 90 becomes 60, and -5 becomes 0, which allows dismissal at once.
    val initialSeconds = remember(fingerprint) { announcement.forceViewSeconds.coerceIn(0, 60) }
    var secondsLeft by remember(fingerprint) { mutableIntStateOf(initialSeconds) }
    LaunchedEffect(fingerprint) {
        // Counts down by one each second. Because it is keyed on the fingerprint, a changed
        // announcement restarts it.
        while (secondsLeft > 0) {
            delay(1000)
            secondsLeft -= 1
        }
    }
    val canDismiss = secondsLeft <= 0

    // Remembers the dismissed announcement so it is not shown again
    val onDismiss: () -> Unit = {
        context.applicationContext.getSharedPreferences("lanerc_announcement_dialog", Context.MODE_PRIVATE)
            .edit().putString("dismissed_fp", fingerprint).apply()
        AnnouncementSession.lastFingerprint = fingerprint
        visible = false
    }

    val href = announcement.linkUrl
    val hasLink = !href.isBlank()
    val okText = stringResource(R.string.announcement_dialog_ok)
    // While counting, the OK label is prefixed with the seconds left, for example "(5 秒) OK".
    val okDisplay = if (!canDismiss) "(${secondsLeft} 秒) $okText" else okText
    // Back press, outside taps and the dismiss request all stay inactive until the countdown ends,
    // and the subtitle shows only while it runs.
    CardDialogScaffold(
        title = announcement.title.ifBlank { stringResource(R.string.announcement_dialog_title_default) },
        onDismissRequest = { if (canDismiss) onDismiss() },
        dismissOnBackPress = canDismiss,
        dismissOnClickOutside = canDismiss,
        message = announcement.body,
        showSubtitle = !canDismiss,
        content = {
            AsyncImage(
                model = announcement.imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )
        },
    ) {
        if (hasLink) {
            // Opening the link leaves the dialog open and saves no dismissal.
            SettingsDialog.dialogButton(stringResource(R.string.common_open_url), true) {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, href.toUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
        SettingsDialog.dialogButton(okDisplay, canDismiss, onDismiss)
    }
}
