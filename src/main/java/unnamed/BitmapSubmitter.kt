package unnamed

import android.graphics.Bitmap

// Runs the loader's interceptor chain for the request; the last flag tells whether a cached placeholder bitmap exists.
public suspend fun submitBitmap(host: QuizSubmitRequest, source: ImageLoaderImpl, listener: TargetSize, options: UiCallback, bitmap: Bitmap?): Any? {
   // Chain starts at interceptor index 0 with the host as both owner and initial request.
   val chain = ItemFetcher(
      host, source.interceptors, 0, host, listener, options, bitmap != null
   )
   return chain.proceed(host)
}
