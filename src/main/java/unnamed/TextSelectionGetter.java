/*
 * Zero-argument getter bound to a TextFieldSelectionState. It forwards through
 * LibraryLambdasKt.callLibraryLambda to one of nine library lambdas, chosen by kind 0 to 7, with
 * any other value taking the last one. Kinds 0 to 2 reach handle lambdas in BasicTextFieldKt.
 * Kinds 3 to 5 reach lambdas in TextFieldSelectionState for text changes, toolbar visibility and
 * visible content bounds. Kinds 6 onward reach the three context-menu component lambdas in
 * TextFieldSelectionState_androidKt.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;

import kotlin.jvm.functions.Function0;

public final class TextSelectionGetter implements Function0 {
   public final int kind;
   public final TextFieldSelectionState state;

   public TextSelectionGetter(TextFieldSelectionState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   public final Object invoke() {
      Object result;
      switch (kind) {
         case 0:
            // Kind 0 covers the cursor handle; kinds 1 and 2 cover the two selection-handle
            // lambdas.
            result = LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.BasicTextFieldKt", "TextFieldCursorHandle$lambda$0$0", this.state);
            break;
         case 1:
            result = LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.BasicTextFieldKt", "TextFieldSelectionHandles$lambda$0$0", this.state);
            break;
         case 2:
            result = LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.BasicTextFieldKt", "TextFieldSelectionHandles$lambda$4$0", this.state);
            break;
         case 3:
            // Kinds 3 to 5 call lambdas defined inside TextFieldSelectionState itself rather than
            // in the composable file.
            result = LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState", "observeTextChanges$lambda$0", this.state);
            break;
         case 4:
            result = LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState", "observeTextToolbarVisibility$lambda$0", this.state);
            break;
         case 5:
            result = LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState", "derivedVisibleContentBounds_delegate$lambda$0", this.state);
            break;
         case 6:
            // Kind 6, kind 7 and the default each reach a different one of three sibling
            // context-menu lambdas, told apart only by the last index in their names.
            result = LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt", "addBasicTextFieldTextContextMenuComponents$lambda$0$2$0$0", this.state);
            break;
         case 7:
            result = LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt", "addBasicTextFieldTextContextMenuComponents$lambda$0$2$0$1", this.state);
            break;
         default:
            result = LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt", "addBasicTextFieldTextContextMenuComponents$lambda$0$2$0$2", this.state);
            break;
      }

      // The library lambda's return value is handed back unchanged, so its type depends on kind.
      return result;
   }
}
