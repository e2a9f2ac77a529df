/*
 * Runnable tied to an AndroidComposeView, whose variant picks one of four named lambdas; each is
 * passed with the view to LibraryLambdasKt.callLibraryLambda, and any result is discarded.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ViewRunnable implements Runnable {
    public final int variant;
    public final AndroidComposeView view;

    public ViewRunnable(AndroidComposeView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.platform.AndroidComposeView", "outOfFrameRunnable$lambda$0", this.view);
                break;
            case 1:
                LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.platform.AndroidComposeView", "sendHoverExitEvent$lambda$0", this.view);
                break;
            case 2:
                // Variants 2 and 3 name lambdas on the view's companion class rather than the view
                // class, but still pass the view instance.
                LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.platform.AndroidComposeView$Companion", "addNotificationForSysPropsChange$lambda$0$0$0$0", this.view);
                break;
            // Any variant other than 0 to 2 takes this branch.
            default:
                LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.platform.AndroidComposeView$Companion", "addNotificationForSysPropsChange$lambda$0$0$1$0", this.view);
                break;
        }
    }
}
