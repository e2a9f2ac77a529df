package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

object PlaybackClock {
    val counter = MutableStateFlow(0L)

    val stateFlow: StateFlow<Long> = counter.asStateFlow()

    @JvmName("tick")
    suspend fun execute() {
        val s = AuthStore.state.value
        if (!s.hasToken() || s.isGuest) {
            PlaybackClock.counter.value = 0L
            return
        }
        when (val result = withContext(Dispatchers.IO) { NotificationApi.unreadCount() }) {
            is ApiSuccess -> PlaybackClock.counter.value = maxOf(0L, result.value.total)
            is ApiError -> {}
        }
    }
}
