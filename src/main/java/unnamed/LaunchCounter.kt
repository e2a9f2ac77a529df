package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Returns to the foreground that should show the hot-start splash (AppLifecycleCallbacks). */
object LaunchCounter {
    @JvmField val count: MutableStateFlow<Long> = MutableStateFlow(0L)
}
