/*
 * Composable lazy-list item body for the download screen that renders BulkActionBar from two
 * captured flags and two click callbacks. Each callback is a ContextInvoker kept in the composer's
 * remembered slots. It is rebuilt only when the context instance changes, so recompositions reuse
 * the same objects. When the composer reports that nothing changed, the whole group is skipped.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy list item content that shows the bulk action bar of the download screen.
 */
public final class DownloadItemContent implements Function3 {

  /**
   * Argument order differs from field order: the enabled flag comes before visibility.
   */
  public DownloadItemContent(Context context, boolean enabled, boolean visible) {
    this.bulkDeleteEnabled = enabled;
    this.showBulkDelete = visible;
    this.context = context;
  }

  @Override
  public final Object invoke(Object param1,
                             Object param2,
                             Object param3) {
    LazyItemScope item = (LazyItemScope) param1;
    Composer composer = (Composer) param2;
    int n = ((Integer) param3).intValue();
    Intrinsics.checkNotNullParameter(item, "$this$item");
    // The changed mask decides skipping: when its 0x11 bits read exactly 0x10 the inputs count as
    // unchanged, so n = 0x10 lets the composer skip, while n = 0x11 runs the body.
    if (!composer.shouldExecute((n & 0x11) != 0x10, n & 1)) {
      composer.skipToGroupEnd();
    }
    else {
      if (ComposerKt.isTraceInProgress()) {
        // The trace label is only recorded while a trace is in progress.
        ComposerKt.traceEventStart(-1872062962, n, (int)(-1),
                "com.rentalio.anime.ui.downloads.DownloadScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DownloadScreen.kt:325)");
      }
      Context context = this.context;
      boolean changed = composer.changedInstance(context);
      // Remembered slots are positional: this first read must stay before the second one below, or
      // each callback would get the other's stored object.
      Object invocationCode = composer.rememberedValue();
      Object localConnection;
      // A new invoker is built when the context changed or the slot is still empty, and is stored
      // for later compositions.
      if (changed || (invocationCode == Composer.Companion.getEmpty())) {
        localConnection = new ContextInvoker( context, 3);
        composer.updateRememberedValue(localConnection);
      }
      else {
        localConnection = invocationCode;
      }
      Function0 resultWrapper = (Function0) localConnection;
      boolean n2 = composer.changedInstance(context);
      Object first = composer.rememberedValue();
      Object localConnection2;
      if (n2 || (first == Composer.Companion.getEmpty())) {
        localConnection2 = new ContextInvoker( context, 4);
        composer.updateRememberedValue(localConnection2);
      }
      else {
        localConnection2 = first;
      }
      Function0 cancellable = (Function0) localConnection2;
      // The final 0 passes no changed flags to the child composable.
      DownloadScreenKt.BulkActionBar(this.bulkDeleteEnabled, this.showBulkDelete, resultWrapper, cancellable, composer, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return KotlinUnit.INSTANCE;
  }

  public final boolean bulkDeleteEnabled;
  public final boolean showBulkDelete;
  public final Context context;
}
