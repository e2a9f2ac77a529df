package unnamed

// What RemoteConfigManager keeps about the remote config fetch, and the outcomes of one fetch of
// one endpoint (FailResult is the failed one).

/** Fetch status: running, last check, source of the config in use, last error, first-run error, ready. */
data class ConfigState(
    val loading: Boolean,
    val lastChecked: Long,
    val source: String,
    val lastError: String,
    val firstRunError: Boolean,
    val ready: Boolean,
)

/** A fresh config body from [sourceUrl] with its ETag. */
class TaggedResponse(
    @JvmField val sourceName: String,
    @JvmField val sourceUrl: String,
    @JvmField val raw: String,
    @JvmField val newEtag: String?,
) : MarkerBase()

/** The endpoint answered 304: the stored config is current. */
class NotModifiedResult(@JvmField val tag: String, @JvmField val url: String) : MarkerBase()

/**
 * The experiment group this install falls in, which decides the fetch order (primary with backup
 * retries, or primary then backup). No group service is built in: no group matches.
 */
object FirebaseArtManager {
    @JvmStatic fun isMatchedBySingleKey(): Boolean = getMatchedGroupName().isNotEmpty()
    @JvmStatic fun getMatchedGroupName(): String = ""
}

/** A host whose config URL gets no "_t" cache-buster; none is configured. */
object CacheBusterConfig {
    @JvmField var host: String = ""
    @JvmStatic fun isEnabled(): Boolean = host.isNotBlank()
}
