/*
 * If disabled, sets the state to false and returns; otherwise it polls network status into the
 * state while the owner is STARTED and restarts the poll after each stop.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun LifecycleVisibilityCollector(enabled: Boolean, owner: LifecycleOwner, state: MutableState<Boolean?>, context: Context) {
    if (!enabled) {
        state.value = false
        return
    }
    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { NetworkStatusPoller(context, state).poll() }
}
