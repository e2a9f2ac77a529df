/*
 * Acts as the single entry point for script sources: it reaches one shared JsSourceRepo through
 * getRepository, resolves and switches the active source, and reads and writes watch history.
 * History access always loads, changes and saves inside CoroutineBuilders.historyLock, and entries
 * are filtered by the owner id from SyncManager. Changes are signalled by bumping a counter
 * StateFlow, and user-facing text goes out on a message SharedFlow. The suspend loaders move
 * script and search work onto Dispatchers.IO.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.shell.guard.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * JS 源管理
 */
object SourceManager {

    /**
     * A StateFlow drops a value equal to the current one, so each change is announced by
     * incrementing and collectors see a new number every time.
     */
    internal val changeCounterState = MutableStateFlow(0)
    val changeCounterFlow: StateFlow<Int> = changeCounterState.asStateFlow()

    /**
     * There is no replay, so messages sent while nobody collects are lost; the one buffer slot
     * lets tryEmit hand over a message without suspending.
     */
    internal val messageBus = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val messageFlow: SharedFlow<String> = messageBus.asSharedFlow()

    // App 启动时间
    private val startTime = System.currentTimeMillis()

    fun incrementChangeCounter() {
        changeCounterState.value++
    }

    /**
     * Imports [url] through loadSourceCoroutine: a JSON list of sources (a
     * subscription) adds each new one, anything else adds the script as one source named [name]
     * (the URL's host when blank). Only http(s) URLs are taken. Callers bump the change counter
     * so listeners reload.
     */
    @JvmStatic
    fun importSourceFromUrl(ctx: Context, url: String, name: String): SourceImportResult = loadSourceCoroutine(url, ctx, name)

    /**
     * 持久化播放位置到历史表（按 videoId 匹配）
     */
    fun savePlayback(context: android.content.Context, videoId: String, episodeUrl: String?, positionMs: Long, durationMs: Long) {
        // Blank ids and non-positive positions return early, so a stop at the very start never
        // overwrites saved progress.
        if (videoId.isBlank() || positionMs <= 0) return
        val url = if (episodeUrl.isNullOrBlank()) null else episodeUrl
        synchronized(CoroutineBuilders.historyLock) {
            val list = CoroutineBuilders.loadHistory(context)
            val folder = SyncManager.getOwnerId()
            for (sg in list) {
                // This call passes null where the other side passes the entry's source key, and
                // only the first match in the owner's folder is updated.
                if (CoroutineBuilders.isSameEntry(videoId, null, sg.videoId, sg.sourceKey) &&
                    CoroutineBuilders.inFolder(sg, folder)
                ) {
                    // 找到匹配的历史条目，更新播放位置
                    if (positionMs > 0) sg.positionMs = positionMs
                    if (durationMs > 0) sg.durationMs = durationMs
                    // 按 URL 存储播放进度
                    if (!url.isNullOrEmpty()) {
                        val erl = sg.episodeProgress
                        val st = erl[url]

                        // An unknown duration (0) keeps the one already stored for this URL; for
                        // example, a stored [5000, 60000] with a new position of 8000 and duration
                        // 0 becomes [8000, 60000].
                        val dur = if (durationMs > 0) durationMs else (st?.getOrNull(1) ?: 0L)
                        erl[url] = longArrayOf(positionMs, dur)
                    }
                    sg.updatedAt = System.currentTimeMillis() // 刷新更新时间
                    // The save happens only inside a match, so when no entry matches, nothing is
                    // written.
                    CoroutineBuilders.saveHistory(context, list)
                    break
                }
            }
        }
    }

    /**
     * 检查指定源的 JS 引擎是否已缓存
     * 只检查本地是否有缓存文件，不触发远程拉取
     */
    @JvmStatic
    fun isSourceCached(context: android.content.Context, source: ItemModel): Boolean {
        // 内嵌配置：始终认为已缓存
        if (source.inlineScript.isNotEmpty() || source.inlineConfig.isNotEmpty()) return true
        if (source.scriptUrl.isEmpty()) return false  // 无脚本地址，不算缓存
        // The key is reduced to a file-safe name; for example, "my.src/1" becomes "my_src_1.js".
        val safeName = source.key.replace(Regex("[^a-zA-Z0-9_-]"), "_")
        val fileName = "$safeName.js"
        val file = File(File(context.filesDir, "jssrc"), fileName)
        // The files directory is checked before the cache directory, and a zero-length file counts
        // as not cached.
        if (file.exists() && file.length() > 0) return true
        val cacheFile = File(File(context.cacheDir, "jssrc"), fileName)
        if (cacheFile.exists() && cacheFile.length() > 0) return true
        return false
    }

    // ─── 普通 suspend 函数（不含协程调度器参数）───

    suspend fun resolveSource(context: android.content.Context, sourceKey: String, applyChanges: Boolean, onlineCheck: Boolean): String? {
        if (sourceKey.isBlank()) return null
        // The name is read before resolution, so the switch message can still show the old source.
        val displayName = getSourceDisplayName(context, sourceKey)
            val resolved = withContext(Dispatchers.IO) {
                SourceResolver.resolve(context, sourceKey, onlineCheck)
            }
        // A null or empty result clears nothing and leaves the counter alone; any other result
        // bumps the counter even when applyChanges is false.
        if (!resolved.isNullOrEmpty()) {
            if (applyChanges) {
                // 清空缓存
                synchronized(SourceCache.lock) { SourceCache.items.clear() }
            }
            // 刷新仓库中的源
            if (applyChanges && resolved == sourceKey) {
                // Reload errors are swallowed, so the counter bump and the return still happen.
                try { getRepository(context).reloadSource(resolved) } catch (_: Throwable) {}
            }
            // A result different from the requested key is treated as an automatic switch and
            // reported with both display names.
            if (applyChanges && resolved != sourceKey) {
                val msg = context.getString(R.string.home_source_auto_switched, displayName, getSourceDisplayName(context, resolved))
                // tryEmit never suspends; when the buffer is full, the message is dropped.
                messageBus.tryEmit(msg)
            }
            // 递增 changeCounter
            changeCounterState.value++
            return resolved
        }
        return null
    }

    /** 检查源是否可用，必要时自动切换 */
    suspend fun checkSourceAvailable(context: android.content.Context, sourceKey: String): Boolean {
        // Changes are always applied and the online check is on, so a passing check can clear
        // SourceCache and switch the active source.
        return resolveSource(context, sourceKey, true, true) != null
    }


    // ─── @JvmStatic 工具函数 ───

    @JvmStatic
    fun getCurrentSourceKey(ctx: Context): String? = getRepository(ctx).activeKey

    @JvmStatic
    fun getCurrentSource(ctx: Context): ItemModel? {
        val ae = getRepository(ctx)
        val d = ae.activeKey ?: return null
        // Returns null when no source is active or the active key is missing from the index.
        return ae.sourceIndex.all()[d]
    }

    @JvmStatic
    fun getCurrentSourceName(ctx: Context): String? = getRepository(ctx).activeName

    @JvmStatic
    fun getResumableEntry(ctx: Context): ContinueWatchingItem? {
        // Only the first entry in stored order that belongs to the owner's folder and is not
        // nearly finished becomes the candidate.
        val entry = synchronized(CoroutineBuilders.historyLock) {
            val folder = SyncManager.getOwnerId()
            var found: ContinueWatchingItem? = null
            for (sg in CoroutineBuilders.loadHistory(ctx)) {
                if (!CoroutineBuilders.inFolder(sg, folder)) continue
                // 看完 90%+ 不续播
                if (sg.durationMs > 0 && sg.positionMs >= (sg.durationMs * 0.9).toLong()) continue
                found = CoroutineBuilders.copyEntry(sg)
                break
            }
            found
        }
        val fc = KeywordFilter.loadFilterConfig()
        // The filter is applied after the lock is released, and only to the single candidate; if
        // its title matches a keyword, null is returned even when later entries would pass.
        if (entry != null && (fc.isIdle() || !KeywordFilter.matchesKeyword(entry.title, emptyList<String>(), fc))) return entry
        return null
    }

    @JvmStatic
    fun hasSource(ctx: Context, key: String): Boolean {
        return try {
            val ae = getRepository(ctx)
            // Any failure while reaching the repository counts as the key being absent.
            key.isNotEmpty() && ae.sourceIndex.all().containsKey(key)
        } catch (_: Throwable) { false }
    }

    fun isNetworkUsable(ctx: Context): Boolean {
        // 网络探测结果在启动后刷新过且不足 5 分钟时视为可用
        try {
            val checkedAt = NetworkProbe.instance.state.value.checkedAt
            // startTime is taken when this object initialises, so only a probe made since then and
            // less than five minutes old is trusted; for example, a probe from four minutes ago
            // returns true without asking the system.
            if (checkedAt >= startTime && System.currentTimeMillis() - checkedAt < 300_000) {
                return true
            }
        } catch (_: Throwable) {}
        // 回退：同步检查系统 ConnectivityManager
        return runCatching {
            val cm = ctx.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)
                // A missing service is assumed to mean the network is usable, and any exception
                // also ends in true; no active network or no capabilities gives false.
                as? ConnectivityManager ?: return true
            val net = cm.activeNetwork ?: return false
            val caps = cm.getNetworkCapabilities(net) ?: return false
            // Both INTERNET and VALIDATED are required, so a network that still awaits validation
            // counts as unusable.
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }.getOrDefault(true)
    }

    @JvmStatic
    fun getVisibleSources(ctx: Context): List<ItemModel> {
        val all = runCatching { getAllSources(ctx) }.getOrDefault(emptyList())
        return all.filter {
            // A source with no hidden entry counts as visible; it is kept only if it is also
            // enabled.
            getRepository(ctx).hiddenSources[it.key] != true && CoroutineBuilders.isSourceEnabled(ctx, it.key)
        }
    }

    @JvmStatic
    fun getAllSources(ctx: Context): List<ItemModel> {
        return getRepository(ctx).listEnabledSources()
    }

    @JvmStatic
    fun getEnabledSources(ctx: Context): List<ItemModel> {
        return getAllSources(ctx).filter { CoroutineBuilders.isSourceEnabled(ctx, it.key) }
    }

    @JvmStatic
    fun removeOtherSources(ctx: Context) {
        try {
            val ae = getRepository(ctx)
            val current = ae.activeKey
            // Every listed source whose key differs from the active key is removed, and when there
            // is no active key, all of them are removed; errors stop the loop without notice.
            for (entry in ae.listEnabledSources()) {
                if (entry.key != current) {
                    ae.removeSource(entry.key)
                }
            }
        } catch (_: Throwable) {}
    }

    @JvmStatic
    fun getRepository(ctx: Context): JsSourceRepo {
        // The fast path reads without a lock, then the instance is checked again under the class
        // lock so that only one repository is built; it is given the application context.
        val existing = JsSourceRepo.instance
        if (existing != null) return existing
        synchronized(JsSourceRepo::class.java) {
            var repo = JsSourceRepo.instance
            if (repo == null) {
                repo = JsSourceRepo(ctx.applicationContext)
                JsSourceRepo.instance = repo
            }
            return repo
        }
    }

    /**
     * 获取续播位置
     * @param videoId  视频 ID
     * @param episodes 当前视图的集数列表（只读）
     * @return ChoiceOption(episodeIndex, resumePositionMs) 或 null
     */
    @JvmStatic
    fun getResumeInfo(ctx: Application, videoId: String, episodes: List<Episode>): Pair<Int, Long>? {
        if (videoId.isBlank() || episodes.isEmpty()) return null
        val entry = (if (!videoId.isBlank()) {
            synchronized(CoroutineBuilders.historyLock) {
                val folder = SyncManager.getOwnerId()
                // The match uses videoId and folder only, without comparing the source key as
                // saveSourceEntry does.
                CoroutineBuilders.loadHistory(ctx).firstOrNull {
                    CoroutineBuilders.inFolder(it, folder) && it.videoId == videoId
                }?.let { CoroutineBuilders.copyEntry(it) }
            }
        } else null) ?: return null

        // 用 URL 直接匹配集数
        val resumeUrl = entry.episodeUrl
        if (!resumeUrl.isNullOrEmpty()) {
            // The lookup tries three things in order: the saved episode URL, then the episode name
            // when no URL was saved, then the per-URL progress map.
            val idx = episodes.indexOfFirst { it.url == resumeUrl }
            if (idx >= 0) return Pair(idx, normalizeResumeTime(entry.positionMs, entry.durationMs))
        }

        // 老数据回退：按集名匹配
        val epName = entry.episodeName
        // The name fallback needs an empty saved URL and a positive position, and names are
        // compared after trimming.
        if ((resumeUrl.isNullOrEmpty()) && !epName.isNullOrEmpty() && entry.positionMs > 0) {
            val idx = episodes.indexOfFirst { (it.name ?: "").trim() == epName.trim() }
            if (idx >= 0) return Pair(idx, normalizeResumeTime(entry.positionMs, entry.durationMs))
        }

        // 查 per-URL 续播进度
        for ((videoUrl, info) in entry.episodeProgress) {
            // The map's iteration order decides which episode wins when several have progress.
            val idx = episodes.indexOfFirst { it.url == videoUrl }
            // Records with fewer than two values or a non-positive position are skipped.
            if (idx >= 0 && info.size >= 2 && info[0] > 0) {
                return Pair(idx, normalizeResumeTime(info[0], info[1]))
            }
        }
        return null
    }

    fun normalizeResumeTime(positionMs: Long, durationMs: Long): Long {
        // A position within 15 s of the end restarts at 0; for example, with a duration of 600000,
        // position 590000 leaves a gap of 10000 and returns 0, while 580000 is kept.
        if (durationMs > 0 && durationMs - positionMs <= 15_000L) return 0L
        if (positionMs < 0) return 0L
        return positionMs
    }

    /**
     * 保存续看条目
     * @param videoId       视频 ID
     * @param title         视频标题
     * @param epDisplayName 集显示名
     * @param epUrl         集播放地址
     * @param sourceKey     源 key，为空时使用当前源
     */
    @JvmStatic
    fun saveSourceEntry(ctx: Application, videoId: String, title: String?, picUrl: String?, epDisplayName: String?, epUrl: String?, sourceKey: String) {
        // A blank sourceKey falls back to the active key, or to an empty string when none is
        // active.
        val key = if (!sourceKey.isBlank()) sourceKey else (getRepository(ctx).activeKey ?: "")
        if (videoId.isEmpty()) return
        synchronized(CoroutineBuilders.historyLock) {
            val entries = CoroutineBuilders.loadHistory(ctx)
            val folder = SyncManager.getOwnerId()
            // The new entry goes first in the list, so history stays newest-first.
            val newEntry = ContinueWatchingItem()
            val newList = mutableListOf<ContinueWatchingItem>()
            newEntry.videoId = videoId
            newEntry.title = title
            newEntry.picUrl = picUrl
            newEntry.sourceKey = key
            newEntry.episodeName = epDisplayName
            newEntry.episodeUrl = epUrl
            newEntry.updatedAt = System.currentTimeMillis()
            newEntry.folder = folder

            for (old in entries) {
                if (CoroutineBuilders.isSameEntry(videoId, key, old.videoId, old.sourceKey) && CoroutineBuilders.inFolder(old, folder)) {
                    // 继承旧条目的续播数据（按当前 folder 过滤）
                    newEntry.watchedMs = old.watchedMs
                    // The per-URL map is inherited, and the old entry's own position is archived
                    // under its URL unless the map already holds that URL.
                    if (old.episodeProgress.isNotEmpty()) newEntry.episodeProgress.putAll(old.episodeProgress)
                    // 将旧的播放位置归档到 episodeProgress[episodeUrl]
                    val oldF = old.episodeUrl
                    if (!oldF.isNullOrEmpty() && (old.positionMs > 0 || old.durationMs > 0) && !newEntry.episodeProgress.containsKey(oldF)) {
                        newEntry.episodeProgress[oldF] = longArrayOf(old.positionMs, old.durationMs)
                    }
                    // 取 episodeProgress[epUrl] 的续播位置（没有则重置为 0）
                    val fStartInfo = newEntry.episodeProgress[epUrl]
                    // The resume point of the episode being saved comes from the merged map; for
                    // example, returning to a URL stored as [42000, 1200000] restores both values.
                    if (fStartInfo != null) {
                        newEntry.positionMs = fStartInfo[0]; newEntry.durationMs = fStartInfo[1]
                    } else {
                        newEntry.positionMs = 0; newEntry.durationMs = 0
                    }
                    break
                }
            }
            // watchedMs 没有则从已有数据派生，至少为 1
            if (newEntry.watchedMs <= 0) {
                // For example, a map holding positions 30000 and -5 gives 30000; with no data at
                // all watchedMs becomes 1, so it is never zero.
                val total = if (newEntry.episodeProgress.isNotEmpty()) {
                    newEntry.episodeProgress.values.sumOf { it.getOrElse(0) { 0L }.coerceAtLeast(0L) }
                } else {
                    newEntry.positionMs.coerceAtLeast(0L)
                }
                newEntry.watchedMs = maxOf(1L, total)
            }
            newList.add(newEntry)

            for (old in entries) {
                val eid = old.videoId
                // The replaced entry and any entry with a null videoId are left out, and the rest
                // keep their stored order.
                if (eid != null && !(CoroutineBuilders.isSameEntry(videoId, key, eid, old.sourceKey) && CoroutineBuilders.inFolder(old, folder))) {
                    newList.add(old)
                }
            }

            // 最多保留 100 条
            val trimmed = if (newList.size > 100){
                // The list is cut to the first 100, dropping the oldest tail, and copied so the
                // saved list is not a view of newList.
                ArrayList(newList.subList(0, 100))
            } else newList
            CoroutineBuilders.saveHistory(ctx, trimmed)
        }
    }

    /**
     * 搜索 Flow，在 IO 调度器上运行
     */
    fun searchFlow(ctx: Context, keyword: String): Flow<SourceResult2> {
        // flowOn moves the upstream search collection to IO, while the caller collects on its own
        // dispatcher.
        return channelFlow {
            SearchCore.searchFlow(ctx, keyword)
                .collect { results -> send(results) }
        }.flowOn(Dispatchers.IO)
    }


    // ─── suspend 查询入口 ───

    @JvmStatic
    suspend fun fetchSearchPage(application: Application, keyword: String, page: Int): List<VideoItem> {
        return withContext(Dispatchers.IO) {
            SearchCore.fetchPage(application, keyword, page)
        }
    }

    @JvmStatic
    suspend fun loadSourceItem(context: Context, itemUrl: String): MediaInfo? {
        return withContext(Dispatchers.IO) {
            SourceScripts.executeItemScript(context, itemUrl)
        }
    }

    @JvmStatic
    suspend fun loadEpisodeSource(context: Context, sourceKey: String, itemUrl: String): MediaInfo? {
        return withContext(Dispatchers.IO) {
            (LookupCoroutine(null, context, sourceKey, itemUrl) as suspend kotlinx.coroutines.CoroutineScope.() -> MediaInfo?)(this)
        }
    }

    @JvmStatic
    suspend fun loadSourceAsync(ctx: Context, key: String): VideoItem? {
        return withContext(Dispatchers.IO) {
            SourceScripts.getSourceInfo(ctx, key)
        }
    }

    /** `related(id)` of [sourceKey] (LoadListCoroutine; the engine block is TaggedLambda2 kind 10). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun loadByKeyword(ctx: Context, sourceKey: String, id: String): List<VideoItem> =
        SourceScripts.withSource(ctx, sourceKey, TaggedLambda2(id, 10) as (JsEngine) -> List<VideoItem>) ?: emptyList()

    /** `related(id)` of the active source (LoadListCoroutine, when the route names no source). */
    @JvmStatic
    fun loadDefault(ctx: Context, id: String): List<VideoItem> = loadByKeyword(ctx, "", id)

    fun getSourceDisplayName(context: android.content.Context, source: String): String {
        // Falls back to the raw key when the source is not among the enabled ones or its name is
        // blank.
        val entry = getRepository(context).listEnabledSources().firstOrNull { it.key == source }
        val name = entry?.name?.takeIf { !it.isBlank() }
        return name ?: source
    }

    @JvmStatic
    fun absolutizeUrls(qo: MediaInfo?): MediaInfo? {
        if (qo == null) return null
        // A null originalUrl becomes "", because resolveUrl returns blank input unchanged.
        qo.originalUrl = resolveUrl(qo.originalUrl ?: "", qo.referer)
        // Only list elements that are a Pair with a String second value are rewritten; any other
        // extra is kept as it is.
        qo.extra = (qo.extra as? List<*>)?.map { ro -> if (ro is Pair<*, *> && ro.second is String) Pair(ro.first, resolveUrl(ro.second as String, qo.referer)) else ro } ?: qo.extra
        return qo
    }

    fun resolveUrl(url: String, referer: String): String {
        if (url.isBlank()) return url
        // Protocol-relative URLs are always given https.
        if (url.startsWith("//")) return "https:$url"
        if (url.startsWith("/")) {
            val m = Regex("^(https?://[^/]+)").find(referer)
            val origin = m?.groupValues?.getOrNull(1)
            if (!origin.isNullOrBlank()) return origin + url
        }
        return url
    }

}
