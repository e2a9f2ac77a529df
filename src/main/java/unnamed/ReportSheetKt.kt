/*
 * Shows a modal bottom sheet for reporting a community item, in two pages: first a list of
 * localized reasons, with a free-text field for the last one, then a details page with a
 * length-capped note and the submit button. The public overload takes the report type and target
 * id and wraps submitReport in a submit lambda. The second overload holds all page state, keyed by
 * the target id so that a new target starts fresh. Submitting runs that lambda in the
 * composition's coroutine scope and turns its (success, error code) pair into one of three
 * localized messages passed to onDone.
 */
@file:JvmName("ReportSheetKt")

package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import kotlinx.coroutines.launch

/**
 * Fixed height of the sheet body, so the reason list and the details page share one size and the
 * sheet does not resize when AnimatedContent swaps them.
 */
internal val sheetHeight = 296.dp

/**
 * Draws one selectable reason. A selected row gets the accent colour, semi-bold text and a check
 * icon at the end, and tapping anywhere in the rounded row calls onClick.
 */
@Composable
fun ReasonRow(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 4.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val color = if (selected) ThemeColors.accent else ThemeColors.textMain
        Text(
            text,
            modifier = Modifier.weight(1f),
            color = color,
            fontSize = 14.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
        )
        // Only the selected row adds the check icon after the weighted text, which shrinks to make
        // room for it.
        if (selected) {
            Icon(
                Icons.Rounded.CheckCircle,
                contentDescription = null,
                tint = ThemeColors.red,
                modifier = Modifier.size(17.dp),
            )
        }
    }
}

/**
 * Report sheet for a community target; binds the submit action to [reportType] and [targetId].
 */
@Composable
fun ReportSheet(
    reportType: String?,
    targetId: String,
    targetText: String,
    onDismiss: () -> Unit,
    onDone: (String) -> Unit,
) {
    // Keying remember on both reportType and targetId keeps one lambda across recompositions and
    // rebuilds it when either changes, so a submit always goes to the item currently shown.
    val submit: suspend (String, String?) -> Pair<Boolean, Int?> = remember(reportType, targetId) {
        { reason, details -> submitReport(reportType, targetId, reason, details) }
    }
    // The target id becomes the state key of the inner overload, which resets the chosen reason
    // and the typed text when the target changes.
    ReportSheet(targetText, targetId, onDismiss, onDone, submit)
}

/**
 * Holds the sheet's state and drives both pages. The submit lambda receives the final reason text
 * and the trimmed details (or null), and returns whether it succeeded plus an optional error code.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportSheet(
    targetText: String,
    targetId: Any?,
    onDismiss: () -> Unit,
    onDone: (String) -> Unit,
    submit: suspend (String, String?) -> Pair<Boolean, Int?>,
) {
    // Runs submit; this scope is cancelled when the sheet leaves composition, and in that case a
    // pending submit never reaches onDone.
    val scope = rememberCoroutineScope()
    // The localized "other" label is both the last list entry and a marker: choosing it reveals
    // the free-text field and lets submit swap in the typed reason.
    val reasonOther = stringResource(R.string.community_report_reason_other)
    // Result messages are resolved here during composition because stringResource is composable
    // and cannot be called inside the launched coroutine.
    val submitOkText = stringResource(R.string.community_report_ok)
    val submitGoneText = stringResource(R.string.community_report_target_gone)
    val submitFailedText = stringResource(R.string.community_report_failed)
    // Reasons are compared by their localized text, so the selection state stores the string
    // itself rather than an index.
    val reasons = listOf(
        stringResource(R.string.community_report_reason_ad),
        stringResource(R.string.community_report_reason_porn),
        stringResource(R.string.community_report_reason_abuse),
        stringResource(R.string.community_report_reason_illegal),
        stringResource(R.string.community_report_reason_violence),
        stringResource(R.string.community_report_reason_fraud),
        stringResource(R.string.community_report_reason_spoiler),
        stringResource(R.string.community_report_reason_piracy),
        reasonOther,
    )
    // All four states are remembered with targetId as the key, so opening the sheet for another
    // target clears the reason, the other text, the page and the details.
    var reason by remember(targetId) { mutableStateOf<String?>(null) }
    var other by remember(targetId) { mutableStateOf("") }
    // When false the reason list shows, and when true the details page shows. It drives
    // AnimatedContent, the swipe veto and the dismiss handling.
    var showAnnotations by remember(targetId) { mutableStateOf(false) }
    var details by remember(targetId) { mutableStateOf("") }
    // Block swipe-to-hide while the details page is shown.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { newValue ->
            if (newValue == SheetValue.Hidden && showAnnotations) false else true
        }
    )
    // On the details page a dismiss request only returns to the reason list. On the list it closes
    // the sheet through onDismiss.
    ModalBottomSheet(
        onDismissRequest = { if (showAnnotations) showAnnotations = false else onDismiss() },
        sheetState = sheetState,
        containerColor = ThemeColors.background,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // navigationBarsPadding keeps the bottom buttons clear of the system navigation bar.
        Box(Modifier.navigationBarsPadding().height(sheetHeight)) {
            // Slide between the reason list and the details page.
            AnimatedContent(
                targetState = showAnnotations,
                transitionSpec = {
                    if (targetState) {
                        ((slideInHorizontally { it / 6 } + fadeIn()) togetherWith (slideOutHorizontally { -it / 6 } + fadeOut())).using(SizeTransform(clip = false))
                    } else {
                        ((slideInHorizontally { -it / 6 } + fadeIn()) togetherWith (slideOutHorizontally { it / 6 } + fadeOut())).using(SizeTransform(clip = false))
                    }
                },
            ) { isAnnotations ->
            if (!isAnnotations) {
                // Main content
                Column(
                    Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                ) {
                    // The title and target text are single-line with an ellipsis, so a long target
                    // cannot push the reason list down.
                    Text(
                        stringResource(R.string.community_report_title),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = ThemeColors.text,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Text(
                        targetText,
                        modifier = Modifier.padding(top = 2.dp, bottom = 10.dp),
                        fontSize = 11.sp,
                        color = ThemeColors.textSecondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    HorizontalDivider(color = ThemeColors.divider, thickness = 0.5.dp)
                    Column(Modifier.padding(top = 6.dp)) {
                        // Tapping a row replaces the selection, and nothing sets it back to null,
                        // so once a reason is picked the next button stays enabled.
                        reasons.forEach { r ->
                            ReasonRow(r, reason == r) { reason = r }
                        }
                    }
                    // The free-text field shows only for the other reason. Its text is kept when
                    // another reason is picked, and submit then ignores it.
                    if (reason == reasonOther) {
                        Spacer(Modifier.height(8.dp))
                        OutlinedTextField(
                            value = other,
                            onValueChange = { other = it },
                            singleLine = false,
                            minLines = 2,
                            maxLines = 3,
                            placeholder = { Text(stringResource(R.string.community_report_other_placeholder)) },
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                    Spacer(Modifier.height(14.dp))
                    // With no reason chosen the button is disabled, so the details page is reached
                    // only with a non-null reason.
                    val disabled = reason == null
                    // This button does not submit. It only moves to the details page, where the
                    // actual submit happens.
                    Button(
                        onClick = { showAnnotations = true },
                        enabled = !disabled,
                        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                        shape = RoundedCornerShape(14.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.accent, contentColor = ThemeColors.background),
                    ) {
                        Text(stringResource(R.string.community_report_title))
                    }
                }
            } else {
                // Details view
                val detailMax = CommunityApi.MAX_REPORT_DETAILS_LENGTH
                Column(
                    Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                        // The back arrow returns to the reason list with the reverse slide. The
                        // chosen reason and the typed details stay as they were.
                        IconButton(onClick = { showAnnotations = false }, modifier = Modifier.size(36.dp)) {
                            Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = null, tint = ThemeColors.text, modifier = Modifier.size(20.dp))
                        }
                        Text(
                            stringResource(R.string.community_report_label_details),
                            modifier = Modifier.weight(1f),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            color = ThemeColors.text,
                        )
                    }
                    // An edit that would exceed detailMax is rejected whole: a paste that pushes
                    // the length past the cap leaves the previous text unchanged and is not
                    // truncated.
                    OutlinedTextField(
                        value = details,
                        onValueChange = { if (it.length <= detailMax) details = it },
                        singleLine = false,
                        minLines = 3,
                        maxLines = 5,
                        placeholder = { Text(stringResource(R.string.community_report_details_placeholder)) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // The weighted spacer pushes the counter and the submit button to the bottom
                    // of the fixed-height page.
                    Spacer(Modifier.weight(1f))
                    // Counts raw characters, spaces included, while submit sends the trimmed text.
                    // For example, "hi " shows 3 here but is sent as "hi".
                    Text(
                        "${details.length} / $detailMax",
                        modifier = Modifier.align(Alignment.End).padding(vertical = 2.dp),
                        fontSize = 11.sp,
                        color = ThemeColors.textSecondary,
                    )
                    // Blank details become null. The reason is the picked label, unless it is the
                    // other label; then it is the trimmed typed text, or the other label itself if
                    // that text is blank. Example: with the other label picked, other = "  spam
                    // link " gives r = "spam link", and other = "   " gives r = the other label.
                    Button(
                        onClick = {
                            val ann = details.trim().ifBlank { null }
                            val r = reason?.takeIf { it != reasonOther }
                                ?: other.trim().takeIf { it.isNotBlank() }
                                ?: reasonOther
                            scope.launch {
                                // A true first value means success. Otherwise a 410 code maps to
                                // the target-gone message, and any other code, null included, maps
                                // to the generic failure message.
                                val (done, err) = submit(r, ann)
                                if (done) onDone(submitOkText)
                                else if (err == 410) onDone(submitGoneText)
                                else onDone(submitFailedText)
                            }
                        },
                        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                        shape = RoundedCornerShape(14.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.accent, contentColor = ThemeColors.background),
                    ) {
                        Text(stringResource(R.string.community_report_ok))
                    }
                }
            }
            }
        }
    }
}

/**
 * Returns the state's current value; when read during composition, this also subscribes that
 * composition to later changes.
 */
fun readBoolean(state: MutableState<Boolean>) = state.value
