package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the startup checks (the privacy gate) are through; the announcement waits for it. */
object StartupFlowState {
    @JvmField val startupChecksDoneFlow = MutableStateFlow(false)
}
