package unnamed;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.ResultKt;

/**
 * Runs one of several deferred calls chosen by kind. target and payload are cast per kind, so a
 * mismatched kind and object pairing throws ClassCastException.
 */
public final class RestoreOrientationTask implements Runnable {
    public final Object target;
    public final Object payload;
    public final int code;
    public final int kind;

    public RestoreOrientationTask(Object target, int code, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    /**
     * Same fields as the other constructor, with payload and code passed in the opposite order.
     */
    public RestoreOrientationTask(Object target, Object payload, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ComponentActivity$activityResultRegistry$1 registry = (ComponentActivity$activityResultRegistry$1) target;
                ActivityResultContract.SynchronousResult result = (ActivityResultContract.SynchronousResult) payload;
                ComponentActivity$activityResultRegistry$1.d(registry, code, result);
                break;
            }
            case 1: {
                ComponentActivity$activityResultRegistry$1 registry = (ComponentActivity$activityResultRegistry$1) target;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
                ComponentActivity$activityResultRegistry$1.c(registry, code, exception);
                break;
            }
            case 2: {
                DeviceProfileWriter.a((DeviceProfileWriter) target, code, payload);
                break;
            }
            case 3: {
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) target,
                        (DrmSessionEventListener) payload, code);
                break;
            }
            case 4: {
                CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) target;
                ListenerSet.Event event = (ListenerSet.Event) payload;
                ListenerSet.a(listeners, code, event);
                break;
            }
            default: {
                AdSession adSession = (AdSession) target;
                Activity activity = (Activity) payload;
                // For this kind, code is the orientation to restore.
                int targetOrientation = code;

                // Cleared first, so it is reset even when the activity is gone or the call below
                // throws.
                AdController.pendingTask = null;

                try {
                    // Finishing or destroyed activities are left alone.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        // only undo a forced sensor-landscape orientation
                        if (activity.getRequestedOrientation() == 6) {
                            activity.setRequestedOrientation(targetOrientation);
                            Log.i(
                                    "TakuAds",
                                    (String) adSession.tag + " 平板方向守卫：恢复自由旋转（" + targetOrientation + "）"
                            );
                        }
                    }
                } catch (Throwable t) {
                    // Any failure is passed to XC.s and not rethrown, so the posting thread keeps
                    // running.
                    ResultKt.createFailure(t);
                }
                break;
            }
        }
    }
}
