package unnamed

import android.content.Context

/**
 * Builds an image request for the announcement image and executes it with the shared image loader.
 */
suspend fun fetchRequestContinuation(context: Context, announcement: AnnouncementData): Any? {
    val imageLoader = AppHelper.getImageLoader(context)
    val builder = BB(context)
    val imageUrl = announcement.imageUrl
    builder.c = imageUrl
    // When no tagged key can be made, the request is built without one.
    val staticKey = taggedCacheKey(imageUrl, "#static")
    builder.e = if (staticKey != null) AJ(staticKey) else null
    builder.g_3 = DefaultListener()
    val request = builder.a()
    return imageLoader.c(request)
}
