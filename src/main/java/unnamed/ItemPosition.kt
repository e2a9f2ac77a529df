package unnamed

/**
 * Where a row sits in its list (ScreenItemContent picks it: a single row is [Only], else index 0 is
 * [First] and the last index [Last]); `favoriteRow` rounds the outer corners of the list's ends by it.
 */
enum class ItemPosition { Only, First, Middle, Last }
