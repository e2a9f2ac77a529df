package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

private suspend fun saveTitleBadge(
    titleKey: String,
    context: Context,
    titleState: MutableState<UserBadgeData?>,
    savingState: MutableState<Boolean>,
) {
    // Clears the saving flag after both success and failure, but an exception thrown by the call
    // skips that reset.
    when (val result = BadgeApi.wearTitle(titleKey)) {
        is ApiResult<*>.Success -> {
            val wornTitle = result.value
            // The worn key is written into the local badge data first, so the lookup below reads
            // the updated holder.
            titleState.value = titleState.value?.copy(titleName = wornTitle)
            val holder = titleState.value
            // An unmatched key, including an empty one, leaves badge null, so name and color are
            // stored as empty strings and the toast reports removal.
            val badge  = holder?.badges?.find { it.id == wornTitle }
            val displayName  = badge?.name  ?: ""
            val displayColor = badge?.color ?: ""
            AuthStore.ensureLoaded(context)
            AuthStore.sp.edit().putString("title_name", displayName).putString("title_color", displayColor).apply()
            AuthStore.state.value = AuthStore.state.value.copy(titleName = displayName, titleColor = displayColor)
            AppHelper.showToast(context, if (badge != null) "已佩戴「${badge.name}」" else "已卸下称号", false)
        }
        is ApiResult.Failure -> {
            AppHelper.showToast(context, result.message, false)
        }
    }
    savingState.value = false
}
