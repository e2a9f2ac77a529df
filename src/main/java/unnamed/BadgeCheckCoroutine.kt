/*
 * Loads the user's badges on the IO dispatcher and publishes the loading flag, the error text and
 * the result through Compose state. After a successful load it records the newest grant time per
 * user in shared preferences. It does nothing when constructed with enabled false.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BadgeCheckCoroutine(
    private val enabled: Boolean,
    private val context: Context,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
    private val result: MutableState<BadgeData?>,
    private val session: State<AuthState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        if (!enabled) return

        loading.value = true
        errorMessage.value = ""

        @Suppress("UNCHECKED_CAST")
        val response = withContext(Dispatchers.IO, FetchBadgesSuspend(2, null) as suspend CoroutineScope.() -> Any?)

        if (response is ApiSuccess<*>) {
            val badgeData = response.value as BadgeData
            result.value = badgeData

            val uid = session.value.userId
            // With no badges this falls back to 0.
            val maxUpdatedAt = (badgeData.badges as List<BadgeItem>).maxOfOrNull { it.grantedAt } ?: 0L
            if (uid.isNotBlank()) {
                val sharedPreferences = context.applicationContext.getSharedPreferences("lanerc_badge_seen", 0)
                // The stored value only ever grows: with 100 stored, a newest time of 90 leaves it
                // at 100, while 120 replaces it.
                if (!sharedPreferences.contains(BadgeStore.seenKey(uid)) || maxUpdatedAt > sharedPreferences.getLong(BadgeStore.seenKey(uid), 0L)) {
                    sharedPreferences.edit().putLong(BadgeStore.seenKey(uid), maxUpdatedAt).apply()
                }
                BadgeStore.emptyKey.value = ""
            }
        } else if (response is ApiError) {
            errorMessage.value = response.message
        } else {
            throw NoWhenBranchMatchedException()
        }

        loading.value = false
    }
}
