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
import kotlinx.coroutines.flow.firstOrNull

class ResultViewModel(app: Application) : AndroidViewModel(app) {

    companion object {
        /**
         * Shared across all instances through the companion, so every access is synchronized on
         * the map.
         */
        val resultCache = evictingMap<Pair<VideoItem, String?>>(4)
        /** Source descriptions shown under guess cards, by "sourceKey|id". */
        val backupCache = evictingMap<String>(5)

        /** An access-ordered map that drops its eldest entry past [max] entries. */
        private fun <V> evictingMap(max: Int) = object : LinkedHashMap<String, V>(16, 0.75f, true) {
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, V>?) = size > max
        }

        internal fun formatRating(value: String?): String {
            val rating = value?.toDoubleOrNull()
            // Non-numeric, zero or negative ratings render as an empty string; 4.25 becomes "4.3".
            return if (rating != null && rating > 0.0) "%.1f".format(rating) else ""
        }
    }

    @Volatile
    var version: Long = 0L
    private var refreshJob: Job? = null

    internal val stateFlow = MutableStateFlow<Any?>(null)
    val state = stateFlow.asStateFlow()

    val pendingKeys = mutableSetOf<String>()

    /** Keys of the titles already shown, so a later batch skips them. */
    val cache = LinkedHashSet<String>()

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
        stateFlow.value = null
        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            GuessLoaderJob(this@ResultViewModel, partial, token).invoke(this)
        }
    }

    suspend fun lookupCachedResult(
        context: Context,
        text: String,
    ): Pair<VideoItem, String?>? {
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
        val result = withTimeoutOrNull(6000L) { fetchResult(context, text) }
            ?: return null
        if (!key.isBlank()) {
            synchronized(resultCache) { resultCache[key] = result }
        }
        return result
    }

    /** Likes waiting on a background resolve, keyed like the caches; undo cancels them. */
    val pendingLikes = HashMap<String, Job>()

    fun doRefresh() = refresh(true)

    /** The first source result for [text]: the video and the key of the source that has it. */
    private suspend fun fetchResult(context: Context, text: String): Pair<VideoItem, String?>? =
        SearchCore.searchFlow(context, text).firstOrNull { it.items.isNotEmpty() }
            ?.let { (it.items.first() as VideoItem) to it.sourceKey }

    /** The card's video, or one found on a source by its title: the body, AdaptedFunction2 kind 0. */
    @Suppress("UNCHECKED_CAST")
    suspend fun resolve(card: GuessCard): Pair<VideoItem, String?>? =
        (AdaptedFunction2(2, this, ResultViewModel::class.java, "resolve", "resolve(Lunnamed/GuessCard;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0) as suspend (GuessCard) -> Pair<VideoItem, String?>?)(card)

    /** The intro shown under the card while it is on top (Douban's, else its source's description): AdaptedFunction2's other kind. */
    @Suppress("UNCHECKED_CAST")
    suspend fun nameHint(card: GuessCard): String? =
        (AdaptedFunction2(2, this, ResultViewModel::class.java, "nameHint", "nameHint(Lunnamed/GuessCard;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1) as suspend (GuessCard) -> String?)(card)

    /** Likes the card: its title is not recommended again and its video goes into the favourites. */
    fun like(card: GuessCard) {
        val app = getApplication<Application>()
        FilterTags.INSTANCE.addName(card.title)
        val video = card.video
        if (video != null) {
            addFavorite(app, video, card.extra)
            return
        }
        val key = guessKey(card.title)
        pendingLikes.remove(key)?.cancel()
        pendingLikes[key] = viewModelScope.launch(Dispatchers.IO) {
            val found = resolve(card) ?: return@launch
            addFavorite(app, found.first, found.second)
        }
    }

    /** Dismisses the card: its title is stored (the 300 most recent) and not recommended again. */
    fun dismiss(card: GuessCard) {
        val app = getApplication<Application>()
        val key = dismissKey(card.title)
        if (key.isNotBlank()) {
            val titles = LinkedHashSet(loadDismissedTitles(app))
            titles.remove(key)
            titles.add(key)
            val kept = if (titles.size > 300) titles.toList().takeLast(300).toSet() else titles
            app.applicationContext.getSharedPreferences("lanerc_guess_dismiss", Context.MODE_PRIVATE)
                .edit().putStringSet("titles", kept).apply()
        }
        FilterTags.INSTANCE.addName(card.title)
    }

    private fun addFavorite(app: Application, video: VideoItem, sourceKey: String?) {
        if (FavoritesStore.containsVideo(video.id, sourceKey ?: "")) return
        FavoritesStore.INSTANCE.addFavorite(app, FavItem(video.id, video.name, video.pic, sourceKey ?: "", 0L, null, 80))
    }
}

/** The key a title is stored and looked up under: trimmed, lower-cased, whitespace removed. */
fun guessKey(title: String): String = title.trim().lowercase().replace("\\s+".toRegex(), "")

fun dismissKey(title: String): String = guessKey(title)

fun loadDismissedTitles(context: Context): Set<String> =
    context.applicationContext.getSharedPreferences("lanerc_guess_dismiss", Context.MODE_PRIVATE)
        .getStringSet("titles", emptySet())?.toSet() ?: emptySet()
