package unnamed

/**
 * Any failure from the fetch is caught and discarded, and the result is never used.
 */
suspend fun fetchCoroutine2(query: String) {
    runCatching {
        NotificationApi.fetchNotifications(6, query)
    }
}
