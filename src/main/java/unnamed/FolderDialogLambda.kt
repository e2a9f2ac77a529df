/*
 * Bundles several two-argument callbacks into one class that picks its behaviour from an integer
 * kind and three captured values. The same file holds the Compose content for the create-folder
 * and delete-folder dialogs and the button they share. Kinds 2 and 3 cast their captures to dialog
 * state and callbacks, then render the matching dialog with the composer and change flags passed
 * as the two arguments. Kind 6 closes an import dialog and starts adding a source on a coroutine,
 * and the remaining kinds hand their captures and arguments to callLibraryLambda. The dialogs keep
 * no state of their own: the name text lives in a caller-owned MutableState, and every button only
 * forwards to a callback.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.clickable

/** 按 kind 分派的多用途 lambda：新建/删除收藏夹对话框内容、菜单与瀑布流测量、选区拖动及导入回调。 */
class FolderDialogLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind to 2 and stores onDismiss first and nameState second, the order in which kind 2
     * in invoke reads them back; swapping them would make the casts there fail when invoked.
     */
    constructor(
        nameState: MutableState<*>,
        onDismiss: Function0<*>,
        onConfirm: Function1<*, *>,
    ) : this(2, onDismiss, nameState, onConfirm)

    /**
     * p1 and p2 mean different things per kind: composer and change flags for 0 to 3, density and
     * constraints for 4 and 5, title and URL strings for 6, and a pointer change and offset for
     * the rest. Any kind outside 0 to 6, negative ones included, falls to the cursor-handle drag
     * branch. The captures are only cast here, so a kind paired with captures of the wrong types
     * fails when invoked, not when constructed.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Library lambdas (the platform text toolbar provider's restart body, the context menu
        // popup's content), run as the libraries' own members.
        0 -> callLibraryLambda(
            "androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt",
            "ProvidePlatformTextContextMenuToolbar\$lambda\$5",
            first as Modifier,
            second as MutableState<*>,
            third as Function2<*, *, *>,
            p1 as Composer,
            p2 as Int,
        )
        // Unlike the other two, the second capture is passed on untyped.
        1 -> callLibraryLambda(
            "androidx.compose.foundation.contextmenu.ContextMenuUiKt",
            "ContextMenuPopup\$lambda\$1",
            first as Modifier,
            second,
            third as Function1<*, *>,
            p1 as Composer,
            p2 as Int,
        )
        // Renders the create-folder dialog, reading the captures in the order the secondary
        // constructor stored them.
        2 -> {
            val nameState = second as MutableState<String>
            val onDismiss = first as () -> Unit
            val onConfirm = third as (String) -> Unit
            // The composable lambda is cast to the (Composer, Int) function type it takes at
            // runtime, so it can be called directly with the composer and change flags received as
            // p1 and p2.
            val content: @Composable () -> Unit = { CreateFolderDialogContent(nameState, onDismiss, onConfirm) }
            (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            // Returning Unit gives every branch of the when a value for the Any? result.
            Unit
        }
        // Renders the delete dialog for one folder; onDeleteWithItems receives true to delete the
        // folder's items as well and false to keep them.
        3 -> {
            val folder = first as FavFolder
            val onDeleteWithItems = second as (Boolean) -> Unit
            val onDismiss = third as () -> Unit
            val content: @Composable () -> Unit = { DeleteFolderDialogContent(folder, onDeleteWithItems, onDismiss) }
            (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            Unit
        }
        // Kinds 4 and 5 take padding, cell spec and spacing as captures, with density and
        // constraints as arguments, feeding slot measuring for a vertical or a horizontal
        // staggered grid.
        4 -> callLibraryLambda(
            "androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt",
            "rememberColumnSlots\$lambda\$0\$0",
            first as PaddingValues,
            second as StaggeredGridCells,
            third as Arrangement.Horizontal?,
            p1 as Density,
            p2 as Constraints,
        )
        5 -> callLibraryLambda(
            "androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt",
            "rememberRowSlots\$lambda\$0\$0",
            first as PaddingValues,
            second as StaggeredGridCells,
            third as Arrangement.Vertical?,
            p1 as Density,
            p2 as Constraints,
        )
        // An import callback that takes the title and URL as its two arguments.
        6 -> {
            val scope = first as CoroutineScope
            val importDialogOpen = second as MutableState<Boolean>
            val context = third as Context
            val title = p1 as String
            val url = p2 as String
            // The dialog flag is cleared first and synchronously, so the dialog closes before the
            // coroutine even starts; the add work runs in scope and is cancelled along with it.
            importDialogOpen.value = false
            // SourceAddCoroutine is built with the context, title and URL, then invoked with the
            // launched coroutine's scope.
            scope.launch { SourceAddCoroutine(context, title, url)(this) }
            Unit
        }
        // The text field cursor handle's drag, run as the library's own member.
        else -> callLibraryLambda(
            "androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState",
            "detectCursorHandleDragGestures\$lambda\$3",
            first as kotlin.jvm.internal.Ref.LongRef,
            second,
            third as kotlin.jvm.internal.Ref.LongRef,
            p1 as PointerInputChange,
            p2 as Offset,
        )
    }
}

/** A dialog button: filled accent when primary, soft otherwise; dangerColor tints the label. */
@Composable
internal fun FolderDialogButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier,
    primary: Boolean,
    enabled: Boolean,
    dangerColor: Color? = null,
) {
    // Only an enabled primary button gets the accent fill; a disabled primary falls back to the
    // soft surface, like a secondary button.
    val container = if (primary && enabled) ThemeColors.getRed() else ThemeBackgrounds.themedSurfaceSoftOpaque()
    // Order decides the label colour: disabled wins over everything, so a disabled button shows
    // hint text even when dangerColor is set, and a primary button ignores dangerColor. For
    // example, primary=false, enabled=true with a red dangerColor gives red text on the soft
    // surface.
    val content = when {
        !enabled -> ThemeColors.hintText()
        primary -> ThemeColors.onPrimary()
        dangerColor != null -> dangerColor
        else -> ThemeColors.getTextMain()
    }
    // Clip comes before background so the fill follows the 10 dp rounded corners. Clickable sits
    // before padding so the whole padded area takes taps, not just the label, and enabled=false
    // turns the click off.
    Box(
        modifier = modifier.clip(RoundedCornerShape(10.dp)).background(container)
            .clickable(enabled = enabled, onClick = onClick).padding(vertical = 11.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = label, color = content, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * A create-folder card: a centred title, a single-line name field bound to nameState, and cancel
 * and confirm buttons sharing the row width.
 */
@Composable
fun CreateFolderDialogContent(nameState: MutableState<String>, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(ThemeBackgrounds.themedSurfaceOpaque())
            .padding(horizontal = 20.dp, vertical = 18.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.fav_folder_create_title),
                modifier = Modifier.fillMaxWidth(),
                color = ThemeColors.getTextMain(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(14.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(ThemeBackgrounds.themedSurfaceSoftOpaque())
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Every keystroke writes straight into nameState, so the caller sees the raw,
                // untrimmed text and the confirm button's enabled state recomposes with it.
                BasicTextField(
                    value = nameState.value,
                    onValueChange = { nameState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    textStyle = TextStyle(color = ThemeColors.getTextMain(), fontSize = 14.sp),
                    cursorBrush = SolidColor(ThemeColors.getRed()),
                    decorationBox = { innerTextField ->
                        Box(contentAlignment = Alignment.CenterStart, modifier = Modifier.fillMaxWidth()) {
                            // The hint shows only while the text is completely empty; a name made
                            // only of spaces hides the hint but still leaves confirm disabled.
                            if (nameState.value.isEmpty()) {
                                Text(
                                    text = stringResource(R.string.fav_folder_name_hint),
                                    color = ThemeColors.hintText(),
                                    fontSize = 14.sp,
                                )
                            }
                            // Drawn after the hint so the typed text and cursor sit on top in the
                            // same box.
                            innerTextField()
                        }
                    },
                )
            }
            Spacer(modifier = Modifier.height(18.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                val cancelLabel = stringResource(R.string.action_cancel)
                // weight(1.0f) on both buttons splits the row evenly after the 10 dp gap.
                FolderDialogButton(cancelLabel, onDismiss, Modifier.weight(1.0f), primary = false, enabled = true)
                val confirmLabel = stringResource(R.string.action_confirm)
                // Confirm is enabled only when the name has a non-whitespace character: "  a "
                // trims to "a", length 1, so it is enabled, while "   " trims to empty and stays
                // disabled.
                val enabled = nameState.value.trim().length > 0
                // onConfirm receives the trimmed text, so "  Work  " is confirmed as "Work" while
                // nameState still holds the spaces.
                FolderDialogButton(
                    confirmLabel,
                    { onConfirm(nameState.value.trim()) },
                    Modifier.weight(1.0f),
                    primary = true,
                    enabled = enabled,
                )
            }
        }
}
}

/**
 * A delete-folder card: the folder name in the title, an explanation, then three stacked
 * full-width buttons for keeping items, deleting with items and cancelling.
 */
@Composable
fun DeleteFolderDialogContent(folder: FavFolder, onDeleteWithItems: (Boolean) -> Unit, onDismiss: () -> Unit) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(ThemeBackgrounds.themedSurfaceOpaque())
            .padding(horizontal = 20.dp, vertical = 18.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The title is formatted with folder.name and capped at two lines with an ellipsis, so
            // a long name cannot push the buttons down.
            Text(
                text = stringResource(R.string.fav_folder_delete_title, folder.name),
                modifier = Modifier.fillMaxWidth(),
                color = ThemeColors.getRed(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.fav_folder_delete_msg),
                modifier = Modifier.fillMaxWidth(),
                color = ThemeColors.getSubText(),
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(18.dp))
            // Keeping the items is the filled primary action and passes false.
            FolderDialogButton(
                stringResource(R.string.fav_folder_delete_keep_items),
                { onDeleteWithItems(false) },
                Modifier.fillMaxWidth(),
                primary = true,
                enabled = true,
                dangerColor = null,
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Deleting together with the items is a soft button with a red label and passes true.
            FolderDialogButton(
                stringResource(R.string.fav_folder_delete_with_items),
                { onDeleteWithItems(true) },
                Modifier.fillMaxWidth(),
                primary = false,
                enabled = true,
                dangerColor = ThemeColors.getRed(),
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Cancel only dismisses and never calls onDeleteWithItems.
            FolderDialogButton(
                stringResource(R.string.action_cancel),
                onDismiss,
                Modifier.fillMaxWidth(),
                primary = false,
                enabled = true,
                dangerColor = null,
            )
        }
}
}
