package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaRequestTask {
    /**
     * Runs fetchNotifications only for its effects; its result and any exception are discarded.
     */
    suspend operator fun invoke() {
        // Failures are ignored.
        // fetchNotifications with the type left at its default (all types): the first page on IO.
        runCatching { withContext(Dispatchers.IO) { NotificationApi.messages(1, emptySet<String>()) } }
    }
}
