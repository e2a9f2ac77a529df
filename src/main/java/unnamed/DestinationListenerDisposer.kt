package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController
import androidx.navigation.NavHostController

/**
 * Disposer of AppNavHost's page tracking (NavValueLambda kind 6): detaches the listener and ends
 * the tracked page.
 */
class DestinationListenerDisposer(
    private val nav: NavHostController,
    private val listener: NavController.OnDestinationChangedListener,
    private val tracker: StateHolder,
) : DisposableEffectResult {
    override fun dispose() {
        nav.removeOnDestinationChangedListener(listener)
        tracker.value = null
    }
}
