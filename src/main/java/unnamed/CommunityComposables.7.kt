/*
 * Shows a drawer of community reports that loads page by page from CommunityFeature.repository()
 * and renders each report as a card with resolve and delete buttons. ReportPane keeps all list and
 * busy state in remembered MutableStates and passes them to loadReports, which replaces or extends
 * the list in a coroutine and clears the loading flag at the end. Resolving a report and deleting
 * its target both drop the report from the local list and then call onReported and onRefreshList.
 * One shared submitting flag disables the buttons on every card while either request runs.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 举报抽屉
@Composable
fun ReportPane(
    drawerWidth: Float,
    showMessage: (String) -> Unit,
    onBack: () -> Unit,
    onReported: () -> Unit,
    onRefreshList: (Report) -> Unit,
) {
    val ctx = LocalContext.current
    // Jobs launched here belong to the composition, so they are cancelled if the pane leaves it.
    val vm = rememberCoroutineScope()
    val reports = remember { mutableStateOf<List<Report>>(emptyList()) }
    val hasMore = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(false) }
    val initialLoaded = remember { mutableStateOf(false) }
    // loadReports only ever resets this to null, and its value is passed on to ReviewList.
    val resolvingId = remember { mutableStateOf<String?>(null) }
    // A non-null value opens the delete confirmation sheet further down, and clearing it closes
    // the sheet.
    val deleteTargetReport = remember { mutableStateOf<Report?>(null) }
    // One flag serves all cards, so a pending request on any report blocks the buttons on every
    // report.
    val submitting = remember { mutableStateOf(false) }

    // Keyed on Unit, this runs once when the pane enters composition, and the guard skips it if a
    // load has already finished.
    LaunchedEffect(Unit) {
        if (!initialLoaded.value) {
            loadReports(vm, loading, reports, hasMore, resolvingId, initialLoaded, ctx, onBack, 0)
        }
    }
    ReviewList(
        reports.value.size,
        loading.value,
        hasMore.value,
        resolvingId.value,
        loading.value,
        stringResource(R.string.community_report_empty),
        {
            // Refresh starts again at offset 0, so the result replaces the whole list instead of
            // being appended to it.
            loadReports(vm, loading, reports, hasMore, resolvingId, initialLoaded, ctx, onBack, 0)
        },
        {
            // The next page starts at the number of reports already held; for example, with 20
            // loaded the request uses offset 20.
            val offset = reports.value.size
            loadReports(vm, loading, reports, hasMore, resolvingId, initialLoaded, ctx, onBack, offset)
        },
        drawerWidth,
    ) {
        items(reports.value) { report: Report ->
        ReportItemCard(report, submitting.value, onDelete = { deleteTargetReport.value = report }) {
        // This check stops a second tap from sending a duplicate resolve before the disabled state
        // has redrawn.
        if (!submitting.value) {
            submitting.value = true
            vm.launch {
                runCatching { CommunityFeature.repository().resolveReport(report.id) }
                    .onSuccess {
                        // List minus an element removes only the first entry equal to that report,
                        // and leaves the others in place.
                        reports.value = reports.value - report
                        onReported()
                        onRefreshList(report)
                    }.onFailure {
                        showMessage(it.message ?: ctx.getString(R.string.error_resolve_failed))
                    }
                // The flag is reset after success and after failure alike, so the buttons always
                // become usable again.
                submitting.value = false
            }
        }
        }
        }
    }

    deleteTargetReport.value?.let { report ->
        CommunitySheets.ConfirmSheet(
            title = stringResource(R.string.community_report_delete_confirm_title),
            message = stringResource(R.string.community_report_delete_confirm_message),
            confirmText = stringResource(R.string.community_delete),
            onConfirm = {
                deleteTargetReport.value = null
                submitting.value = true
                vm.launch {
                    runCatching {
                        // Only the type "post" goes to deletePost, and every other type is treated
                        // as a comment; for example, type "comment" with id "c1" calls
                        // deleteReportedComment("comment", "c1").
                        val commentId = report.targetId.takeIf { report.targetType != "post" }
                        if (commentId != null) {
                            ctx.deleteReportedComment(report.targetType, commentId)
                        } else {
                            CommunityFeature.repository().deletePost(report.targetId)
                        }
                    }.onSuccess {
                        reports.value = reports.value - report
                        onReported()
                        onRefreshList(report)
                    }.onFailure {
                        // Delete errors appear as a Toast, while resolve errors go through
                        // showMessage.
                        Toast.makeText(
                            ctx,
                            it.message ?: ctx.getString(R.string.error_delete_comment_failed),
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                    submitting.value = false
                }
            },
            onDismiss = { deleteTargetReport.value = null },
        )
    }
}

// 加载举报列表；正在加载时忽略重复请求，offset 为 0 时替换整个列表
fun loadReports(
    vm: CoroutineScope,
    loading: MutableState<Boolean>,
    reports: MutableState<List<Report>>,
    hasMore: MutableState<Boolean>,
    resolvingId: MutableState<String?>,
    initialLoaded: MutableState<Boolean>,
    ctx: Context,
    onBack: () -> Unit,
    offset: Int,
) {
    // A call made while another load is running is dropped, not queued, so a refresh tapped during
    // a page load does nothing.
    if (loading.value) return
    loading.value = true
    vm.launch {
        runCatching { CommunityFeature.repository().getReports(offset) }
            .onSuccess { result ->
                val list = result
                // For example, with 20 held and a page of 10 at offset 20, the list grows to 30.
                reports.value = if (offset == 0) list else reports.value + list
                // Paging continues as long as a page is non-empty, so the end is found only after
                // one extra request comes back empty.
                hasMore.value = list.isNotEmpty()
            }.onFailure {
                Toast.makeText(
                    ctx,
                    it.message ?: ctx.getString(R.string.error_load_failed),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        // These run after failure as well, so a failed first load still sets initialLoaded and the
        // launch effect will not retry it.
        resolvingId.value = null
        initialLoaded.value = true
        loading.value = false
    }
}

// 举报条目：被举报内容、原因与举报人；对勾忽略（处理掉）该举报，叉号删除被举报内容。提交中两个按钮都不可点。
@Composable
private fun ReportItemCard(report: Report, submitting: Boolean, onDelete: () -> Unit, onResolve: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().themedCardBackground(RoundedCornerShape(Dimens.cardCornerRadius)).padding(Dimens.cardPadding),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight lets the text column take the leftover width, so the two icons keep their
        // full size.
        Column(Modifier.weight(1f)) {
            Text(report.targetText, color = ThemeColors.textMain, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, maxLines = 2)
            Text(report.reason, color = ThemeColors.subText, fontSize = 13.sp)
            // The count shows only when several reports point at the same content.
            Text(if (report.reportCount > 1) "${report.reporterName} ×${report.reportCount}" else report.reporterName, color = ThemeColors.hint, fontSize = 12.sp)
        }
        ReportActionIcon(Icons.Rounded.Check, stringResource(R.string.community_review_approve), submitting, onResolve)
        Spacer(Modifier.width(4.dp))
        ReportActionIcon(Icons.Rounded.Close, stringResource(R.string.community_delete), submitting, onDelete)
    }
}

@Composable
private fun ReportActionIcon(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, submitting: Boolean, onClick: () -> Unit) {
    // Clipping before the background makes the tint circular, and placing clickable before padding
    // keeps the whole 32dp circle tappable; alpha dims the icon while submitting.
    Icon(icon, label, Modifier.size(32.dp).clip(RoundedCornerShape(50)).background(ThemeColors.subText.copy(alpha = 0.12f))
        .clickable(enabled = !submitting, onClick = onClick).padding(6.dp).alpha(if (submitting) 0.4f else 1f), tint = ThemeColors.textMain)
}
