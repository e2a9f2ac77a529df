package unnamed

import android.content.Context

internal suspend fun requestTask(
    context: Context,
    request: ContextHolder,
) {
    // The id of the request is passed as the skin to apply for this context.
    ThemePrefs.applySkin(context, request.id)
}
