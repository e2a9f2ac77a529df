/*
 * Shows one comment's reply thread in a modal bottom sheet. The sheet state, list scroll state and
 * focus requester are created here. Each time status changes, ReplyThreadLaunchEffect runs again
 * with the list state. All inputs and callbacks go to ReplyThreadSheetContent, drawn inside the
 * sheet.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.shell.guard.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun replyThreadSheet(
    comment: Comment, joinState: ChildExpand, onDismiss: () -> Unit, value: TextFieldValue, onTextChange: (TextFieldValue) -> Unit, replyTarget: Comment?, onSubmit: (String) -> Unit, onFocus: (String) -> Unit, onBlur: (String) -> Unit, onHover: (String) -> Unit, onLongClick: (String) -> Unit, onClick: (String) -> Unit, enabled: Boolean, selected: Boolean, title: String?, hint: String?, onSelect: (Comment) -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit, status: String?, map: Map<String, String>, onRetry: () -> Unit) {
    // skipPartiallyExpanded = true opens the sheet straight to full height, with no half-height
    // stop.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Created outside the sheet so the effect and the content share one list state.
    val lazyListState = rememberLazyListState()
    val replies = comment.replies
    // stringResource works only during composition, so the text is read here and passed down as a
    // plain string.
    val anonymousName = stringResource(R.string.community_anonymous)
    // remember keeps one FocusRequester across recompositions.
    val focusRequester = remember { FocusRequester() }

    // Keyed on status alone, so a new status cancels the running effect and starts another, while
    // a change only to replies does not restart it.
    LaunchedEffect(status) {
        ReplyThreadLaunchEffect(lazyListState, status, replies)
    }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalBottomSheetState,
        containerColor = ThemeColors2.sheetBackgroundColor(currentComposer),
        dragHandle = ComposableLambdas.dragHandle
    ) {
        // Arguments are positional and must match ReplyThreadSheetContent's parameter order;
        // swapping two same-typed String callbacks still compiles.
        ReplyThreadSheetContent(
            lazyListState,
            comment,
            onSubmit,
            selected,
            onFocus,
            onBlur,
            onHover,
            onLongClick,
            onClick,
            onSelect,
            map,
            replies,
            status,
            joinState,
            onDismiss,
            value,
            onTextChange,
            replyTarget,
            enabled,
            title,
            hint,
            focusRequester,
            onConfirm,
            onCancel,
            anonymousName)
    }
}
