package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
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

/** 按 kind 分派的多用途 lambda：新建/删除收藏夹对话框内容、菜单与瀑布流测量、选区拖动及导入回调。 */
class FolderDialogLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Argument order is rearranged on purpose: kind 2 reads onDismiss from first and nameState
     * from second, so swapping these breaks the casts.
     */
    constructor(
        nameState: MutableState<*>,
        onDismiss: Function0<*>,
        onConfirm: Function1<*, *>,
    ) : this(2, onDismiss, nameState, onConfirm)

    /**
     * Each kind casts first, second, third, p1 and p2 to fixed types; building an instance with a
     * kind that does not match its arguments fails with ClassCastException on invoke.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> AndroidTextContextMenuToolbarProvider_androidKt.e(
            first as Modifier,
            second as MutableState<*>,
            third as Function2<*, *, *>,
            p1 as Composer,
            p2 as Int,
        )
        1 -> ContextMenuUiKt.a(
            first as Modifier,
            second as ContextMenuColors,
            third as Function1<*, *>,
            p1 as Composer,
            p2 as Int,
        )
        // Content of the create-folder dialog; the name field writes straight back into nameState,
        // so the caller owns and can pre-fill or reset the text.
        2 -> {
            val nameState = second as MutableState<String>
            val onDismiss = first as () -> Unit
            val onConfirm = third as (String?) -> Unit
            val composer = p1 as Composer
            val flags = p2 as Int
            // Bit 0 of flags forces recomposition; when (flags and 3) == 2 nothing changed and
            // skipping is allowed, so the else branch jumps to the group end instead of emitting.
            if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                if (isTraceInProgress()) traceEventStart(2072768036, flags, -1, "com.rentalio.anime.ui.favorites.CreateFolderDialog.<anonymous> (FavFolderPickerSheet.kt:210)")
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(ThemeBackgrounds.themedSurfaceOpaque(composer))
                        .padding(horizontal = 20.dp, vertical = 18.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = stringResource(R.string.fav_folder_create_title, composer, 6),
                            modifier = Modifier.fillMaxWidth(),
                            color = ThemeColors2.getTextMain(composer),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                        )
                        Spacer(modifier = Modifier.height(14.dp))
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(10.dp))
                                .background(ThemeBackgrounds.themedSurfaceSoftOpaque(composer))
                                .padding(horizontal = 12.dp, vertical = 10.dp),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            BasicTextField(
                                value = nameState.value,
                                onValueChange = { nameState.value = it },
                                modifier = Modifier.fillMaxWidth(),
                                singleLine = true,
                                textStyle = TextStyle(color = ThemeColors2.getTextMain(composer), fontSize = 14.sp),
                                cursorBrush = SolidColor(ThemeColors2.getRed(composer)),
                                decorationBox = { innerTextField ->
                                    Box(contentAlignment = Alignment.CenterStart, modifier = Modifier.fillMaxWidth()) {
                                        // The hint shows only while the raw value is empty; a name
                                        // of just spaces hides the hint yet still leaves confirm
                                        // disabled.
                                        if (nameState.value.isEmpty()) {
                                            Text(
                                                text = stringResource(R.string.fav_folder_name_hint, composer, 6),
                                                color = ThemeColors2.getSubtleText(composer),
                                                fontSize = 14.sp,
                                            )
                                        }
                                        // innerTextField must be called exactly once inside the
                                        // decoration box or the editable text is not drawn.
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
                            val cancelLabel = stringResource(R.string.action_cancel, composer, 6)
                            // Cancel and confirm each take weight 1, so they split the row equally
                            // after the 10dp gap.
                            folderDialogButton(48, 8, composer, Modifier.weight(1.0f), cancelLabel, onDismiss, false, false)
                            val confirmLabel = stringResource(R.string.action_confirm, composer, 6)
                            // Confirm stays disabled while the name is empty or only whitespace;
                            // e.g. "  a " trims to "a" (length 1) and enables it, "   " trims to
                            // "" and keeps it off.
                            val enabled = nameState.value.trim().length > 0
                            folderDialogButton(
                                48,
                                0,
                                composer,
                                Modifier.weight(1.0f),
                                confirmLabel,
                                { onConfirm(nameState.value.trim()) },
                                true,
                                enabled,
                            )
                        }
                    }
                }
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Content of the delete-folder dialog; the two delete buttons pass false to keep the
        // folder's items and true to remove them with it.
        3 -> {
            val folder = first as FavFolder
            val onDeleteWithItems = second as (Boolean) -> Unit
            val onDismiss = third as () -> Unit
            val composer = p1 as Composer
            val flags = p2 as Int
            if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                if (isTraceInProgress()) traceEventStart(-622055794, flags, -1, "com.rentalio.anime.ui.favorites.DeleteFolderDialog.<anonymous> (FavoritesScreen.kt:880)")
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(ThemeBackgrounds.themedSurfaceOpaque(composer))
                        .padding(horizontal = 20.dp, vertical = 18.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = stringResource(R.string.fav_folder_delete_title, folder.name, composer, 6),
                            modifier = Modifier.fillMaxWidth(),
                            color = ThemeColors2.getRed(composer),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        Text(
                            text = stringResource(R.string.fav_folder_delete_msg, composer, 6),
                            modifier = Modifier.fillMaxWidth(),
                            color = ThemeColors2.getSubText(composer),
                            fontSize = 13.sp,
                            textAlign = TextAlign.Center,
                        )
                        Spacer(modifier = Modifier.height(18.dp))
                        favDialogButton(
                            label = stringResource(R.string.fav_folder_delete_keep_items, composer, 6),
                            primary = true,
                            modifier = Modifier.fillMaxWidth(),
                            danger = false,
                            dangerColor = null,
                            onClick = { onDeleteWithItems(false) },
                            composer = composer,
                            changed = 432,
                            mask0 = 24,
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        // Only this button gets a dangerColor, marking the option that also
                        // removes items.
                        favDialogButton(
                            label = stringResource(R.string.fav_folder_delete_with_items, composer, 6),
                            primary = false,
                            modifier = Modifier.fillMaxWidth(),
                            danger = false,
                            dangerColor = ThemeColors2.getRed(composer),
                            onClick = { onDeleteWithItems(true) },
                            composer = composer,
                            changed = 432,
                            mask0 = 8,
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        favDialogButton(
                            label = stringResource(R.string.action_cancel, composer, 6),
                            primary = false,
                            modifier = Modifier.fillMaxWidth(),
                            danger = false,
                            dangerColor = null,
                            onClick = onDismiss,
                            composer = composer,
                            changed = 432,
                            mask0 = 24,
                        )
                    }
                }
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Kinds 4 and 5 pair the horizontal and vertical arrangements for staggered-grid
        // measurement from padding, cells, density and constraints.
        4 -> LazyStaggeredGridDslKt.d(
            first as PaddingValues,
            second as StaggeredGridCells,
            third as Arrangement.Horizontal?,
            p1 as Density,
            p2 as Constraints,
        )
        5 -> LazyStaggeredGridDslKt.e(
            first as PaddingValues,
            second as StaggeredGridCells,
            third as Arrangement.Vertical?,
            p1 as Density,
            p2 as Constraints,
        )
        // Import callback: p1 is the title and p2 the url of the source to add.
        6 -> {
            val scope = first as CoroutineScopeProvider
            val importDialogOpen = second as MutableState<Boolean>
            val context = third as Context
            val title = p1 as String
            val url = p2 as String
            // The dialog is closed before the coroutine is launched, so it disappears at once and
            // does not wait for the add to finish.
            importDialogOpen.value = false
            // Work runs on the given scope, so it is cancelled with that scope rather than with
            // this lambda.
            scope.launch(block = SourceAddCoroutine(null, context, title, url))
            Unit
        }
        else -> TextFieldSelectionState.e(
            first as LongValue,
            second as TextFieldSelectionState,
            third as LongValue,
            p1 as PointerInputChange,
            p2 as Offset,
        )
    }
}
