package unnamed

import android.content.Context
import androidx.compose.runtime.State
import com.shell.guard.R

suspend fun autoSwitchSourceCoroutine(
    viewModel: PlayerViewModel,
    context: Context,
    uiState: State<PlayerUiState>,
    selectSource: (key: String, input: String, episode: String, switch: Boolean) -> Unit
) {
    // A zero tick means no switch was requested, so it returns without marking the switch done.
    if (uiState.value.autoSourceSwitchTick == 0L) return
    val seed = uiState.value.autoSourceSwitchSeed.trim()
    if (seed.isBlank()) {
        viewModel.markAutoSwitchDone()
        return
    }

    val currentSource = viewModel.currentSource()
    // The current source is registered first so it is part of the snapshot.
    KeyRegistry.addKey(currentSource)
    // The set is copied under the lock so later registry changes do not affect this search.
    val preferred = synchronized(KeyRegistry) { LinkedHashSet(KeyRegistry.keySet) }
    AppHelper.showToast(context, context.getString(R.string.player_auto_switching_source), false)

    val handled = MutableValue()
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
    // Marked done only when no collected result was handled.
    if (!handled.enabled) {
        viewModel.markAutoSwitchDone()
    }
}
