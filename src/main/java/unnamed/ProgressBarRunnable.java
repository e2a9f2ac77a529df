/*
 * Wraps one of four ContentLoadingProgressBar members as a Runnable so it can be posted; kind
 * fixes which member run hands to callLibraryMemberOf.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarRunnable implements Runnable {
   /**
    * Set once, so the same member runs on every run call.
    */
   public final int kind;
   public final ContentLoadingProgressBar progressBar;

   public ProgressBarRunnable(ContentLoadingProgressBar progressBar, int kind) {
      this.kind = kind;
      this.progressBar = progressBar;
   }

   @Override
   public final void run() {
      // 0 and 1 call the two lambda members, 2 hideOnUiThread, and 3 or any other value
      // showOnUiThread.
      switch(this.kind) {
         case 0:
            LibraryFieldsKt.callLibraryMemberOf("androidx.core.widget.ContentLoadingProgressBar", this.progressBar, "lambda$new$0");
            return;
         case 1:
            LibraryFieldsKt.callLibraryMemberOf("androidx.core.widget.ContentLoadingProgressBar", this.progressBar, "lambda$new$1");
            return;
         case 2:
            LibraryFieldsKt.callLibraryMemberOf("androidx.core.widget.ContentLoadingProgressBar", this.progressBar, "hideOnUiThread");
            return;
         default:
            LibraryFieldsKt.callLibraryMemberOf("androidx.core.widget.ContentLoadingProgressBar", this.progressBar, "showOnUiThread");
            return;
      }
   }
}
