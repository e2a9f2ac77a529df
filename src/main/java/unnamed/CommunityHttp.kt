package unnamed

import kotlinx.coroutines.CancellationException
import okhttp3.OkHttpClient

/** The OkHttp client the community calls share (the app's shared client). */
fun sharedHttpClient(): OkHttpClient = HttpClientHolder2.getClient()

/**
 * Runs one blocking server call; a thrown error becomes the [ApiError] the login calls give for it
 * ([AuthApi.fromThrowable]: NO_NETWORK, TIMEOUT, NETWORK, BAD_RESPONSE, ...). Cancellation passes.
 */
inline fun safeRun(block: () -> ApiResult<*>): ApiResult<*> = try {
    block()
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    AuthApi.fromThrowable(e)
}
