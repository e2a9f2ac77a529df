/*
 * Builds the list of suggested cards for ResultViewModel and publishes it to owner.stateFlow. It
 * first takes and resets the cards staged in FilterTags and loads the viewer's continue-watching
 * items. When forced, it shows the staged cards early. It then searches for up to 8 watched
 * titles, at most 4 at a time, while a TV-animation feed loads in parallel. Both result sets are
 * filtered against watched, dismissed, already shown (owner.cache) and duplicate titles, then
 * interleaved up to 48 entries. Results are published only while timestamp still equals
 * owner.version. Titles are compared by a normalized key: trimmed, lowercased and with all
 * whitespace removed, so " Spy  Family " becomes "spyfamily".
 */
package unnamed

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class GuessLoaderJob(
    private val owner: ResultViewModel,
    private val forceRefresh: Boolean,
    private val timestamp: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rawRating: List<GuessCard>
        val ordered: List<String>
        // Reading and clearing under one lock means other code locking the same object sees either
        // the full staged batch or the reset state, never a mix.
        synchronized(FilterTags.INSTANCE) {
            // A staged card is dropped when its normalized title is already in FilterTags.names.
            @Suppress("UNCHECKED_CAST")
            rawRating = (FilterTags.items as List<GuessCard>).filter { card ->
                val key = FilterTags.names.contains(card.title.trim().lowercase().replace("\\s+".toRegex(), ""))
                !key
            }
            @Suppress("UNCHECKED_CAST")
            ordered = FilterTags.orderedItems as List<String>
            // The staged batch is consumed once, so a second run finds empty lists here.
            FilterTags.items = emptyList<Any?>()
            FilterTags.names.clear()
            FilterTags.orderedItems = emptyList<Any?>()
        }
        val context = owner.getApplication<Application>()
        val existing = CoroutineBuilders.loadContinueItems(context, SyncManager.getOwnerId())
        // With no history the state becomes NoWatchHistory, and the staged cards taken above are
        // not republished, because FilterTags has already been reset.
        if (existing.isEmpty()) {
            owner.stateFlow.value = NoWatchHistory
            return
        }
        val watchedNames = HashSet<String>()
        for (item in existing) {
            // Items with a null title are skipped, and titles that normalize to an empty key are
            // not recorded.
            val key = (item.title ?: continue).trim().lowercase().replace("\\s+".toRegex(), "")
            if (key.isNotEmpty()) watchedNames.add(key)
        }
        // A missing preference yields an empty set. Entries are matched against normalized keys,
        // so they must be stored in that same form to take effect.
        val dismissedTitles = context.applicationContext
            .getSharedPreferences("lanerc_guess_dismiss", Context.MODE_PRIVATE)
            .getStringSet("titles", emptySet())
            ?.toSet() ?: emptySet()
        val builder = ArrayList<GuessCard>()
        // On a forced refresh, the staged order keys go into owner.cache so that later candidates
        // with those keys are skipped. The surviving staged cards are published at once with the
        // flag false, before the network lookups finish.
        if (forceRefresh && rawRating.isNotEmpty()) {
            owner.cache.addAll(ordered)
            for (card in rawRating) {
                val key = card.title.trim().lowercase().replace("\\s+".toRegex(), "")
                if (key.isNotBlank() && !watchedNames.contains(key) && !dismissedTitles.contains(key)) {
                    builder.add(card)
                }
            }
            // If owner.version no longer equals timestamp, the early batch is not shown.
            if (builder.isNotEmpty() && timestamp == owner.version) {
                FilterTags.INSTANCE.setItems(builder.toList(), owner.cache)
                owner.stateFlow.value = ReadyBatch(timestamp, builder.toList(), false)
            }
        }
        // Started before the preset lookups so that both run in parallel; it is awaited only after
        // the presets are merged.
        val airtimeDeferred = scope.async(Dispatchers.IO) { (ResultParser.fetchTvAnimations() as List<*>).filterIsInstance<Rec>() }
        val presets = existing.filter { it.sourceKey != null && it.sourceKey!!.isNotBlank() }
        // Only the first 8 items that have a nonblank sourceKey are searched, in list order.
        val selectedPresets = presets.take(8)
        // at most four preset lookups run at the same time
        val limiter = Semaphore(4)
        val presetDeferred =
            selectedPresets.map { item ->
                // Douban's recommendations for a watched title, named after that title.
                scope.async(Dispatchers.IO) {
                    limiter.withPermit {
                        val title = item.title.orEmpty()
                        // A failing search becomes an empty list, so one lookup cannot fail
                        // awaitAll. The third element here is an empty map, so the link lookup
                        // below finds nothing and item stays null.
                        TripleState(title, runCatching { ResultParser.search(title) }.getOrDefault(emptyList<Any?>()), emptyMap<String, Pair2>())
                    }
                }
            }
        val presetPayloads = if (presetDeferred.isEmpty()) emptyList() else presetDeferred.awaitAll()
        // Insertion order is kept, so the first preset to name a title wins and the candidate
        // order follows the preset order.
        val candidates = LinkedHashMap<String, RecommendMeta>()
        for (payload in presetPayloads) {
            val sourceName = payload.first as String
            for (rec in (payload.second as List<*>).filterIsInstance<Rec>()) {
                val key = rec.title.trim().lowercase().replace("\\s+".toRegex(), "")
                if (key.isBlank() || watchedNames.contains(key) || dismissedTitles.contains(key) || owner.cache.contains(
                        key
                    ) || candidates.containsKey(key)
                ) {
                    continue
                }
                val link = (payload.third as Map<*, *>)[key] as Pair2?
                candidates[key] = RecommendMeta(
                    link?.first as VideoItem?, // item
                    sourceName, // reason
                    ResultViewModel.formatRating(rec.rating), // rating
                    rec.title, // title
                    rec.subtitle, // subtitle
                    rec.doubanType, // doubanType
                    rec.doubanId, // doubanId
                    rec.pic, // pic
                    rec.year, // year
                    rec.remarks, // remarks
                    link?.second as String? ?: "", // sourceKey
                    (rec.tags as List<*>).take(3), // tags
                )
            }
            // The limit is checked only after a whole payload, so candidates can pass 48; the
            // merge below caps the total.
            if (candidates.size >= 48) break
        }
        val airtime = airtimeDeferred.await()
        val airtimeMeta = LinkedHashMap<String, RecommendMeta>()
        for (rec in airtime) {
            val key = rec.title.trim().lowercase().replace("\\s+".toRegex(), "")
            if (key.isBlank() || watchedNames.contains(key) || dismissedTitles.contains(key) || owner.cache.contains(
                    key
                ) || candidates.containsKey(key) || airtimeMeta.containsKey(key)
            ) {
                continue
            }
            // Airtime entries carry no item, reason or sourceKey, and they are skipped when a
            // preset candidate already has the same key.
            airtimeMeta[key] = RecommendMeta(
                null, // item
                "", // reason
                ResultViewModel.formatRating(rec.rating), // rating
                rec.title, // title
                rec.subtitle, // subtitle
                rec.doubanType, // doubanType
                rec.doubanId, // doubanId
                rec.pic, // pic
                rec.year, // year
                rec.remarks, // remarks
                "", // sourceKey
                (rec.tags as List<*>).take(3), // tags
            )
        }
        val presetsList = candidates.values.toList()
        val airtimeList = airtimeMeta.values.toList()
        val merged = ArrayList<RecommendMeta>(minOf(48, airtimeList.size + presetsList.size))
        // interleave two preset picks with one airtime pick, up to 48 entries
        var p = 0
        var a = 0
        // Takes two preset entries, then one airtime entry, per round. With 5 presets and 3
        // airtime entries the order is P P A P P A P A. With 1 preset and 3 airtime entries it is
        // P A A A.
        while ((p < presetsList.size || a < airtimeList.size) && merged.size < 48) {
            for (i in 0..1) {
                if (p < presetsList.size && merged.size < 48) {
                    merged.add(presetsList[p])
                    p++
                }
            }
            if (a < airtimeList.size && merged.size < 48) {
                merged.add(airtimeList[a])
                a++
            }
            // Once the presets run out, all remaining airtime entries are appended in a single
            // pass, still capped at 48.
            if (p >= presetsList.size) {
                while (a < airtimeList.size && merged.size < 48) {
                    merged.add(airtimeList[a])
                    a++
                }
            }
        }
        // A job whose timestamp no longer matches owner.version publishes nothing.
        if (timestamp != owner.version) return
        // When nothing new was found, the early staged cards are republished with the flag true;
        // if there are none, the result is NoRecommendations.
        if (merged.isEmpty()) {
            val result: Any = if (builder.isEmpty()) NoRecommendations() else ReadyBatch(
                timestamp,
                builder.toList(),
                true
            )
            owner.stateFlow.value = result
            return
        }
        for (meta in merged) {
            // The preset reason becomes the card's subtitle, while the recommendation's own
            // subtitle goes to doubanSubtitle. Tags that are not strings are dropped.
            val card = GuessCard(
                item = meta.item,
                title = meta.title,
                pic = meta.pic,
                year = meta.year,
                remarks = meta.remarks,
                subtitle = meta.reason,
                rating = meta.rating,
                doubanSubtitle = meta.subtitle,
                doubanType = meta.doubanType,
                doubanId = meta.doubanId,
                sourceKey = meta.sourceKey,
                tags = (meta.tags as List<*>).filterIsInstance<String>()
            )
            builder.add(card)
            val key = meta.title.trim().lowercase().replace("\\s+".toRegex(), "")
            // Each shown key is added to owner.cache, so later runs skip this title.
            owner.cache.add(key)
        }
        FilterTags.INSTANCE.setItems(builder.toList(), owner.cache)
        owner.stateFlow.value = ReadyBatch(timestamp, builder.toList(), true)
    }
}
