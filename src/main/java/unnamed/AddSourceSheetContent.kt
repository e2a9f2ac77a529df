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
import androidx.compose.runtime.Composer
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

/**
 * Bottom-sheet body for adding or editing a source: a name field, a URL field, a notice, and
 * cancel and confirm buttons.
 */
class AddSourceSheetContent(
   val isEditMode: Boolean,
   val nameState: MutableState<String>,
   val urlState: MutableState<String>,
   val onCancel: () -> Unit,
   val keyboardController: SoftwareKeyboardController?,
   val onConfirm: (String, String) -> Unit,
   val isConfirmEnabled: Boolean
): (ColumnScope, Composer, Int) -> Unit  {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
      // Skips the content when the group can be reused unchanged.
      if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
         if (isTraceInProgress()) {
            traceEventStart(
               -1697521220, changed, -1, "com.rentalio.anime.ui.source.AddSourceSheet.<anonymous> (SourceConfigScreen.kt:698)"
            )
         }

         // imePadding lifts the form above the keyboard; the bottom padding adds the navigation
         // bar inset to 14 dp so the buttons stay clear of the system bar.
         Column(
            Modifier.fillMaxWidth().imePadding()
               .padding(horizontal = 20.dp)
               .padding(bottom = 14.dp + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
         ) {
            SheetTitleBlock(
               stringResource(if (isEditMode) R.string.source_config_edit_title else R.string.source_config_add_title)
            )
            VectorPathHelpers.addSpacer(8, Modifier)
            Text(
               stringResource(R.string.source_config_add_subtitle),
               color = ThemeColors2.getSubText(),
               fontSize = 12.sp,
               lineHeight = 17.sp
            )
            VectorPathHelpers.addSpacer(16, Modifier)
            SourceFormField(
               stringResource(R.string.source_config_add_field_title),
               nameState.value,
               remember { StateSetterLambda(nameState, 19) },
               stringResource(R.string.source_config_add_title_placeholder),
               Icons.Rounded.Edit,
               ImeAction.Next,
               KeyboardType.Text
            )
            VectorPathHelpers.addSpacer(12, Modifier)
            SourceFormField(
               stringResource(R.string.source_config_add_field_url),
               urlState.value,
               remember { StateSetterLambda(urlState, 17) },
               "https://example.com/source.js",
               Icons.Rounded.Link,
               ImeAction.Done,
               KeyboardType.Uri
            )
            // The result is cast to String; this throws if urlErrorMessage returns anything else,
            // including null.
            SourceOriginNotice(
               LogUtil.urlErrorMessage(14f, Modifier, urlState) as String
            )
            Spacer(Modifier.height(20.dp))
            Row(Modifier.fillMaxWidth()) {
               SheetButton(
                  text = stringResource(R.string.action_cancel),
                  modifier = Modifier.weight(1f),
                  onClick = onCancel,
                  isPrimary = false
               )
               SpacerHelper.spacer(10, Modifier)
               SheetButton(
                  text = stringResource(if (isEditMode) R.string.source_config_edit_confirm else R.string.source_config_add_confirm),
                  modifier = Modifier.weight(1f),
                  onClick = remember(keyboardController, onConfirm) {
                     CapturedAction(keyboardController, onConfirm, nameState, urlState, 21)
                  },
                  isPrimary = true,
                  enabled = isConfirmEnabled
               )
            }
         }
         if (isTraceInProgress()) {
            traceEventEnd()
         }
      } else {
         composer.skipToGroupEnd()
      }
   }
}
