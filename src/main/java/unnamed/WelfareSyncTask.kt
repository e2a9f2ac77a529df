/*
 * Claims a user's backlog of offline welfare records one by one while holding the shared helper
 * lock, so two passes never work on the queue together. The queue is loaded and pruned, then each
 * record of the signed-in user goes to the server by its kind. Successful claims refresh
 * WelfareManager's state and add to the totals in ClaimResult. After every record, ClaimAllBatch
 * rewrites the stored queue, so a pass cut off midway resumes where it stopped.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 福利队列同步任务 -- 领取积压的离线奖励.
 *
 * 支持的奖励类型 (本地记录中持久化了 `kind` 字段):
 * - `ad_reward`: 激励广告奖励 (需要 `rid` 参数)
 * - `checkin_makeup`: 连签补签 (需要 `day` 参数)
 */
internal class WelfareSyncTask(private val appContext: Context) {

    suspend fun run(): ClaimResult = WelfareHelper.sharedHelper.withLock {
        val context = appContext
        val state = AuthStore.current()
        // Guests and sessions without a token get an empty uid, so the pass returns an empty
        // result and leaves the stored queue untouched.
        val uid = if (state.hasToken() && !state.isGuest) state.userId else ""
        if (uid.isBlank()) return@withLock ClaimResult()

        val queue = WelfareHelper.loadQueue(context)
        val pruned = WelfareHelper.pruneQueue(queue)
        if (pruned.length() == 0) {
            // When pruning removed every record, the emptied queue is written back; a queue that
            // was already empty is not rewritten.
            if (queue.length() != 0) WelfareHelper.saveQueue(context, pruned)
            return@withLock ClaimResult()
        }

        var syncedBonus = 0
        var syncedCoins = 0
        var lastMakeup: CheckinInfo? = null
        // 出现可重试的失败后, 其余记录原样保留在队列中
        var failed = false
        val remaining = JSONArray()
        var idx = 0
        val total = pruned.length()

        while (idx < total) {
            // An entry that is not a JSON object is never added to remaining, so the checkpoints
            // drop it.
            val item = pruned.optJSONObject(idx) ?: run { idx++; continue }
            // Records of other users are kept as they are, and so is every record after the first
            // retryable failure.
            if (failed || item.optString("uid") != uid) {
                remaining.put(item)
                idx++
                continue
            }

            val kind = item.optString("kind")
            // A record of any other kind is not put into remaining, so it leaves the queue at the
            // next save.
            when (kind) {
                "ad_reward" -> {
                    val rid = item.optString("rid")
                    when (val result = WelfareApi.watchAdForCoins(rid)) {
                        is ApiSuccess<*> -> {
                            val ar = result.data as ServerWelfare
                            WelfareManager.updateState(
                                context,
                                ar.coins,
                                ar.adFreeUntil,
                                ar.todayWatched,
                                ar.dailyLimit,
                                ar.downloadCredits,
                                ar.downloadFreeRemaining
                            )
                            syncedBonus++
                            syncedCoins += ar.awardedCoins
                        }
                        is ApiError -> {
                            // An error code in terminalKinds drops the record for good; any other
                            // code keeps it and stops claims for the rest of this pass.
                            if (!WelfareHelper.terminalKinds.contains(result.code)) {
                                remaining.put(item)
                                failed = true
                            }
                        }
                    }
                }
                "checkin_makeup" -> {
                    val day = item.optString("day")
                    val body = JSONObject().put("day", day)
                    // Only the make-up call is moved to the IO dispatcher here; watchAdForCoins is
                    // called directly.
                    val r = withContext(Dispatchers.IO) {
                        WelfareApi.request("/welfare/checkin/makeup", body)
                    }
                    when (r) {
                        is ApiSuccess<*> -> {
                            val value = r.data as CheckinInfo
                            WelfareManager.updateState(
                                context,
                                value.welfare.coins,
                                value.welfare.adFreeUntil,
                                value.welfare.todayWatched,
                                value.welfare.dailyLimit,
                                value.welfare.downloadCredits,
                                value.welfare.downloadFreeRemaining
                            )
                            // 仅在当前用户仍已登录时缓存补签结果
                            val current = AuthStore.current()
                            val currentUid =
                                if (current.hasToken() && !current.isGuest) current.userId else ""
                            if (!currentUid.isBlank()) {
                                WelfareCache.syncedUserId = currentUid
                                WelfareCache.syncedDay =
                                    SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
                                WelfareCache.syncedInfo = value
                            }
                            // lastMakeup holds only the latest successful make-up, even when
                            // several are claimed in one pass.
                            lastMakeup = value
                            syncedBonus++
                            syncedCoins += value.awardedCoins
                        }
                        is ApiError -> {
                            if (!WelfareHelper.terminalKinds.contains(r.code)) {
                                remaining.put(item)
                                failed = true
                            }
                        }
                    }
                }
            }
            // This saves a checkpoint after each handled record. With three records where record 0
            // was kept, it stores record 0, then records 1 and 2.
            withContext(Dispatchers.Main) {
                ClaimAllBatch(remaining, idx, pruned, context)
            }
            idx++
        }

        withContext(Dispatchers.Main) {
            // With index set to the last position, nothing is left unprocessed, so only remaining
            // is written. With 3 records, index 2 makes the second loop run from 3 until 3.
            ClaimAllBatch(remaining, pruned.length() - 1, pruned, context)
        }

        ClaimResult(syncedBonus, syncedCoins, lastMakeup)
    }
}

/** What one sync pass claimed: records synced, coins they brought and the last make-up's check-in state. */
internal data class ClaimResult(
    val syncedBonus: Int = 0,
    val syncedCoins: Int = 0,
    val lastMakeup: CheckinInfo? = null,
)

/**
 * Saves the queue as it stands after record [index] of [queue]: the records kept so far
 * ([remaining]) and those not reached yet, so a sync cut off midway neither repeats nor loses a claim.
 */
internal fun ClaimAllBatch(remaining: JSONArray, index: Int, queue: JSONArray, context: Context) {
    val rest = JSONArray()
    for (i in 0 until remaining.length()) rest.put(remaining.opt(i))
    /**
     * Starting at index + 1 skips the record just handled, because remaining already holds it
     * whenever it is kept.
     */
    for (i in index + 1 until queue.length()) rest.put(queue.opt(i))
    WelfareHelper.saveQueue(context, rest)
}
