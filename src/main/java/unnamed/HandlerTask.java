/*
 * Runnable that hands the stored payload to a BackgroundThreadStateHandler's setStateInBackground
 * when run.
 */
package unnamed;

import androidx.media3.common.util.BackgroundThreadStateHandler;

public final class HandlerTask implements Runnable {
    public final int kind;
    public final BackgroundThreadStateHandler handler;
    public final Object payload;

    public HandlerTask(BackgroundThreadStateHandler handler, Object payload, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The kind 0 branch and every other kind make the same setStateInBackground call, so kind
        // does not change the outcome.
        switch (this.kind) {
            case 0:
                this.handler.setStateInBackground(this.payload);
                break;
            default:
                this.handler.setStateInBackground(this.payload);

                break;
        }
    }
}
