/*
 * Sends a delete-or-dismiss decision for one report on the IO dispatcher, then either prunes the
 * shared report list, notifies callers and shows a toast, or shows the error message. A FORBIDDEN
 * error code also triggers onForbidden. The loading flag is cleared after either outcome.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.shell.guard.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun reportDecision(
    report: Report,
    deleted: Boolean,
    context: Context,
    reportsState: MutableState<List<Report>>,
    loadingState: MutableState<Boolean>,
    onDecided: (Boolean) -> Unit,
    onPostDeleted: () -> Unit,
    onForbidden: () -> Unit
) {
    val outcome: ApiResult<*> = withContext(Dispatchers.IO) {
        CommunityApi.postJson("/community/reports/" + CommunityApi.urlEncode(report.id) + "/handle",
            org.json.JSONObject().put("action", if (deleted) "delete" else "dismiss")) { ApiSuccess(it) }
    }
    when (outcome) {
        is ApiSuccess<*> -> {
            reportsState.value = if (deleted) {
                // Deleting also removes every other report on the same target, so two reports on
                // one post both vanish, while dismissing removes only this report.
                reportsState.value.filterNot { it.id == report.id || (it.targetType == report.targetType && it.targetId == report.targetId) }
            } else {
                reportsState.value.filterNot { it.id == report.id }
            }
            // onDecided runs before onPostDeleted, so callers learn the decision first.
            onDecided(deleted)
            if (deleted && (report.targetType == "post" || report.targetType == "post_reply")) {
                onPostDeleted()
            }
            AppHelper.showToast(
                context,
                context.getString(if (deleted) R.string.community_report_deleted_done else R.string.community_report_ignored_done),
                false
            )
        }
        is ApiError -> {
            AppHelper.showToast(context, outcome.message, false)
            if (outcome.code == "FORBIDDEN") {
                onForbidden()
            }
        }
    }
    loadingState.value = false
}
