/*
 * Runs one automatic source switch for the player: the current source is added to KeyRegistry, and
 * a copy of the registry's keys goes to AutoSourceSwitcher along with the seed while a search for
 * the seed is collected through it.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.State
import com.shell.guard.R

suspend fun autoSwitchSourceCoroutine(
    viewModel: PlayerViewModel,
    context: Context,
    uiState: State<PlayerUiState>,
    selectSource: (key: String, input: String, episode: String, pic: String) -> Unit
) {
    // A zero tick means no switch is pending, so nothing happens.
    if (uiState.value.autoSourceSwitchTick == 0L) return
    val seed = uiState.value.autoSourceSwitchSeed.trim()
    if (seed.isBlank()) {
        viewModel.showNoPlayError()
        return
    }

    val currentSource = viewModel.getSourceName()
    KeyRegistry.INSTANCE.addKey(currentSource)
    // The keys are copied under the registry lock, so later registry changes don't affect this
    // run.
    val preferred = synchronized(KeyRegistry.INSTANCE) { LinkedHashSet(KeyRegistry.keys) }
    AppHelper.showToast(context, context.getString(R.string.player_auto_switching_source), false)

    val handled = SerializableFlag()
    SourceManager.searchFlow(context, seed)
        .collect(
            AutoSourceSwitcher(
                handled,
                currentSource,
                preferred,
                seed,
                context,
                selectSource
            )
        )
    if (!handled.enabled) {
        viewModel.showNoPlayError()
    }
}
