/*
 * Builds the settings screen: a header with a back action, then a scrollable column limited in
 * width that holds download, player and general cards, and a version line at the bottom. Each
 * card's content comes from its own lambda class, which gets the context, the settings State and
 * the MutableStates it needs. Those states belong to the caller, and this class only passes them
 * on. invoke follows the composer's skip protocol: it either composes the body between trace start
 * and end calls, or skips to the end of the group.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

class SettingsScreenContent(
    val onNavigateBack: () -> Unit,
    val context: Context,
    val stateRef: State<AppSettings?>,
    val cacheEnabled: MutableState<Boolean>,
    val wifiOnly: MutableState<Boolean>,
    val downloadPath: MutableState<String>,
    val playerAutoPlay: MutableState<Boolean>,
    val playerSpeed: MutableState<String>,
    val playerVolume: MutableState<Float>,
    val generalDarkMode: MutableState<String>,
    val generalLanguage: MutableState<String>,
    val generalNotify: MutableState<Boolean>,
    val generalAutoUpdate: MutableState<Boolean>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the content when the group can be reused unchanged.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Tracing starts only when a trace is active, and it is paired with traceEventEnd in
            // the same branch, so every start has a matching end.
            if (isTraceInProgress()) {
                traceEventStart(-1818159065, changed, -1,
                    "com.rentalio.anime.ui.settings.SettingsScreen.<anonymous> (SettingsScreen.kt:148)")
            }

            // A new lambda instance is created and invoked with changed 0 on each run of this
            // branch, so its content does not skip by itself.
            composableLambdaInstance(-1818159065, true, @Composable { Column(Modifier.fillMaxSize()) {
                topFadeHeader(null, rememberComposableLambda(-125687777, true, ScreenHeaderLambda(7, onNavigateBack)))
                Box(
                    Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // Large screens get 24 dp side padding and other screens get 12 dp.
                    val horizontalPadding = if (FlowUtils.isLargeScreen()) 24.dp else 12.dp
                    // The width limit passed here is 700 dp. The Box's TopCenter alignment puts
                    // the column in the middle whenever it is narrower than the screen.
                    Column(FlowUtils.constrainMaxWidth(Modifier, 700.dp).fillMaxWidth().padding(horizontal = horizontalPadding)) {
                        SettingsGroupTitle(stringResource(R.string.settings_group_download), topPadding = 4.dp)
                        // Each card's content is remembered under its own key. The download card
                        // receives cacheEnabled, wifiOnly and downloadPath.
                        SettingsCard(content = rememberComposableLambda(-2041904326, true, ComposeBlock(context, stateRef, cacheEnabled, wifiOnly, downloadPath, 3)))

                        SettingsGroupTitle(stringResource(R.string.settings_group_player))
                        // The player card also receives generalDarkMode and generalLanguage, along
                        // with its own three player states.
                        SettingsCard(content = rememberComposableLambda(378212081, true, ComposableScreenLambda(context, stateRef, playerAutoPlay, playerSpeed, playerVolume, generalDarkMode, generalLanguage)))

                        SettingsGroupTitle(stringResource(R.string.settings_group_general))
                        // The general card receives only the notification and auto-update flags.
                        SettingsCard(content = rememberComposableLambda(826327666, true, ScreenLambda(context, stateRef, generalNotify, generalAutoUpdate)))

                        VectorPathHelpers.addSpacer(20, Modifier)

                        // The version text joins the app-name resource with a fixed " v2.0.1", so
                        // it has to be changed here by hand.
                        val version: String = stringResource(R.string.about_app_name) + " v" + "2.0.1"
                        Text(version, Modifier.fillMaxWidth().padding(vertical = 8.dp), ThemeColors2.getSubText(), fontSize = 12.sp, textAlign = TextAlign.Center)
                        Spacer(Modifier.height(16.dp))
                    }
                }
            } }).invoke(composer, 0)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // The skip branch leaves the existing layout in place and starts no trace.
            composer.skipToGroupEnd()
        }
    }
}
