/*
 * Zero-argument callback that asks one of two selection-handle lambdas in Compose's
 * AndroidSelectionHandles_androidKt for a Boolean, given the captured OffsetProvider; kind 0 picks
 * the first and any other kind the second.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;

import kotlin.jvm.functions.Function0;

public final class SelectionHandleOffset implements Function0 {
  public final int kind;
  public final OffsetProvider provider;

  public SelectionHandleOffset(OffsetProvider provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  @Override
  public final Object invoke() {
    boolean result;
    switch (this.kind) {
      case 0:
        result = (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt", "SelectionHandle_wLIcFTc$lambda$1$0$0$0$0", this.provider);
        break;
      default:
        result = (Boolean) LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt", "SelectionHandle_wLIcFTc$lambda$1$0$1$0", this.provider);
        break;
    }
    // The library result is unboxed into a boolean and boxed again, so a null result throws
    // NullPointerException.
    return Boolean.valueOf(result);
  }
}
