/*
 * Shows a form for adding or editing a source: a title, a subtitle, name and URL fields, a notice
 * built from the URL, and cancel and confirm buttons. The object is used as column-scope content,
 * and its invoke hands off to a composable body that is created once per instance. Each keystroke
 * writes straight into nameState or urlState, which the caller owns, so the caller reads the
 * current text from those states. Confirm first hides the keyboard and then passes the trimmed
 * name and URL to onConfirm. The caller decides whether confirm is enabled through
 * isConfirmEnabled.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Link
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R

class AddSourceSheetContent(
   val isEditMode: Boolean,
   val nameState: MutableState<String>,
   val urlState: MutableState<String>,
   val onCancel: () -> Unit,
   val keyboardController: SoftwareKeyboardController?,
   val onConfirm: (String, String) -> Unit,
   val isConfirmEnabled: Boolean
): (ColumnScope, Composer, Int) -> Unit  {
    /**
     * The ColumnScope argument is ignored, because the body builds its own Column instead of using
     * scope-only modifiers.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) { body.invoke(composer, changed) }

    /**
     * The body captures the constructor fields, so new flags or callbacks only show up through a
     * new instance of this class.
     */
    private val body = composableLambdaInstance(-1697521220, true, @Composable {
         Column(
            Modifier.fillMaxWidth().imePadding()
               .padding(horizontal = 20.dp)
               .padding(bottom = 14.dp + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
         ) {
            // The title and the confirm label both switch on isEditMode, so the same sheet works
            // for adding and for editing.
            SheetTitleBlock(
               stringResource(if (isEditMode) R.string.source_config_edit_title else R.string.source_config_add_title)
            )
            Spacer(Modifier.height(8.dp))
            Text(
               stringResource(R.string.source_config_add_subtitle),
               color = ThemeColors.getSubText(),
               fontSize = 12.sp,
               lineHeight = 17.sp
            )
            Spacer(Modifier.height(16.dp))
            // ImeAction.Next on the name field sends the user on to the URL field.
            SourceFormField(
               stringResource(R.string.source_config_add_field_title),
               nameState.value,
               { nameState.value = it },
               stringResource(R.string.source_config_add_title_placeholder),
               Icons.Rounded.Edit,
               ImeAction.Next,
               KeyboardType.Text
            )
            Spacer(Modifier.height(12.dp))
            // The URL field uses the Uri keyboard and Done. Its placeholder is a literal example,
            // not a string resource.
            SourceFormField(
               stringResource(R.string.source_config_add_field_url),
               urlState.value,
               { urlState.value = it },
               "https://example.com/source.js",
               Icons.Rounded.Link,
               ImeAction.Done,
               KeyboardType.Uri
            )
            // The host the URL points at, or why it cannot be added.
            SourceOriginNotice(
               urlState.value
            )
            Spacer(Modifier.height(20.dp))
            Row(Modifier.fillMaxWidth()) {
               SheetButton(
                  text = stringResource(R.string.action_cancel),
                  modifier = Modifier.weight(1f),
                  onClick = onCancel,
                  isPrimary = false
               )
               // Both buttons have weight 1f, so they split the width left over after this 10-unit
               // gap equally.
               SpacerHelper.spacer(10, Modifier)
               SheetButton(
                  text = stringResource(if (isEditMode) R.string.source_config_edit_confirm else R.string.source_config_add_confirm),
                  modifier = Modifier.weight(1f),
                  onClick = remember(keyboardController, onConfirm) {
                     { keyboardController?.hide(); onConfirm(nameState.value.trim(), urlState.value.trim()) }
                  },
                  isPrimary = true,
                  enabled = isConfirmEnabled
               )
            }
         }
   })
}
