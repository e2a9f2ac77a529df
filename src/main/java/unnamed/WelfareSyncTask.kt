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

    /**
     * Runs under the shared helper lock, so a second sync cannot load and rewrite the same queue
     * at the same time.
     */
    suspend fun run(): ClaimResult = WelfareHelper.sharedHelper.withLock {
        val context = appContext
        val state = AuthStore.state
        // Guests and sessions without a token count as no user, and then nothing is claimed.
        val uid = if (state.hasToken && !state.isGuest) state.userId else ""
        if (uid.isBlank()) return@withLock ClaimResult()

        val queue = WelfareHelper.loadQueue(context)
        val pruned = WelfareHelper.pruneQueue(queue)
        if (pruned.length() == 0) {
            // If pruning emptied a non-empty queue, the emptied queue is still saved so the pruned
            // records do not come back on the next load.
            if (queue.length() != 0) WelfareHelper.saveQueue(context, pruned)
            return@withLock ClaimResult()
        }

        var syncedBonus = 0
        var syncedCoins = 0
        var lastMakeup: ClaimInfo? = null
        // 出现可重试的失败后, 其余记录原样保留在队列中
        var failed = false
        val remaining = JSONArray()
        var idx = 0
        val total = pruned.length()

        while (idx < total) {
            // Entries that are not JSON objects are skipped and never copied into the remaining
            // queue.
            val item = pruned.optJSONObject(idx) ?: run { idx++; continue }
            // Records of other users are kept untouched. Once a retryable failure happens, every
            // later record is kept too, so no claim is sent after it in that pass.
            if (failed || item.optString("uid") != uid) {
                remaining.put(item)
                idx++
                continue
            }

            val kind = item.optString("kind")
            when (kind) {
                "ad_reward" -> {
                    val rid = item.optString("rid")
                    when (val result = WelfareApi.watchAdForCoins(1, rid)) {
                        is ApiSuccess<*> -> {
                            val ar = result.value
                            WelfareManager.updateState(
                                context,
                                ar.coins,
                                ar.cash,
                                ar.checkinDays,
                                ar.checkedInToday,
                                ar.adsWatched,
                                ar.adsLimit
                            )
                            syncedBonus++
                            syncedCoins += ar.rewardCoins
                        }
                        is ApiError -> {
                            // A terminal failure drops the record, because it is not put back into
                            // remaining. Any other failure keeps the record and stops further
                            // claims.
                            if (!WelfareHelper.terminalKinds.contains(result.kind)) {
                                remaining.put(item)
                                failed = true
                            }
                        }
                    }
                }
                "checkin_makeup" -> {
                    val day = item.optString("day")
                    val body = JSONObject().put("day", day)
                    val r = withContext(Dispatchers.IO) {
                        CheckinEndpointRequest("/welfare/checkin/makeup", body)
                    }
                    when (r) {
                        is ApiSuccess<*> -> {
                            val value = r.value
                            WelfareManager.updateState(
                                context,
                                value.state.coins,
                                value.state.cash,
                                value.state.checkinDays,
                                value.state.checkedInToday,
                                value.state.adsWatched,
                                value.state.adsLimit
                            )
                            // 仅在当前用户仍已登录时缓存补签结果
                            val current = AuthStore.state
                            val currentUid =
                                if (current.hasToken && !current.isGuest) current.userId else ""
                            if (!currentUid.isBlank()) {
                                WelfareCache.syncedUserId = currentUid
                                WelfareCache.syncedDay =
                                    SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
                                WelfareCache.syncedInfo = value
                            }
                            lastMakeup = value
                            syncedBonus++
                            syncedCoins += value.rewardCoins
                        }
                        is ApiError -> {
                            if (!WelfareHelper.terminalKinds.contains(r.kind)) {
                                remaining.put(item)
                                failed = true
                            }
                        }
                    }
                }
            }
            withContext(Dispatchers.Main) {
                // Called after every record with the current index, while remaining holds only the
                // records handled so far.
                ClaimAllBatch(remaining, idx, pruned, context)
            }
            idx++
        }

        withContext(Dispatchers.Main) {
            // Final call with the last index, once remaining is complete.
            ClaimAllBatch(remaining, pruned.length() - 1, pruned, context)
        }

        ClaimResult(syncedBonus, syncedCoins, lastMakeup)
    }
}
