/*
 * Wears a title through the badge API. On success it updates the badge data, the stored title name
 * and color and the auth state, then shows a toast; on failure it shows the error message.
 * TitleBadgeSaver runs this as a coroutine block, and savingState is cleared after either result.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun saveTitleBadge(
    titleKey: String,
    context: Context,
    titleState: MutableState<BadgeData?>,
    savingState: MutableState<Boolean>,
) {
    when (val result = BadgeApi.wearTitle(titleKey)) {
        is ApiResult.Success<*> -> {
            val wornTitle = result.value as String
            // The badge data is rebuilt with only the worn title replaced, and null badge data
            // stays null.
            titleState.value = titleState.value?.let { BadgeData(it.badges, it.titles, wornTitle, it.promoterMinInvites) }
            val holder = titleState.value
            val badge  = (holder?.titles as List<OwnedTitle>?)?.find { it.id == wornTitle }
            // If no owned title has the worn id, the name and color are empty, and the toast
            // reports the title as removed.
            val displayName  = badge?.name  ?: ""
            val displayColor = badge?.color ?: ""
            AuthStore.ensureLoaded(context)
            // The same name and color go to preferences and to the auth state, so the two stay in
            // agreement.
            AuthStore.sp.edit().putString("title_name", displayName).putString("title_color", displayColor).apply()
            AuthStore.state.value = AuthState.copy(AuthStore.state.value, null, null, 0L, null, displayName, displayColor, null, 0x13A001)
            AppHelper.showToast(context, if (badge != null) "已佩戴「${badge.name}」" else "已卸下称号", false)
        }
        is ApiResult.Failure -> {
            AppHelper.showToast(context, result.message, false)
        }
    }
    savingState.value = false
}

/** The coroutine SwitchTitleHandler launches: wears title [titleKey] through [saveTitleBadge]. */
class TitleBadgeSaver(
    private val titleKey: String,
    private val context: Context,
    private val titleState: MutableState<BadgeData?>,
    private val savingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = saveTitleBadge(titleKey, context, titleState, savingState)
}
