package unnamed

/** A ranking page kept in [DiscoverRepo.memoCache] with the time its request started (see [PageFetcher]). */
class MemoEntry(val value: Page, val timestamp: Long)
