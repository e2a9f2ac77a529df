/*
 * Loads an announcement's image through the app's shared image loader, decoding with BitmapFactory
 * and caching in memory under the URL plus "#static". It returns whatever executing the request
 * yields.
 */
package unnamed

import android.content.Context
import coil.decode.BitmapFactoryDecoder
import coil.memory.MemoryCache
import coil.request.ImageRequest

suspend fun fetchRequestContinuation(context: Context, announcement: AnnouncementData): Any? {
    val imageLoader = AppHelper.getImageLoader(context)
    val builder = ImageRequest.Builder(context)
    val imageUrl = announcement.imageUrl
    builder.data(imageUrl)
    val staticKey: String? = "$imageUrl#static"
    builder.memoryCacheKey(if (staticKey != null) MemoryCache.Key(staticKey) else null)
    builder.decoderFactory(BitmapFactoryDecoder.Factory())
    val request = builder.build()
    return imageLoader.execute(request)
}
