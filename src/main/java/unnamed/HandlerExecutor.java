/*
 * Adapts several Android and Media3 scheduling objects to the Executor interface. The variant
 * decides how the stored handler object is cast and how each runnable is scheduled.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Object handler;
    public final int variant;

    public HandlerExecutor(Object handler, int variant) {
        this.variant = variant;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Cases 0 and 2 queue the task on a handler, and case 1 runs it through the state
        // handler's background path. Case 3 runs it at once if already on the player's application
        // looper thread and posts it there otherwise. Any other variant defers it to the next
        // Choreographer frame callback.
        switch (this.variant) {
            case 0:
                ((Handler) this.handler).post(runnable);
                return;
            case 1:
                ((BackgroundThreadStateHandler) this.handler).runInBackground(runnable);
                return;
            case 2:
                ((HandlerWrapper) this.handler).post(runnable);
                return;
            case 3:
                // A new Handler bound to the player's application looper is created on every call.
                androidx.media3.common.util.Util.postOrRun(new Handler(((SimpleBasePlayer) this.handler).getApplicationLooper()), runnable);
                return;
            default:
                ((Choreographer) this.handler).postFrameCallback(frameTimeNanos -> runnable.run());

                return;
        }
    }
}
