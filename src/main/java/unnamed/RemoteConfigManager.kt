/*
 * Keeps the app's remote configuration in a StateFlow, seeded from SharedPreferences and refreshed
 * over HTTP from a primary and a backup URL. Each fetch cycle runs under a lock. In it, tryFetch
 * sends a conditional request, decrypts an AES-GCM body if one is marked, and checks the JSON and
 * its updatedAt against the current config. The cycle then stores the accepted body and its ETag
 * before parsing it into config and recording time, source and error in status. If every attempt
 * fails and nothing is cached, the default config is restored.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import android.util.Log
import androidx.core.content.edit
import java.time.Instant
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONObject

object RemoteConfigManager {
    /**
     * Starts at DEFAULT and changes only when initialize loads a cached body, a fetch is applied,
     * or the no-data fallback resets it.
     */
    private val configState = MutableStateFlow(RemoteConfigModel.DEFAULT)
    @JvmField val config = configState.asStateFlow()

    /**
     * Only lastChecked (epoch seconds), source and lastError are changed here; the other fields
     * keep their initial values.
     */
    private val statusState = MutableStateFlow(
        ConfigState(false, 0L, "", "", false, false)
    )
    @JvmField val status = statusState.asStateFlow()

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later syncs can still
     * run.
     */
    @JvmField internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The cycle started by refreshNow, kept so concurrent callers can wait on it instead of
     * starting another.
     */
    @Volatile private var fetchJob: Job? = null
    /**
     * Set by the first initialize call; later calls skip the cache load and only start another
     * sync.
     */
    @Volatile @JvmField var initialized = false

    /**
     * Held for a whole fetch cycle, so cycles started by initialize, syncConfig and refreshNow run
     * one after another.
     */
    private val lock = Gate()

    /**
     * Built on first access, with 8-second connect and read timeouts.
     */
    val client = lazy { OkHttpClient.Builder().connectTimeout(8, TimeUnit.SECONDS).readTimeout(8, TimeUnit.SECONDS).build() }

    /**
     * Waits in milliseconds before each backup attempt. Three entries allow at most three backup
     * tries per cycle, with 31 seconds of waiting in all.
     */
    @JvmField internal val retryDelays = longArrayOf(3_000, 8_000, 20_000)

    @JvmStatic fun initialize(ctx: Context) {
        if (initialized) {
            scope.launch { syncConfig(ctx, false) }
            return
        }
        initialized = true
        val prefs = ctx.applicationContext.getSharedPreferences("lanerc_remote_config", Context.MODE_PRIVATE)
        // A blank stored body counts as none, so DEFAULT stays in place.
        val raw = (prefs.getString("raw_json", null))?.takeIf { !it.isBlank() }
        if (raw != null) {
            // The cached body is parsed before the network sync starts, so observers see it at
            // once.
            val cached = RemoteConfigParser.parseConfig(raw)
            configState.value = cached
            statusState.value = statusState.value.copy(
                lastChecked = prefs.getLong("fetched_at", 0L),
                source = prefs.getString("last_source", "") ?: "",
                lastError = prefs.getString("last_error", "") ?: "",
            )
        }
        // The sync runs on scope, so initialize returns without waiting for the network.
        scope.launch { syncConfig(ctx, true) }
    }

    suspend fun syncConfig(
        ctx: Context,
        forceBackup: Boolean,
    ) {
        // Runs a full locked cycle on IO and waits behind any cycle already running.
        withContext(Dispatchers.IO) {
            fetchRemote(ctx.applicationContext)
        }
    }

    suspend fun tryFetch(
        context: Context,
        sourceName: String,
        url: String,
    ): MarkerBase {
        val prefs = context.applicationContext
            .getSharedPreferences("lanerc_remote_config", Context.MODE_PRIVATE)
        val cached = prefs.getString("raw_json", null)?.takeIf { !it.isBlank() }
        // Only send the stored ETag if it belongs to this URL and a cached config exists
        val ifNoneMatch = if (cached != null) {
            val savedUrl = prefs.getString("etag_url", "")
            if (!url.isBlank() && savedUrl == url) prefs.getString("etag", null)
                ?.takeIf { !it.isBlank() }
            else null
        } else null

        // The result carries notModified, raw, err and etag.
        val result = withContext(Dispatchers.IO) { fetchOnce(url, ifNoneMatch) }

        // A not-modified answer returns here and leaves the cache and the stored ETag untouched.
        if (result.notModified) return NotModifiedResult(sourceName, url)

        val resultRaw = result.raw
        // No body and no not-modified flag means a failure; a missing message becomes "unknown".
        if (resultRaw == null) {
            val err = result.err ?: "unknown"
            Log.w("RemoteConfig", "fetch fail from $sourceName ($url): $err")
            return FailResult(sourceName, url, err)
        }

        val decrypted: String? = try {
            val trimmed = resultRaw.trim()
            // Only bodies with this 8-character prefix are decrypted; any other text passes
            // through as plain config.
            if (trimmed.startsWith("LANENC1:")) {
                val payload = trimmed.substring(8)
                val decoded = run {
                    var result: ByteArray? = null
                    // Tries three Base64 variants in order and keeps the first that decodes
                    // without throwing.
                    for (flags in intArrayOf(
                        Base64.NO_WRAP,
                        Base64.DEFAULT,
                        Base64.URL_SAFE or Base64.NO_WRAP
                    )) {
                        result = runCatching { Base64.decode(payload, flags) }.getOrNull()
                        if (result != null) break
                    }
                    result
                } ?: error("base64 decode failed")
                // 12 IV bytes plus the 16 bytes of a 128-bit GCM tag make 28, the size of a
                // payload whose plaintext is empty.
                if (decoded.size < 28) {
                    error("payload too short")
                }
                // Payload layout: 12-byte IV followed by ciphertext and GCM tag
                val iv = decoded.copyOfRange(0, 12)
                val cipherText = decoded.copyOfRange(12, decoded.size)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                val keyBytes = MathUtils2.KEY
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(keyBytes, "AES"),
                    GCMParameterSpec(128, iv)
                )
                // doFinal verifies the tag, so a wrong key or altered bytes throw and end in the
                // catch below.
                String(cipher.doFinal(cipherText), Charsets.UTF_8)
            } else resultRaw
        } catch (_: Throwable) {
            // Any decode, length or cipher error becomes null and is reported as a decrypt
            // failure.
            null
        }

        val raw = decrypted ?: run {
            val err = "decrypt fail from $sourceName"
            return FailResult(sourceName, url, err)
        }

        val rootOpt = try {
            val trimmed = raw.trimStart()
            // Only an object root is parsed; an array or other text gives null and an invalid-json
            // failure.
            if (trimmed.startsWith("{")) JSONObject(raw) else null
        } catch (_: Throwable) {
            null
        }

        if (rootOpt == null) {
            val err = "invalid json from $sourceName"
            return FailResult(sourceName, url, err)
        }

        val remoteTs = parseUpdatedAt(rootOpt.optString("updatedAt"))
        val currentTs = parseUpdatedAt(configState.value.updatedAt)
        // Rejects only when both timestamps parse and the remote one is strictly older. For
        // example, 1000 ms against 2000 ms is rejected, equal times pass, and an unparsable value
        // on either side skips the check.
        if (remoteTs != null && currentTs != null && remoteTs < currentTs) {
            Log.w(
                "RemoteConfig",
                "reject stale config from $sourceName ($url): updatedAt ${rootOpt.optString("updatedAt")} < ${configState.value.updatedAt}"
            )
            val err =
                "stale config from $sourceName (updatedAt ${rootOpt.optString("updatedAt")} < ${configState.value.updatedAt})"
            return FailResult(sourceName, url, err)
        }
        // The accepted text and the server's new ETag are both returned so applyFreshRaw can store
        // them together.
        return TaggedResponse(sourceName, url, raw = raw, newEtag = result.etag)
    }

    fun parseUpdatedAt(value: String?): Long? {
        if (value.isNullOrBlank()) return null
        // Reads an ISO-8601 instant as epoch milliseconds; blank or malformed text gives null.
        return runCatching { Instant.parse(value).toEpochMilli() }.getOrNull()
    }

    /** A fetch cycle now, as refreshNow (every caller wants a fresh config; [wifiOnly] is not checked). */
    suspend fun refreshConfig(context: Context, wifiOnly: Boolean) {
        refreshNow(context)
    }

    /** One fetch of [url] as endpoint [tag]: a fresh config, not modified, or a failure. */
    suspend fun fetchRemoteConfig(context: Context, tag: String, url: String): MarkerBase = tryFetch(context, tag, url)

    suspend fun refreshNow(ctx: Context) = withContext(Dispatchers.IO) {
        val appCtx = ctx.applicationContext
        // A cycle already in flight is joined rather than duplicated.
        if (fetchJob?.isActive == true) {
            return@withContext fetchJob?.join()
        }
        // The job is launched on scope rather than as a child of the caller, so cancelling the
        // caller cancels only its wait.
        fetchJob = scope.launch { fetchRemote(appCtx) }
        fetchJob?.join()
    }

    private suspend fun fetchRemote(ctx: Context) {
        lock.withLock {
            runFetchCycle(ctx)
        }
    }

    private suspend fun runFetchCycle(ctx: Context) {
        val appCtx = ctx.applicationContext
        val prefs = appCtx.getSharedPreferences("lanerc_remote_config", Context.MODE_PRIVATE)

        var lastError = ""
        var notModified = false
        // Records the last failure message; a not-modified outcome sets notModified and returns
        // null without changing lastError.
        suspend fun fetchFresh(url: String, isBackup: Boolean): TaggedResponse? {
            val sourceName = if (isBackup) "backup" else "primary"
            return when (val outcome = tryFetch(appCtx, sourceName, url)) {
                is TaggedResponse -> outcome
                is FailResult -> {
                    lastError = outcome.err
                    null
                }
                is NotModifiedResult -> {
                    notModified = true
                    null
                }
                else -> null
            }
        }

        val primary = DEFAULT_CONFIG_URL
        val backup = DEFAULT_CONFIG_BACKUP_URL
        // Chooses which of the two retry plans below this cycle follows.
        val tryPrimaryFirst = FirebaseArtManager.isMatchedBySingleKey()

        if (tryPrimaryFirst) {
            val a1 = fetchFresh(primary, false)
            // A not-modified primary ends the cycle and keeps the current config and status as
            // they are.
            if (notModified) return
            if (a1 != null && !a1.raw.isNullOrBlank()) {
                val tag = FirebaseArtManager.getMatchedGroupName()
                // The name from getMatchedGroupName is recorded as the source in place of the URL.
                applyFreshRaw(prefs, a1.sourceUrl, a1.raw, a1.newEtag, sourceTag = tag)
                return
            }

            var saved = false
            var i = 0
            // Each backup try waits its delay first. A failed, blank or not-modified answer is a
            // miss and moves on to the next delay.
            while (i < retryDelays.size) {
                delay(retryDelays[i])
                val backupRetry = fetchFresh(backup, true)
                if (backupRetry == null || backupRetry.raw.isNullOrBlank()) {
                    i++
                    continue
                } else {
                    applyFreshRaw(prefs, backupRetry.sourceUrl, backupRetry.raw, backupRetry.newEtag)
                    saved = true
                    break
                }
            }

            // The reset happens only when no attempt succeeded and no cached body exists; an
            // earlier cached config is kept otherwise.
            if (!saved && prefs.getString("raw_json", null).isNullOrBlank()) {
                configState.value = RemoteConfigModel.DEFAULT
                updateStatus(prefs, "", lastError)
                // Rewritten after updateStatus, so a blank error is stored in prefs as "no data"
                // while status keeps it blank.
                prefs.edit(commit = true) {
                    putString(
                        "last_error",
                        if (lastError.isBlank()) "no data" else lastError
                    )
                }
            }
        } else {
            val primaryRes = fetchFresh(primary, false)
            // Same as the other plan: a not-modified primary keeps everything unchanged.
            if (notModified) return
            if (primaryRes != null && !primaryRes.raw.isNullOrBlank()) {
                applyFreshRaw(prefs, primaryRes.sourceUrl, primaryRes.raw, primaryRes.newEtag)
                return
            }
            var needFallback = true
            if (needFallback) {
                // The first backup try waits 3 seconds, and a success from it is tagged
                // "default|backup_level"; later retries are tagged by their URL.
                delay(retryDelays[0])
                val backupRes = fetchFresh(backup, true)
                if (backupRes != null && !backupRes.raw.isNullOrBlank()) {
                    applyFreshRaw(
                        prefs,
                        backupRes.sourceUrl,
                        backupRes.raw,
                        backupRes.newEtag,
                        sourceTag = "default|backup_level"
                    )
                    return
                }
                needFallback = true
                // Starts at index 1 because the 3-second delay was already used; the retries wait
                // 8 and then 20 seconds.
                var i = 1
                while (true) {
                    if (i >= retryDelays.size) break
                    delay(retryDelays[i])
                    val retry = fetchFresh(backup, true)
                    if (retry == null || retry.raw.isNullOrBlank()) {
                        needFallback = true
                        i++
                        continue
                    } else {
                        applyFreshRaw(prefs, retry.sourceUrl, retry.raw, retry.newEtag)
                        needFallback = false
                        break
                    }
                }
            }

            // The same fallback as the other plan: DEFAULT is used only when no body has ever been
            // stored.
            if (needFallback && prefs.getString("raw_json", null).isNullOrBlank()) {
                configState.value = RemoteConfigModel.DEFAULT
                updateStatus(prefs, "", lastError)
                prefs.edit(commit = true) {
                    putString(
                        "last_error",
                        if (lastError.isBlank()) "no data" else lastError
                    )
                }
            }
        }
    }

    private fun applyFreshRaw(
        prefs: SharedPreferences,
        url: String,
        raw: String,
        newEtag: String?,
        sourceTag: String? = null,
    ) {
        // Written with commit before parsing, so the stored body and its ETag are in place even if
        // parsing throws.
        prefs.edit(commit = true) {
            putString("raw_json", raw)
            val etagStr = newEtag
            // A blank ETag is removed, so the next request for this body sends no If-None-Match.
            if (etagStr.isNullOrBlank()) remove("etag") else putString("etag", etagStr)
            // Ties the stored ETag to this URL; tryFetch reuses the ETag only when it asks the
            // same URL again.
            putString("etag_url", url)
        }
        applyParseResult(raw)
        updateStatus(prefs, sourceTag ?: url, "")
        prefs.edit(commit = true) { putString("last_error", "") }
    }

    private fun applyParseResult(raw: String) {
        configState.value = RemoteConfigParser.parseConfig(raw)
    }

    private fun updateStatus(prefs: SharedPreferences, source: String, error: String) {
        // Stored in epoch seconds, unlike the millisecond updatedAt comparison in tryFetch.
        val now = System.currentTimeMillis() / 1000
        prefs.edit(commit = true) {
            putLong("fetched_at", now)
            putString("last_source", source)
            putString("last_error", error)
        }
        statusState.value = statusState.value.copy(
            lastChecked = now,
            source = source,
            lastError = error,
        )
    }

    fun withCacheBuster(source: String): String {
        // The configured host is exempt from the timestamp query parameter
        if (CacheBusterConfig.isEnabled()) {
            val parsed = source.toHttpUrlOrNull()
            if (parsed != null && parsed.host.equals(
                    CacheBusterConfig.host,
                    ignoreCase = true
                )
            ) {
                // An exempt host gets the URL back unchanged.
                return source
            }
        }
        // A URL with no '?' gains "?_t=" plus the current milliseconds; one that already has a
        // query gains "&_t=" instead. An unparsable URL also gets the parameter.
        return source + (if (source.contains('?')) '&' else '?') +
                "_t=" + System.currentTimeMillis()
    }

}
