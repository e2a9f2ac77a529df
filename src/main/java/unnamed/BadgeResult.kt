package unnamed

/** The server's answer to a new post: its id, its review status ("ok", "pending", ...) and the badges it earned. */
data class BadgeResult(val id: String, val status: String, val newBadges: List<String>)
