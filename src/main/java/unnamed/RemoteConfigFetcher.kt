package unnamed

import android.content.Context
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/**
 * RemoteConfigFetcher -- runs one remote config fetch.
 *
 * The primary endpoint is tried first. The backup endpoint is started when
 * the primary reports a failure, or when the primary has not answered within
 * two seconds; in that case both race and the first answer wins. The outcome
 * is written to the shared status and to the preferences. Failures are
 * collected per endpoint tag and stored as a summary; on the very first
 * failure (fetched_at == 0) a retry is scheduled unless one is still active.
 */
internal class RemoteConfigFetcher(
    private val context: Context,
    private val force: Boolean,
) {
    /**
     * The file is opened on the application context, so holding it does not keep an activity
     * alive.
     */
    private fun prefs() = context.applicationContext
        .getSharedPreferences("lanerc_remote_config", Context.MODE_PRIVATE)

    suspend fun fetch() {
        if (!FeatureFlags.remoteConfigEnabled.value) return
        if (!force) {
            // An unforced fetch is skipped within 6 hours of the last successful one.
            val now = System.currentTimeMillis()
            val last = prefs().getLong("fetched_at", 0L)
            // 21600000 ms is 6 hours; a clock set back makes now - last negative, which also skips
            // the fetch.
            if (now - last < 21600000L) return
        }

        RemoteConfigManager.timerMutex.withLock {
            if (!force) {
                // Checked again under the lock: another fetch may have finished meanwhile.
                val now = System.currentTimeMillis()
                val last = prefs().getLong("fetched_at", 0L)
                if (now - last < 21600000L) return
            }

            // From here on every path must reset loading to false.
            RemoteConfigManager.status.value = RemoteConfigManager.status.value.copy(loading = true)

            val candidates = buildList {
                val primary = CommonStateFlow.DEFAULT_REMOTE_CONFIG_URL.trim()
                val secondary = CommonStateFlow.DEFAULT_REMOTE_CONFIG_URL2.trim()
                if (!primary.isBlank()) add(Pair("primary", primary))
                // A backup equal to the primary, ignoring case, is dropped so the same URL is not
                // tried twice.
                if (!secondary.isBlank() && !secondary.equals(primary, ignoreCase = true)) {
                    add(Pair("backup", secondary))
                }
            }
            // With no usable URL the fetch ends quietly: loading is cleared, no error is recorded
            // and fetched_at is untouched.
            if (candidates.isEmpty()) {
                RemoteConfigManager.status.value =
                    RemoteConfigManager.status.value.copy(loading = false, firstRunError = false)
                return
            }

            val firstEndpoint = candidates[0]
            val fallbackEndpoint = candidates.getOrNull(1)
            // Failures are keyed by endpoint tag, so a second failure with the same tag overwrites
            // the first.
            val attempts = LinkedHashMap<String, Any?>()
            val firstAttempt = RemoteConfigManager.scope.async { attemptEndpoint(context, firstEndpoint, null) }

            val result: Any? = if (fallbackEndpoint == null) {
                firstAttempt.await().let {
                    if (it is FailResult) {
                        attempts.putFetchAttempt(it)
                        null
                    } else {
                        it
                    }
                }
            } else {
                // Returns null only on the 2000 ms timeout; the primary keeps running and is raced
                // below.
                val early = withTimeoutOrNull(2000L) { firstAttempt.await() }
                when {
                    early == null -> {
                        // The primary is slow: race it against the backup.
                        val fallbackAttempt = RemoteConfigManager.scope.async {
                            attemptEndpoint(context, fallbackEndpoint, null)
                        }
                        // select takes whichever attempt answers first; a tie may go to either.
                        val (winner, primaryWon) = select<Pair<Any?, Boolean>> {
                            firstAttempt.onAwait { it to true }
                            fallbackAttempt.onAwait { it to false }
                        }
                        // The attempt that has not answered yet.
                        val other = if (primaryWon) fallbackAttempt else firstAttempt
                        when {
                            winner is FailResult -> {
                                attempts.putFetchAttempt(winner)
                                other.await().let {
                                    if (it is FailResult) {
                                        attempts.putFetchAttempt(it)
                                        null
                                    } else {
                                        it
                                    }
                                }
                            }
                            // A not-modified answer from the backup does not end the wait: the
                            // primary is awaited in full.
                            !primaryWon && winner is NotModifiedResult -> {
                                // Prefer the primary's answer unless it fails.
                                val primary = firstAttempt.await()
                                // The primary's answer is returned even when it is itself a
                                // not-modified answer.
                                if (primary is FailResult) winner else primary
                            }
                            else -> {
                                // Cancelling the loser keeps a late answer from being applied
                                // after this fetch has already reported.
                                other.cancel()
                                winner
                            }
                        }
                    }
                    // A fast primary failure starts the backup at once instead of waiting out the
                    // 2 seconds.
                    early is FailResult -> {
                        attempts.putFetchAttempt(early)
                        val fallbackAttempt = RemoteConfigManager.scope.async {
                            attemptEndpoint(context, fallbackEndpoint, null)
                        }
                        fallbackAttempt.await().let {
                            if (it is FailResult) {
                                attempts.putFetchAttempt(it)
                                null
                            } else {
                                it
                            }
                        }
                    }
                    else -> early
                }
            }

            // result is null when every tried endpoint failed; that null takes the failure branch.
            persistAndReport(result, attempts)
        }
    }

    private fun MutableMap<String, Any?>.putFetchAttempt(result: Any?) {
        // Anything other than a FailResult is ignored, so callers may pass any attempt result.
        val failure = result as? FailResult ?: return
        put(failure.tag, failure.err)
    }

    private fun persistAndReport(result: Any?, errors: Map<String, Any?>) {
        when (result) {
            is NotModifiedResult -> {
                // A not-modified answer still counts as a successful check and restarts the 6-hour
                // window.
                prefs().edit()
                    .putLong("fetched_at", System.currentTimeMillis())
                    .putString("last_error", null)
                    .apply()
                RemoteConfigManager.status.value = RemoteConfigManager.status.value.copy(
                    loading = false,
                    lastChecked = System.currentTimeMillis(),
                    lastError = "",
                    firstRunError = false,
                )
            }
            is TaggedResponse -> {
                // Success: parse and store the new config.
                val config = RemoteConfigParser.parseConfig(result.parsed)
                RemoteConfigManager.config.value = config
                // The new config is published before it is persisted.
                PersistenceManager.storeRemoteConfig(
                    context = context,
                    rawConfig = result.parsed,
                    responseTag = result.responseTag,
                    resolvedUrl = result.resolvedUrl,
                    rawConfigText = result.rawConfigText,
                )
                RemoteConfigManager.status.value = RemoteConfigStatus(
                    false,
                    System.currentTimeMillis(),
                    result.responseTag,
                    "",
                    false,
                    true,
                )
            }
            else -> {
                // Failure: combine the tagged reasons and surface a summary.
                val reasons = listOfNotNull(
                    errors["primary"]?.let { "primary: $it" },
                    errors["backup"]?.let { "backup: $it" },
                ).joinToString("; ").takeIf { !it.isBlank() }
                // The key is written even for an empty summary.
                prefs().edit().putString("last_error", if (reasons != null) reasons.take(500) else "").apply()

                // Read after the error write; only a successful check sets fetched_at, so this
                // stays true until one succeeds.
                val firstRun = prefs().getLong("fetched_at", 0L) == 0L
                RemoteConfigManager.status.value = RemoteConfigManager.status.value.copy(
                    loading = false,
                    lastError = reasons ?: "",
                    firstRunError = firstRun,
                )

                // Retry only on the very first failure ever, and only when no
                // retry is still active.
                if (firstRun) {
                    val pending = RemoteConfigManager.retryJob
                    // An inactive job, finished or cancelled, is replaced; an active one is left
                    // alone so retries are never stacked.
                    if (pending == null || !pending.isActive) {
                        val applicationContext = context.applicationContext
                        // The retry captures only the application context and forces the fetch so
                        // the 6-hour skip does not block it.
                        RemoteConfigManager.retryJob = RemoteConfigManager.scope.launch {
                            delay(FETCH_RETRY_MS)
                            RemoteConfigManager.fetchConfigNow(applicationContext, force = true)
                        }
                    }
                }
            }
        }
    }
}
