/*
 * Serves two jobs chosen by mode. Mode 0 does a conditional GET of a JSON config and wraps the
 * result in a FetchOutcome. Any other mode initialises and starts the ads SDK, passing the two
 * constructor strings as init arguments. fetchOnce builds mode 0 and casts the result. The init
 * path shares AdController's initStarted and sdkReady flags.
 */
package unnamed

import android.util.Log
import com.anythink.core.api.ATSDK
import okhttp3.Request

/** One GET of the config at [url] (conditional on [etag]); RemoteConfigManager.tryFetch's fetch. */
internal fun fetchOnce(url: String, etag: String?): FetchOutcome = RemoteFetchTask(0, url, etag).invoke() as FetchOutcome

internal class RemoteFetchTask(
    private val mode: Int,
    private val endpoint: String,
    private val etag: String?
) : () -> Any? {
    /**
     * The return type is Any? because mode 0 returns a FetchOutcome and other modes return Unit,
     * so callers must cast.
     */
    override fun invoke(): Any? {
        when (mode) {
            0 -> return fetch()
            else -> {
                // With no app context, initStarted is reset to false and the SDK is not touched.
                val ctx = AdController.appContext ?: run {
                    AdController.initStarted.set(false)

                    return Unit
                }
                runCatching {
                    ATSDK.setNetworkLogDebug(false)
                    // Privacy narrowing is applied before ATSDK.init, so the SDK starts with it
                    // already set.
                    AdController.applyPrivacyNarrowing()
                    ATSDK.init(ctx, endpoint, etag)
                    ATSDK.start()

                    // sdkReady becomes true only after both init and start return without
                    // throwing. Otherwise onFailure resets initStarted.
                    AdController.sdkReady = true
                    // The version lookup has its own runCatching, so a failing version query logs
                    // null instead of failing the init.
                    Log.i(
                        "TakuAds",
                        "TakU init done, sdk=${
                            runCatching { ATSDK.getSDKVersionName() }.getOrNull()
                        } appId=$endpoint"
                    )
                }.onFailure { e ->
                    AdController.initStarted.set(false)
                    Log.e("TakuAds", "TakU init error", e)
                }

                return Unit
            }
        }
    }

    private fun fetch(): FetchOutcome {
        return try {
            // The URL gets a cache buster, and the no-cache headers below are added as well, so
            // caches do not serve an old copy.
            val url = RemoteConfigManager.withCacheBuster(endpoint)
            val request = Request.Builder()
                .url(url)
                .header(
                    "User-Agent",
                    "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile"
                )
                .header("Accept", "application/json")
                .header("Cache-Control", "no-cache, no-store, must-revalidate")
                .header("Pragma", "no-cache")
                .apply {
                    // If-None-Match is sent only when an etag is present and not blank. Without it
                    // the request is unconditional and cannot get a 304.
                    if (!etag.isNullOrBlank()) {
                        header("If-None-Match", etag)
                    }
                }
                .build()
            // execute() is OkHttp's synchronous call and blocks the calling thread.
            val resp = RemoteConfigManager.client.value.newCall(request).execute()

            // use closes the response on every branch, including the 304 and error branches.
            resp.use {
                // The 304 check comes before isSuccessful, because 304 falls outside 200–299 and
                // would otherwise be reported as "HTTP 304".
                if (it.code == 304) {
                    FetchOutcome(null, null, true, null)
                } else if (!it.isSuccessful) {
                    FetchOutcome(null, null, false, "HTTP ${it.code}")
                } else {
                    val body = it.body?.string()

                    // A null or blank body counts as a failure, not as an empty config.
                    if (body.isNullOrBlank()) {
                        FetchOutcome(null, null, false, "empty body")
                    } else {
                        // The response's ETag travels with the body, so it can be passed back
                        // later as etag.
                        FetchOutcome(body, it.header("ETag"), false, null)
                    }
                }
            }
        } catch (t: Throwable) {
            // Any Throwable becomes a failed outcome. A null message falls back to the class's
            // simple name.
            FetchOutcome(null, null, false, t.message ?: t.javaClass.simpleName)
        }
    }
}
