package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class ResultViewModel(app: Application) : AndroidViewModel(app) {

    companion object {
        /**
         * Shared across all instances through the companion, so every access is synchronized on
         * the map.
         */
        val resultCache = EvictingMap<String, SearchHit>(16, 0.75f, true, 4)
        val backupCache = EvictingMap<String, SearchHit>(16, 0.75f, true, 5)

        private fun formatRating(value: String): String {
            val rating = value.toDoubleOrNull()
            // Non-numeric, zero or negative ratings render as an empty string; 4.25 becomes "4.3".
            return if (rating != null && rating > 0.0) "%.1f".format(rating) else ""
        }
    }

    @Volatile
    private var version: Long = 0L
    private var refreshJob: Job? = null

    private val stateFlow = MutableStateFlow<FindEntry>(AnswerSummaryView.EMPTY)
    val state = stateFlow.asStateFlow()

    val pendingKeys = mutableSetOf<String>()

    init {
        refresh(true)
    }

    val lookupTable = HashMap<String, Any>()

    fun refresh(partial: Boolean) {
        // Each refresh takes a new token so a load started by an earlier call can tell it has been
        // superseded.
        val token = ++version
        refreshJob?.cancel()
        // The state is reset before launching, so observers see the empty view until the new load
        // publishes.
        stateFlow.value = AnswerSummaryView.EMPTY
        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            loadResults(this@ResultViewModel, partial, token)
        }
    }

    suspend fun lookupCachedResult(
        context: Context,
        text: String,
    ): SearchHit? {
        // Cache key: trimmed, lower-cased text with all whitespace removed
        val key = text.trim().lowercase()
            .replace("\\s+".toRegex(), "")
        // A blank key means the text was empty or whitespace only; such lookups bypass the cache
        // in both directions.
        if (!key.isBlank()) {
            synchronized(resultCache) {
                resultCache[key]?.let { return it }
            }
        }
        // A fetch slower than 6 seconds yields null, and nothing is cached for that key.
        val result = withTimeoutOrNull(6000L) { fetchResult(context, text, this@ResultViewModel) }
            ?: return null
        if (!key.isBlank()) {
            synchronized(resultCache) { resultCache[key] = result }
        }
        return result
    }

}
