package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A dock tab some screen asked to switch to; cleared with update(null) once the dock applied it. */
object TabSwitchHandler {
    @JvmField val pending = MutableStateFlow<DockTab?>(null)

    @JvmStatic
    fun update(tab: DockTab?) {
        pending.value = tab
    }
}
