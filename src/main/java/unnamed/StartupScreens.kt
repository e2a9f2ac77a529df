package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext

/** What declining a startup gate does: MainActivity closes its task. */
val LocalStartupExit = staticCompositionLocalOf<() -> Unit> { {} }

/**
 * Gates shown over the app at start: the privacy consent dialog until the user agrees (agreeing
 * records consent and starts the consent-bound SDK setup; declining leaves the app), then the
 * soft update offer and the announcement.
 */
@Composable
fun appStartupGates() {
    val context = LocalContext.current
    val onExit = LocalStartupExit.current
    val agreed = remember { mutableStateOf(FeatureFlags.isPrivacyAgreed(context)) }
    if (!agreed.value) {
        val onAgree = remember(context) { AdsActionCallback(context, agreed, 2) }
        @Suppress("UNCHECKED_CAST")
        PrivacyDialog(onAgree = onAgree as () -> Unit, onDisagree = onExit)
    } else {
        // Once agreed the startup checks are through: the update offer and the announcement of
        // the remote config; a forced update blocks everything behind it first.
        LaunchedEffect(Unit) { StartupFlowState.startupChecksDoneFlow.value = true }
        BrowserUtils.ForceUpdateGate(currentComposer, 0)
        SoftUpdateGate()
        AnnouncementDialog()
    }
}

/**
 * The splash shown again when the app returns to the foreground after the configured time
 * ([LaunchCounter] counts those returns); it fades out when the splash ad flow finishes.
 */
@Composable
fun hotSplashLayer() {
    val context = LocalContext.current
    val visible: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Each return counted shows the layer unless it is up, in picture-in-picture, or no ad may show
    // now (CollectInvitesEffect, StateEmitterCollector 6).
    LaunchedEffect(Unit) { CollectInvitesEffect(context, visible) }
    AnimatedVisibility(visible = visible.value, enter = fadeIn(), exit = fadeOut()) {
        // The layer's content (MainActivity.kt:305, FieldContentLambda case 2): the
        // splash ad gate, which hides the layer again when it is done.
        val onDone = remember(visible) { { visible.value = false } }
        SplashGate(onDone)
    }
}
