@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Bitmap
import coil.EventListener
import coil.ImageLoader
import coil.intercept.Interceptor
import coil.intercept.RealInterceptorChain
import coil.request.ImageRequest
import coil.size.Size

// Runs the loader's interceptor chain for the request; the last flag tells whether a cached placeholder bitmap exists.
public suspend fun submitBitmap(host: ImageRequest, source: ImageLoader, listener: Size, options: EventListener, bitmap: Bitmap?): Any? {
   // Chain starts at interceptor index 0 with the host as both owner and initial request.
   val chain = RealInterceptorChain(
      host, libraryField(source, "interceptors") as List<Interceptor>, 0, host, listener, options, bitmap != null
   )
   return chain.proceed(host)
}
