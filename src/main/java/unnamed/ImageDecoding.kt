package unnamed

import okio.BufferedSource

/** Decodes one image (see [MutexGuardedFetch]). */
interface Producer {
    suspend fun fetch(): FetchResult
}

/** Where an image's bytes come from. */
interface Collector {
    fun openSource(): BufferedSource
    /** The source's metadata (a resource's density as [SeekRequest]), or null. */
    fun getSizeResolver(): Any? = null
}

/** When a decode reads the image's EXIF orientation: never, only for the types that carry it, always. */
enum class FetchBlock { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }
