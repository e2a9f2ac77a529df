package unnamed

import android.content.Context

internal suspend fun requestTask(
    context: Context,
    request: ContextHolder,
) {
    // The request is the saved skin to apply for this context.
    ThemePrefs.applySkin(context, request)
}
