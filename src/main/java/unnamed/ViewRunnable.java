package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Runnable that posts one of four view callbacks, chosen by variant. Any variant above 2 runs the
 * last one.
 */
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
                AndroidComposeView.b(this.view);
                break;
            case 1:
                AndroidComposeView.c(this.view);
                break;
            case 2:
                AndroidComposeView.Companion.b(this.view);
                break;
            default:
                AndroidComposeView.Companion.c(this.view);
                break;
        }
    }
}
