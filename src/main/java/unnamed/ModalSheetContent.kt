/*
 * Draws two bottom-sheet bodies and forwards one measuring callback, all behind a single
 * three-argument function whose integer kind picks the branch. Each public constructor packs its
 * own arguments into the same four untyped slots and fixes the kind. The invoke method casts those
 * slots back according to that kind. Kind 0 shows a poster bitmap with save and share buttons that
 * call the view model. Kind 1 edits a one-line name held in shared state and gates saving on it.
 * Kind 2 passes measure arguments on to a library lambda.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupPositionProvider
import com.shell.guard.R

/**
 * The slots are typed Any?, so each constructor's argument types are checked only when invoke
 * casts them. If a kind is paired with slots of the wrong types, the first invoke throws
 * ClassCastException.
 */
class ModalSheetContent private constructor(
    private val kind: Int,
    private val color: Color,
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val label: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 2 slots: onMeasured goes to primary, density to secondary, positionProvider to tertiary
     * and state to label, with color kept as the accent.
     */
    constructor(
        color: Color,
        onMeasured: Function1<*, *>,
        density: Density,
        positionProvider: PopupPositionProvider,
        state: MutableState<*>
    ) : this(2, color, onMeasured, density, positionProvider, state)

    /**
     * Kind 0 slots: the bitmap goes to primary, the view model to secondary, the context to
     * tertiary and the poster label to label.
     */
    constructor(
        posterBitmap: Bitmap,
        color: Color,
        viewModel: InviteViewModel,
        context: Context,
        posterLabel: String
    ) : this(0, color, posterBitmap, viewModel, context, posterLabel)

    /**
     * Kind 1 slots: the draft state goes to primary, the cancel callback to secondary, the confirm
     * callback to tertiary and the title to label, so the title does not occupy primary.
     */
    constructor(
        title: String,
        color: Color,
        draft: MutableState<String>,
        onCancel: () -> Unit,
        onConfirm: (String) -> Unit
    ) : this(1, color, draft, onCancel, onConfirm, title)

    /**
     * This lambda is built for every instance. Its casts run only when kind 0 invokes it, so other
     * kinds never touch these slots as poster data.
     */
    private val posterSheet: @Composable ColumnScope.() -> Unit = {
        val posterBitmap = primary as Bitmap
        val viewModel = secondary as InviteViewModel
        val context = tertiary as Context
        val posterLabel = label as String
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 26.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Poster preview at 72% of the sheet width
            Image(
                bitmap = posterBitmap.asImageBitmap(),
                contentDescription = "邀请海报",
                modifier = Modifier.fillMaxWidth(0.72f).clip(RoundedCornerShape(16.dp)),
                contentScale = ContentScale.Fit
            )
            Spacer(Modifier.height(18.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Save to the system gallery
                Box(
                    modifier = Modifier.weight(1f)
                        .clip(RoundedCornerShape(22.dp))
                        .border(1.dp, color.copy(alpha = 0.5f), RoundedCornerShape(22.dp))
                        .clickable {
                            // Saving takes the poster label along with the bitmap, while sharing
                            // below takes only the bitmap.
                            viewModel.savePoster(context, posterBitmap, posterLabel)
                        }
                        .padding(vertical = 12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The outlined button draws its text in the accent color. The filled share
                    // button instead puts onDark text on an accent background.
                    Text("保存到相册", fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = color)
                }
                // Share the poster
                Box(
                    modifier = Modifier.weight(1f)
                        .clip(RoundedCornerShape(22.dp))
                        .background(color)
                        .clickable {
                            viewModel.sharePoster(context, posterBitmap)
                        }
                        .padding(vertical = 12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text("分享海报", fontSize = 14.sp, fontWeight = FontWeight.Bold, color = ThemeColors.onDark)
                }
            }
        }
    }

    /**
     * The suppression covers the unchecked casts to MutableState<String> and to the two function
     * types.
     */
    @Suppress("UNCHECKED_CAST")
    private val skinNameSheet: @Composable ColumnScope.() -> Unit = {
        val title = label as String
        val draft = primary as MutableState<String>
        val onCancel = secondary as () -> Unit
        val onConfirm = tertiary as (String) -> Unit
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 6.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = ThemeColors.textMain
            )
            Spacer(Modifier.height(12.dp))
            Box(
                modifier = Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(ThemeColors.cardBackgroundAlt)
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Typing writes straight back into the shared draft state. That triggers
                // recomposition, which updates both the placeholder and canSave. The placeholder
                // appears only while the value is empty, and field() is drawn after it so the
                // cursor and text sit on top.
                BasicTextField(
                    value = draft.value,
                    onValueChange = { draft.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(color = ThemeColors.textMain, fontSize = 14.sp),
                    singleLine = true,
                    cursorBrush = SolidColor(color),
                    decorationBox = { field -> Box(contentAlignment = Alignment.TopStart) { if (draft.value.isEmpty()) Text("写下你的称号…", fontSize = 14.sp, color = ThemeColors.textSecondary); field() } }
                )
            }
            Spacer(Modifier.height(16.dp))
            // Both buttons use weight 1f, so they split the row width equally after the 10dp gap.
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                // Cancel only calls onCancel and leaves the draft unchanged. Any text typed so far
                // stays in the caller's state.
                Box(modifier = Modifier.weight(1f)
                        .clip(RoundedCornerShape(22.dp))
                        .background(ThemeBackgrounds.themedSurfaceSoft)
                        .clickable(onClick = onCancel)
                        .padding(vertical = 12.dp),
                    contentAlignment = Alignment.Center) { Text(stringResource(R.string.action_cancel), fontSize = 14.sp, fontWeight = FontWeight.Medium, color = ThemeColors.textMain) }
                // Saving is only possible once the trimmed name is not empty
                val canSave = draft.value.trim().isNotEmpty()
                // The check trims the text, but onConfirm receives the untrimmed draft. For
                // example, "  Ace " enables the button and is passed on with its spaces. While
                // disabled, the button fades to 35% alpha and ignores clicks.
                Box(modifier = Modifier.weight(1f)
                        .clip(RoundedCornerShape(22.dp))
                        .background(if (canSave) color else color.copy(alpha = 0.35f))
                        .clickable(enabled = canSave) { onConfirm(draft.value) }
                        .padding(vertical = 12.dp),
                    contentAlignment = Alignment.Center) { Text(stringResource(R.string.action_save), fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = ThemeColors.onDark) }
            }
        }
    }

    /**
     * invoke receives every call through the three-argument function interface. What the arguments
     * mean depends on kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only the three public constructors can set kind, so it is always 0, 1 or 2, and 2 falls
        // into the else branch.
        return when (kind) {
            // For the sheet kinds, p1 is the column scope, p2 the composer and p3 the
            // changed-flags Int. They are passed to the composable body unchanged.
            0 -> {
                // The bottom sheet hands the composer in explicitly, so the composable body runs with it
                (posterSheet as ComposableLambda).invoke(p1 as ColumnScope, p2 as Composer, p3 as Int)
                // The body's result is discarded, and Unit is returned to satisfy the Any? return
                // type.
                Unit
            }
            1 -> {
                (skinNameSheet as ComposableLambda).invoke(p1 as ColumnScope, p2 as Composer, p3 as Int)
                Unit
            }
            else -> {
                // These casts mirror the slot order set by the kind 2 constructor. A mismatched
                // slot fails here before any measuring happens.
                val onMeasured = primary as Function1<*, *>
                val density = secondary as Density
                val positionProvider = tertiary as PopupPositionProvider
                val state = label as MutableState<*>
                // Here the three arguments are read as a measure scope, a measurable and
                // constraints rather than a scope, composer and flags.
                val measureScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // Whatever this call returns becomes invoke's result. The arguments go in this
                // order: the accent color, the four captured values, then the three measure
                // arguments.
                callLibraryLambda("androidx.compose.material3.TooltipKt", "layoutCaret_J5j9r9c\$lambda\$22", color, onMeasured, density, positionProvider, state, measureScope, measurable, constraints)
            }
        }
    }
}
