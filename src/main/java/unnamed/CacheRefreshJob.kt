package unnamed

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

private suspend fun approvePrivateCheckIn(
    canLoad: Boolean,
    leaderboardEntries: MutableLongState,
    appContext: Context,
    oauthTokens: MutableState<Any?>,
) {
    if (!canLoad) {
        oauthTokens.value = null
        return
    }
    // Checks in first and then claims pending rewards; when loading is not allowed, the tokens are
    // cleared and neither step runs.
    doDailyCheckIn(leaderboardEntries, appContext, oauthTokens)
    claimPendingRewards(appContext, oauthTokens)
}
