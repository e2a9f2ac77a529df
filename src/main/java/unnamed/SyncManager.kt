/*
 * Keeps favorites, favorite folders and watch history in step between local storage and the cloud
 * through SyncApi, for a signed-in, non-guest owner only. Local deletions are stored as
 * timestamped tombstones in SharedPreferences and replayed as cloud deletes before each merge, so
 * a cloud copy cannot bring a deleted item back. A merge uploads the local items, then rebuilds
 * the local list from three sources: the cloud reply, local entries that are newer, and local
 * entries that belong to other owners or that computeRemovals protects. All work runs on one IO
 * scope, and each start method cancels the previous job of its kind before launching a new one.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

// SyncManager：云同步调度中枢。
// 本地为主存、云端为副本；登录后合并同步；删除写入墓碑，并在同步前重放。
// 收藏（favorites/fav_folders）与历史（history）使用相同的墓碑重放删除机制。
object SyncManager {

    /**
     * SupervisorJob keeps one failed sync coroutine from cancelling the scope, so later launches
     * still run.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile var favoritesJob: Job? = null
    /**
     * Same role for history merges; startHistorySync replaces it.
     */
    @Volatile var historyJob: Job? = null

    // 暂时性错误（网络/无配置/未授权）：遇到时暂停删除重放，墓碑保留到下次同步再试。
    val retryableErrors = setOf("NETWORK", "NO_CONFIG", "UNAUTHORIZED")

    /**
     * Returns an empty string for signed-out or guest sessions, and every caller treats empty as
     * "do nothing". The id also scopes the tombstone and sync-flag keys.
     */
    fun getOwnerId(): String {
        val state = AuthStore.stateFlow.value
        return if (state.hasToken() && !state.isGuest) state.userId else ""
    }

    /**
     * Unlike getOwnerId, this also requires the user's cloudSync setting; the start and mutation
     * entry points check it before any network work.
     */
    fun isSyncEnabled(): Boolean {
        val state = AuthStore.stateFlow.value
        return state.hasToken() && !state.isGuest && state.cloudSync
    }

    // ─── 墓碑（删除补偿）───

    private const val TOMBSTONE_FILE = "lanerc_sync_tombstone"
    /**
     * Entries older than this are dropped on the next load, so a delete that never reaches the
     * cloud is abandoned after the window.
     */
    private const val TOMBSTONE_TTL_MS = 30L * 24 * 60 * 60 * 1000   // 单条墓碑最长留存 30 天
    /**
     * Cap applied on save; beyond it only the 300 newest timestamps survive.
     */
    private const val TOMBSTONE_MAX = 300

    /**
     * Keys are per type and per owner, so switching accounts never replays another account's
     * deletions.
     */
    private fun tombstoneKey(type: String, owner: String) = "tomb_${type}_${owner}"

    /**
     * Reads the stored JSON object of id to timestamp, skipping blank ids, zero timestamps and
     * anything at or before now minus the TTL. For example, an entry stamped 31 days ago fails ts
     * > expireBefore and is dropped. On corrupt JSON the method returns whatever was parsed before
     * the exception, possibly nothing, instead of throwing.
     */
    fun loadTombstones(context: Context, type: String, owner: String): LinkedHashMap<String, Long> {
        val tombstones = LinkedHashMap<String, Long>()
        val prefs = context.applicationContext.getSharedPreferences(TOMBSTONE_FILE, Context.MODE_PRIVATE)
        val text = prefs.getString(tombstoneKey(type, owner), "") ?: ""
        if (text.isNotBlank()) {
            val now = System.currentTimeMillis()
            try {
                val expireBefore = now - TOMBSTONE_TTL_MS
                val obj = JSONObject(text)
                obj.keys().forEach { id ->
                    val ts = obj.optLong(id, 0L)
                    // 剔除已过期墓碑
                    if (id.isNotBlank() && ts > expireBefore) tombstones[id] = ts
                }
            } catch (e: Throwable) {
                return tombstones
            }
        }
        return tombstones
    }

    /**
     * Trims by timestamp, then writes the whole map as one JSON string with apply(), which commits
     * asynchronously. For example, 305 entries sorted newest first keep the 300 newest and drop
     * the 5 oldest.
     */
    fun saveTombstones(context: Context, type: String, owner: String, tombstones: LinkedHashMap<String, Long>) {
        var entriesToSave = tombstones
        if (entriesToSave.size > TOMBSTONE_MAX) {
            val sorted = entriesToSave.entries.sortedByDescending { it.value } // desc → 新的在前
            val kept = sorted.take(TOMBSTONE_MAX)
            entriesToSave = kept.associate { it.key to it.value } as LinkedHashMap<String, Long>
        }
        val obj = JSONObject()
        entriesToSave.forEach { (id, ts) -> obj.put(id, ts) }
        val prefs = context.applicationContext.getSharedPreferences(TOMBSTONE_FILE, Context.MODE_PRIVATE)
        prefs.edit().putString(tombstoneKey(type, owner), obj.toString()).apply()
    }

    @Synchronized
    fun recordTombstone(context: Context, type: String, owner: String, id: String) {
        val set = loadTombstones(context, type, owner)
        set[id] = System.currentTimeMillis()
        saveTombstones(context, type, owner, set)
    }

    /**
     * Reads tombstones for the current owner; merges use them to keep cloud copies of
     * still-pending deletes out of the local result.
     */
    fun getTombstoneIds(context: Context, type: String): Set<String> {
        val owner = getOwnerId()
        if (owner.isEmpty()) return emptySet()
        return loadTombstones(context, type, owner).keys
    }

    /** 重放墓碑删除（best-effort）。成功或非暂时性错误即清墓碑；暂时性错误保留墓碑并结束本轮 */
    suspend fun replayDeletions(context: Context, type: String, owner: String) {
        val tombstones = loadTombstones(context, type, owner)
        if (tombstones.isNullOrEmpty()) return
        var stuckError: ApiError? = null
        var dirty = false
        // Iterates over a copy of the keys because entries are removed from the map inside the
        // loop.
        val ids = tombstones.keys.toList()
        for (id in ids) {
            // Any type other than the two favorite types is sent to deleteHistory.
            val result: ApiResult<*> = when (type) {
                "favorites" -> SyncApi.deleteFavorite(id)
                "fav_folders" -> SyncApi.deleteFolder(id)
                else -> SyncApi.deleteHistory(id)
            }
            when (result) {
                is ApiSuccess<*> -> { tombstones.remove(id); dirty = true }
                is ApiError -> {
                    // A retryable code stops the whole round at the first failure, leaving this id
                    // and every later one tombstoned.
                    if (result.code in retryableErrors) { stuckError = result; break }
                    tombstones.remove(id); dirty = true   // 非暂时性错误：不再重试
                }
            }
        }
        if (stuckError != null) {
            val left = tombstones.size
            Log.w("SyncManager", "[${type}] 删除重放暂停(${stuckError!!.code})，剩余 ${left} 条留到下次同步")
        }
        // Merges into a fresh load under the lock instead of saving the local map, so tombstones
        // that recordTombstone added during the network calls are kept. Only ids cleared in this
        // round are removed.
        if (dirty) synchronized(this) {
            val latest = loadTombstones(context, type, owner)
            ids.forEach { if (it !in tombstones) latest.remove(it) }
            saveTombstones(context, type, owner, latest)
        }
    }

    // ─── 收藏同步 ───

    // 同步状态（收藏 dirty 标记、已同步标记）所在的 SharedPreferences 文件
    private const val SYNC_STATE_FILE = "lanerc_sync_state"

    // 收藏的 dirty 标记键：收藏/文件夹被改过就置位，收藏同步成功后清除
    private fun favDirtyKey(owner: String) = "fav_dirty_$owner"

    private fun syncedFlagKey(type: String, owner: String) = "synced_${type}_${owner}"

    /**
     * Set only after a successful merge; until then computeRemovals refuses to delete anything for
     * this type and owner.
     */
    fun markSynced(context: Context, type: String, owner: String) {
        context.applicationContext.getSharedPreferences(SYNC_STATE_FILE, Context.MODE_PRIVATE)
            .edit().putBoolean(syncedFlagKey(type, owner), true).apply()
    }

    /** 安全网：计算本轮应清理的本地记录；首次同步、云端回传为空、回传可能被截断或删除占比过高时放弃本轮删除 */
    fun computeRemovals(
        context: Context,
        type: String,
        owner: String,
        localIds: HashSet<String>,
        keepIds: HashSet<String>
    ): Set<String> {
        // An empty cloud reply makes every local id a candidate, but the abort check below then
        // rejects the round.
        val base = if (keepIds.isNullOrEmpty()) localIds.toSet() else localIds.filter { id -> !keepIds.contains(id) }.toSet()    // 本地有、云端没有的候选删除项
        if (base.isNullOrEmpty()) return emptySet()
        // 历史回传有分页上限：回传到顶说明可能被截断，属于异常轮次——放弃本轮删除
        val pageCap = if (type == "history") 500 else 0
        val prefs = context.applicationContext.getSharedPreferences(SYNC_STATE_FILE, Context.MODE_PRIVATE)
        val synced = prefs.getBoolean(syncedFlagKey(type, owner), false)
        // Example: 10 local ids and a non-empty cloud reply that lacks 6 of them gives 6 >= 5 and
        // 6 > 5.0, so the round is abandoned. With 4 missing, 4 < 5, and removal goes ahead once
        // the first sync is done.
        val abort = when {
            !synced -> "首次同步"
            keepIds.isNullOrEmpty() -> "云端回传为空"
            pageCap > 0 && keepIds.size >= pageCap -> "回传顶到分页上限 $pageCap 条、可能被截断"
            base.size >= 5 && base.size > localIds.size * 0.5 ->
                "删除占比过高 ${base.size}/${localIds.size}"
            else -> null
        }
        if (abort != null) {
            Log.w("SyncManager", "[${type}] 放弃本轮云端删除($abort)，${base.size} 条本地记录原样保留")
            return emptySet()
        }
        return base
    }

    /**
     * Refreshes favoriteIdsFlow, folderIdsFlow and importedIdsFlow from what FavoritesStore
     * derives from the current lists. It holds the same lock as the merges, so no merge replaces
     * the lists midway.
     */
    fun flushLocalState() {
        synchronized(FavoritesStore.INSTANCE) {
            val favs = FavoritesStore.filterFavorites(FavoritesStore.favoritesFlow.value as List<*>)
            FavoritesStore.favoriteIdsFlow.value = favs
            val folders = FavoritesStore.filterFolders(FavoritesStore.foldersFlow.value as List<*>)
            FavoritesStore.folderIdsFlow.value = folders
            val imports = FavoritesStore.collectImportedIds(FavoritesStore.importedPostsFlow.value as List<*>)
            FavoritesStore.importedIdsFlow.value = imports
        }
    }

    /**
     * Marks favorites dirty even when sync is off, so the change is remembered, then restarts the
     * merge. The coroutine gets the application context, so it never holds an Activity.
     */
    fun startFavoritesSync(ctx: Context) {
        markFavoritesDirty(ctx)
        if (!isSyncEnabled()) return
        val context = ctx.applicationContext
        favoritesJob?.cancel()
        favoritesJob = scope.launch {
            syncFavorites(context)
        }
    }

    /**
     * Replays pending deletes first, so the upload and the cloud reply already reflect them. The
     * merge re-reads the store under its lock, so items added during the network call survive as
     * unmatched local entries.
     */
    suspend fun syncFavorites(context: Context) {
        val owner = getOwnerId()
        if (owner.isEmpty()) return
        replayDeletions(context, "favorites", owner)
        replayDeletions(context, "fav_folders", owner)

        val localFavs = favoritesNow().filter { it.owner == owner }
        val localFolders = foldersNow().filter { it.owner == owner }
        // These snapshot ids decide removals: only items present before the upload can be deleted
        // for being absent from the cloud.
        val localFavsIds = localFavs.mapTo(HashSet()) { it.videoId }
        val localFoldersIds = localFolders.mapTo(HashSet()) { it.id }

        val result = SyncApi.syncFavorites(localFavs, localFolders)

        when (result) {
            is ApiSuccess<*> -> {
            @Suppress("UNCHECKED_CAST") val favs = (result.data as FavPayload).items as List<FavItem>
            @Suppress("UNCHECKED_CAST") val folders = (result.data as FavPayload).folders as List<FavFolder>

            synchronized(FavoritesStore.INSTANCE) {
                val cloudFolderIds = folders.mapTo(HashSet()) { it.id }
                val folderRemovals = computeRemovals(context, "fav_folders", owner, localFoldersIds, cloudFolderIds)
                // Folder createdAt serves as the version timestamp in the newer-than-cloud
                // comparison below.
                val folderUpdatedAt = folders.associate { it.id to it.createdAt }

                // 本地比云端更新的文件夹保留本地版本
                val dirtyFolder = HashSet<String>()
                foldersNow().forEach { folder ->
                    if (FavoritesStore.matchesFolder(folder, owner)) {
                        // Folders the cloud did not return are skipped here and fall through to
                        // the preserved list.
                        val cloudTs = folderUpdatedAt[folder.id] ?: return@forEach
                        if (folder.createdAt > cloudTs) dirtyFolder.add(folder.id)
                    }
                }

                val tombstoneFolderIds = getTombstoneIds(context, "fav_folders")
                // Example: local A is newer than cloud A, cloud also returns B, and local C is
                // missing from the cloud with removal allowed. The result keeps local A and cloud
                // B and drops C. Tombstoned cloud folders are also excluded, and fetched folders
                // are re-owned to the current owner.
                val finalFolders = folders.filter { it.id !in tombstoneFolderIds && it.id !in dirtyFolder }
                    .map { it.copy(ownerId = owner) }
                    .let { fetched ->
                        val preserved = foldersNow().filter { folder ->
                            !(FavoritesStore.matchesFolder(folder, owner) && folder.id !in dirtyFolder && (folder.id in cloudFolderIds || folder.id in folderRemovals))
                        }
                        fetched + preserved
                    }
                    .sortedBy { it.createdAt }

                // Updates the in-memory flow first, then persists the same list.
                FavoritesStore.updateFolders(finalFolders)
                FavoritesStore.saveFolders(context, finalFolders)
            }

            // Folders are committed first, so ownFolderIds below sees the merged folder set.
            synchronized(FavoritesStore.INSTANCE) {
                val cloudIds = favs.mapTo(HashSet()) { it.videoId }
                val favRemovals = computeRemovals(context, "favorites", owner, localFavsIds, cloudIds)
                val favUpdatedAt = favs.associate { it.videoId to it.time }

                // 本地比云端更新的收藏保留本地版本
                val dirtyFav = HashSet<String>()
                favoritesNow().forEach { post ->
                    val cloudTs = favUpdatedAt[post.videoId] ?: return@forEach
                    if (FavoritesStore.matchesOwner(post, owner)) {
                        if (post.time > cloudTs) dirtyFav.add(post.videoId)
                    }
                }

                // Keeps every favorite of another owner and every locally newer one. It drops this
                // owner's other favorites that the cloud returned or that computeRemovals marked.
                val preservedFavs = favoritesNow().filter { post ->
                    if (!FavoritesStore.matchesOwner(post, owner) || post.videoId in dirtyFav) true
                    else !(post.videoId in cloudIds || post.videoId in favRemovals)
                }

                val tombstoneFavIds = getTombstoneIds(context, "favorites")
                val fetchedFavs = favs.filter { it.videoId !in tombstoneFavIds && it.videoId !in dirtyFav }
                    // Mask 0x50 keeps the time and the folders; only the owner is set.
                    .map { FavItem.copy(it, 0L, owner, null, 0x50) }

                // Read after the folder merge, so references to folders removed there are
                // stripped.
                val ownFolderIds = foldersNow()
                    .filter { FavoritesStore.matchesFolder(it, owner) }
                    .mapTo(HashSet()) { it.id }

                // 去掉指向已不存在文件夹的引用
                val mergedFavs = (fetchedFavs + preservedFavs).map { post ->
                    if (FavoritesStore.matchesOwner(post, owner) && !ownFolderIds.containsAll(post.folderIds)) {
                        // Mask 0x30 keeps the time and the owner; only the folders are set.
                        FavItem.copy(post, 0L, null, post.folderIds.filterTo(HashSet()) { it in ownFolderIds }, 0x30)
                    } else post
                }

                // Only the 500 most recent favorites by time are kept locally; older ones are
                // dropped.
                val finalFavs = mergedFavs.sortedByDescending { it.time }.take(500)
                FavoritesStore.updateFavorites(finalFavs)
                FavoritesStore.saveFavorites(context, finalFavs)
            }

            // Both flags are set only on success, which allows removals in later rounds; the dirty
            // flag is cleared last.
            markSynced(context, "favorites", owner)
            markSynced(context, "fav_folders", owner)
            if (owner.isNotEmpty()) {
                context.applicationContext.getSharedPreferences(SYNC_STATE_FILE, Context.MODE_PRIVATE).edit()
                    .putBoolean(favDirtyKey(owner), false).apply()
            }
            }

            is ApiError -> {
                // On failure nothing local changes and no flag moves, so the next start retries.
                // The tombstone replay above has already run.
                Log.w("SyncManager", "[favorites] 同步失败(${result.code}): ${result.message}，本地保留，下次再试")
            }
        }
    }

    /**
     * Follows the same pattern as syncFavorites, keyed by videoId and guarded by
     * CoroutineBuilders.historyLock instead of the store lock.
     */
    suspend fun syncHistory(context: Context) {
        val owner = getOwnerId()
        if (owner.isEmpty()) return
        replayDeletions(context, "history", owner)

        // For history items the folder field holds the owner id; items with another or empty value
        // are not uploaded.
        val localItems = CoroutineBuilders.loadHistory(context).filter { item -> item.folder == owner }
        val localIds = localItems.mapNotNull { item -> item.videoId }.toHashSet()
        val result = SyncApi.syncHistory(localItems)

        when (result) {
            is ApiSuccess<*> -> {
            @Suppress("UNCHECKED_CAST") val cloudItems = result.data as List<ContinueWatchingItem>
            synchronized(CoroutineBuilders.historyLock) {
                // Re-reads history inside the lock, so entries written during the network call are
                // merged instead of overwritten.
                val latestItems = CoroutineBuilders.loadHistorySnapshot(context)
                val localById = latestItems.groupBy { it.videoId ?: "" }.filterKeys { it.isNotEmpty() }
                // Cloud items are changed in place: the owner is stamped, then local progress is
                // merged in. Local per-episode progress overwrites matching cloud keys, and
                // positionMs takes the larger value; cloud 90000 and local 120000 gives 120000.
                cloudItems.forEach { item ->
                    item.folder = owner
                    // Takes the first local entry with the same videoId whose episodeUrl agrees,
                    // and a missing url on either side counts as agreeing.
                    val localMatch = localById[item.videoId ?: ""]?.firstOrNull {
                        val cloudKey = item.episodeUrl ?: ""
                        val localKey = it.episodeUrl ?: ""
                        cloudKey.isEmpty() || localKey.isEmpty() || cloudKey == localKey
                    }
                    if (localMatch != null) {
                        if (localMatch.episodeProgress.isNotEmpty()) item.episodeProgress.putAll(localMatch.episodeProgress)
                        item.positionMs = Math.max(item.positionMs, localMatch.positionMs)
                    }
                }

                val cloudIds = cloudItems.mapNotNull { it.videoId }.toHashSet()
                val removals = computeRemovals(context, "history", owner, localIds, cloudIds)
                // Keeps local entries of other owners. Unowned entries count as this owner's here
                // even though they were not uploaded, and those replaced by a cloud copy or marked
                // for removal are dropped.
                val withoutStale = latestItems.filter { item ->
                    val itemId = item.videoId ?: ""
                    val itemOwner = item.folder ?: ""
                    val matchesScope = itemOwner.isEmpty() || itemOwner == owner
                    !matchesScope || !(cloudIds.contains(itemId) || removals.contains(itemId))
                }
                val tombstoneHistoryIds = getTombstoneIds(context, "history")
                // Cloud items with a pending tombstone are dropped. Local copies with those ids
                // were already removed above, so the deleted entry disappears entirely.
                val filteredCloudItems = cloudItems.filter { (it.videoId ?: "") !in tombstoneHistoryIds }
                val combined = filteredCloudItems + withoutStale
                val sorted = combined.sortedByDescending { it.updatedAt }
                // Only the 100 most recently updated entries are saved.
                CoroutineBuilders.saveHistory(context, sorted.take(100))
            }
            markSynced(context, "history", owner)
            }
            is ApiError -> {
                Log.w("SyncManager", "[history] 同步失败(${result.code}): ${result.message}，本地保留，下次再试")
            }
        }
    }

    /**
     * Ignores blank ids. For the rest it records favorites tombstones and launches a replay that
     * calls deleteFavorite for each. The dirty flag is set before the sync check, but tombstones
     * are written only while sync is enabled.
     */
    fun addFavorites(ctx: Context, list: List<String>) {
        val ids = list.filter { !it.isBlank() }
        if (ids.isNullOrEmpty()) return
        markFavoritesDirty(ctx)
        if (!isSyncEnabled()) return
        val context = ctx.applicationContext
        val owner = getOwnerId()
        if (owner.isEmpty()) return
        ids.forEach { recordTombstone(context, "favorites", owner, it) }
        scope.launch {
            replayDeletions(context, "favorites", owner)
        }
    }

    /** 删除文件夹后写入墓碑，并在后台重放删除 */
    fun removeFolder(ctx: Context, folderId: String) {
        // After the folder replay, a full favorites merge runs in the same coroutine, so it can
        // strip references to folders that no longer exist. This coroutine is not stored in
        // favoritesJob, so it can run alongside a merge started elsewhere.
        if (folderId.isBlank()) return
        markFavoritesDirty(ctx)
        if (!isSyncEnabled()) return
        val context = ctx.applicationContext
        val owner = getOwnerId()
        if (owner.isEmpty()) return
        recordTombstone(context, "fav_folders", owner, folderId)
        scope.launch {
            replayDeletions(context, "fav_folders", owner)
            syncFavorites(context)
        }
    }

    /**
     * Needs only an owner, not cloudSync, so changes made while sync is off still mark favorites
     * dirty.
     */
    fun markFavoritesDirty(ctx: Context) {
        val owner = getOwnerId()
        if (owner.isEmpty()) return
        ctx.applicationContext.getSharedPreferences(SYNC_STATE_FILE, Context.MODE_PRIVATE)
            .edit().putBoolean(favDirtyKey(owner), true).apply()
    }

    /**
     * Unlike startFavoritesSync, this sets no dirty flag; a new call cancels the running history
     * merge.
     */
    fun startHistorySync(ctx: Context) {
        if (!isSyncEnabled()) return
        val context = ctx.applicationContext
        historyJob?.cancel()
        historyJob = scope.launch {
            syncHistory(context)
        }
    }

    /**
     * Unchecked cast of the store's current flow value. Each call re-reads the list, so the merges
     * see edits made between reads.
     */
    @Suppress("UNCHECKED_CAST")
    private fun favoritesNow(): List<FavItem> = FavoritesStore.favoritesFlow.value as List<FavItem>

    @Suppress("UNCHECKED_CAST")
    private fun foldersNow(): List<FavFolder> = FavoritesStore.foldersFlow.value as List<FavFolder>
}
