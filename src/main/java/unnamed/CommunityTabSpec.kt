package unnamed

/** One tab of the community category row: the category's id, its label and its badge count. */
data class CommunityTabSpec(val id: String, val label: String, val badge: Int)
