package unnamed

class MediaRequestTask {
    /**
     * Runs fetchNotifications only for its effects; its result and any exception are discarded.
     */
    suspend operator fun invoke() {
        // Failures are ignored.
        runCatching { fetchNotifications(5, null) }
    }
}
