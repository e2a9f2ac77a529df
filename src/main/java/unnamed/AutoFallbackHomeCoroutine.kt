/*
 * Tries to move the active home source to another enabled source by probing candidates one at a
 * time. It returns null straight away when the network is unusable. The current key is recorded in
 * the shared tried set, and every source already tried, blank or equal to the current key is
 * filtered out. At most six candidates remain, each probed within 8 s and all within 16 s overall.
 * Whenever repo.activeKey stops matching the key read at the start, the round ends without
 * switching. A successful switch bumps the change counter, emits a notice and returns the new key.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import java.util.LinkedHashSet

/**
 * 首页源为空时，按候选顺序探测并自动切换到可用的源。
 *
 * @param context 用于读取源列表与发送切换提示
 * @return 切换到的源 key；未切换返回 null
 */
suspend fun CoroutineScope.autoFallbackHome(context: Context): String? {
    val repo = SourceManager.getRepository(context)
    // originKey is the compare value for every later check, so a change made elsewhere during the
    // round always wins over this function.
    val originKey = repo.activeKey

    // 无任何可用网络时所有候选都必失败，直接跳过探测。
    if (!SourceManager.isNetworkUsable(context)) {
        Log.i("Repo", "autoFallbackHome: network not usable, skip probing")
        return null
    }

    // 当前首页源本身记为已尝试。
    if (originKey != null && originKey.isNotEmpty()) {
        HomeSourceCache.markTried(originKey)
    }

    // The snapshot is copied while holding the HomeSourceCache monitor, so the filter works on a
    // fixed set.
    val tried = synchronized(HomeSourceCache) { LinkedHashSet(HomeSourceCache.triedKeys) }
    val candidates = SourceManager.getEnabledSources(context)
        .filter {
            it.key.isNotBlank() &&
                it.key != originKey &&
                it.key !in tried
        }
        .let {
            // Candidates are ranked only when there is no current key. Otherwise the order of the
            // enabled list is kept.
            if (originKey.isNullOrEmpty())
                it.sortedWith(ContextRankingComparator(context, 0) as Comparator<ItemModel>)
            else it
        }
        .take(6)
    if (candidates.isEmpty()) {
        Log.i("Repo", "autoFallbackHome: no candidate left (tried=${tried.size})")
        return null
    }

    // 整轮探测的总期限；每个候选的预算不超过剩余时间。
    val deadline = SystemClock.elapsedRealtime() + COORDINATED_DEADLINE_MS
    for (c in candidates) {
        // 协程已取消 → 静默结束。
        if (!isActive) return null
        // 用户级 CAS：用户已接管选源（activeKey 与起点不同），这一轮停。
        if (repo.activeKey != originKey) {
            Log.i(LOG_TAG, "autoFallbackHome: user took over (activeKey changed), abort round")
            return null
        }
        // Worked example: if the first probe times out at 8000 ms and the second fails after 5000
        // ms, about 3000 ms remain. The third probe then gets min(8000, 3000) = 3000 ms.
        val remaining = deadline - SystemClock.elapsedRealtime()
        if (remaining <= 0L) return null // 总期限到，本轮放弃
        val budget = minOf(HOME_FRESH_BUDGET_MS, remaining)
        // withTimeoutOrNull yields null on timeout, so the check below treats a timeout, false and
        // null alike as failure.
        val probed = withTimeoutOrNull(budget) { repo.probeHome(c) }
        if (probed != true) {
            // 探测失败或超时：用户已接管则结束，否则记为已尝试并试下一候选。
            if (repo.activeKey != originKey) return null
            HomeSourceCache.markTried(c.key)
            continue
        }
        val ok = runCatching {
            // The switch repeats the key comparison inside the repo lock. Any exception from
            // switchTo becomes false through getOrDefault.
            synchronized(repo) { if (repo.activeKey != originKey) false else repo.switchTo(c.key) }
        }.getOrDefault(false)
        if (ok) {
            // Raising the counter gives observers of changeCounterState a new value after each
            // automatic switch.
            SourceManager.changeCounterState.value = SourceManager.changeCounterState.value + 1
            val newName = SourceManager.getSourceDisplayName(context, c.key)
            SourceManager.messageBus.tryEmit(
                context.getString(com.shell.guard.R.string.home_source_auto_fallback_switched, newName)
            )
            Log.i(LOG_TAG, "autoFallbackHome: home empty on '$originKey', auto switched to '${c.key}'")
            return c.key
        }
        // CAS 不匹配 → 用户刚接管了选源，本轮结束。
        if (repo.activeKey != originKey) {
            Log.i(LOG_TAG, "autoFallbackHome: CAS failed by user takeover, abort round")
            return null
        }
        // 探测成功但加载失败 → 记为已尝试，试下一候选。
        Log.w(LOG_TAG, "autoFallbackHome: '${c.key}' probed ok but failed to load, try next")
        // Marking the key tried makes later rounds skip it as well.
        HomeSourceCache.markTried(c.key)
    }
    // Reached only when every candidate failed or was marked tried.
    return null
}

private const val LOG_TAG = "Repo"

/**
 * The total limit allows at most two probes that run their full budget.
 */
private const val COORDINATED_DEADLINE_MS = 16_000L

/**
 * Per-candidate cap; the actual budget is shortened when less total time remains.
 */
private const val HOME_FRESH_BUDGET_MS = 8_000L
