/*
 * Claims pending rewards and then runs the daily check-in, but only when no pending count is
 * outstanding and at least 30 seconds have passed since the time held in lastRunTime.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class CacheRefreshJob2(
    private val appContext: Context,
    private val pendingCount: MutableIntState,
    private val lastRunTime: MutableLongState,
    private val stateHolder: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any positive count stops the whole run, so neither the claim nor the check-in happens.
        if (pendingCount.intValue > 0) return
        claimPendingRewards(appContext, stateHolder)
        val now2 = System.currentTimeMillis()
        // skip when the last run was less than 30 seconds ago
        if (now2 - lastRunTime.longValue < 30_000L) return
        // For example, with lastRunTime at 100000 and now2 at 125000, the 25000 ms gap returns
        // before this call.
        doDailyCheckIn(lastRunTime, appContext, stateHolder)
    }
}
