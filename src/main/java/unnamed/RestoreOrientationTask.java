/*
 * A Runnable that performs one deferred action chosen by kind, where target, code and payload mean
 * different things for each kind. Kinds 0 and 1 deliver results to an ActivityResultRegistry,
 * kinds 2 and 4 pass their values to LibraryLambdasKt helpers, and kind 3 reports a DRM session
 * acquisition. Any other kind puts an activity's requested orientation back to the value in code.
 */
package unnamed;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import android.content.Intent;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.ResultKt;

public final class RestoreOrientationTask implements Runnable {
    public final Object target;
    public final Object payload;
    public final int code;
    /**
     * Values 0 to 4 select their own branches; any other value runs the orientation restore.
     */
    public final int kind;

    public RestoreOrientationTask(Object target, int code, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    /**
     * Fills the same fields as the other constructor, with payload in second place instead of
     * code.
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
                ActivityResultRegistry registry = (ActivityResultRegistry) target;
                ActivityResultContract.SynchronousResult result = (ActivityResultContract.SynchronousResult) payload;
                // Delivers the contract's precomputed value for the request code without launching
                // anything.
                registry.dispatchResult(code, result.getValue());
                break;
            }
            case 1: {
                ActivityResultRegistry registry = (ActivityResultRegistry) target;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
                // Reports a canceled result for the request, with an intent whose action and extra
                // come from the StartIntentSenderForResult contract and carry the send failure.
                registry.dispatchResult(code, Activity.RESULT_CANCELED, new Intent().setAction(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST).putExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION, exception));
                break;
            }
            case 2: {
                LibraryLambdasKt.callLibraryMember(target, "lambda$result$0", code, payload);
                break;
            }
            case 3: {
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) target;
                ((DrmSessionEventListener) payload).onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId, code);
                break;
            }
            case 4: {
                CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) target;
                ListenerSet.Event event = (ListenerSet.Event) payload;
                LibraryLambdasKt.callLibraryLambda("androidx.media3.common.util.ListenerSet", "lambda$queueEvent$0", listeners, code, event);
                break;
            }
            default: {
                OrientationLocker adSession = (OrientationLocker) target;
                Activity activity = (Activity) payload;
                int targetOrientation = code;

                // Cleared before the checks, so it is null afterwards even when the activity is
                // gone or a call throws.
                AdController.pendingTask = null;

                try {
                    // A finishing or destroyed activity is left untouched.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        // only undo a forced sensor-landscape orientation
                        if (activity.getRequestedOrientation() == 6) {
                            activity.setRequestedOrientation(targetOrientation);
                            Log.i(
                                    "TakuAds",
                                    (String) adSession.owner + " 平板方向守卫：恢复自由旋转（" + targetOrientation + "）"
                            );
                        }
                    }
                } catch (Throwable t) {
                    // Any failure is wrapped and the result dropped, so this branch never throws
                    // out of run.
                    ResultKt.createFailure(t);
                }
                break;
            }
        }
    }
}
