/*
 * Fetches worn badges for the selected ids on the IO dispatcher and applies the outcome to Compose
 * state. On success it updates the working list, stores the worn ids in preferences and auth
 * state, and shows a toast; on error it restores the previous badges.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun badgeUpdateJob(
    selectedIds: ArrayList<String>,
    currentBadges: BadgeData,
    appContext: Context,
    successMessage: Boolean,
    workingBadges: MutableState<BadgeData?>,
    isSaving: MutableState<Boolean>
) {
    @Suppress("UNCHECKED_CAST")
    when (val result = withContext(Dispatchers.IO, WornBadgesFetcher(selectedIds, null) as suspend CoroutineScope.() -> Any?)) {
        is ApiSuccess<*> -> {
            val next = result.value as BadgeData
            // An empty reply replaces the list only when the current list was already empty, so it
            // never clears badges already shown.
            if (next.badges.isNotEmpty() || currentBadges.badges.isEmpty()) {
                workingBadges.value = next
            }
            val displayed = workingBadges.value
                ?.badges
                ?.filter { (it as BadgeItem).worn }
                ?.map { (it as BadgeItem).id }
                .orEmpty()
            AuthStore.ensureLoaded(appContext)
            AuthStore.sp.edit().putString("badges", displayed.joinToString(",")).apply()
            AuthStore.state.value = AuthState.copy(AuthStore.state.value, null, null, 0L, null, null, null, displayed, 0xFA001)
            ToastUtils.showToast(appContext, if (successMessage) "已佩戴" else "已取下")
        }
        is ApiError -> {
            workingBadges.value = currentBadges
            ToastUtils.showToast(appContext, result.message)
        }
    }
    // This runs after either branch, so the saving flag resets on success and on error.
    isSaving.value = false
}
