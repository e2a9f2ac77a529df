/*
 * Undoes one registration when a Compose disposable effect leaves composition. The kind field
 * decides how owner and observer are read. Kinds 5 and 6 have special handling: kind 5 clears a
 * Handler's pending work and disables an orientation listener, and kind 6 unregisters a broadcast
 * receiver from an Activity. Every other value, including the default, removes observer from
 * owner's lifecycle. dispose casts without checking, so a kind paired with the wrong owner or
 * observer types throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;
import kotlin.ResultKt;

import android.content.BroadcastReceiver;
import androidx.lifecycle.LifecycleObserver;

public final class DisposableHandle implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object observer;

    public DisposableHandle(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.observer = obj2;
    }

    /**
     * The scope argument is not stored; this constructor always sets kind 6, so dispose
     * unregisters the receiver from the activity.
     */
    public DisposableHandle(DisposableEffectScope disposableEffectScope, Activity activity, BroadcastReceiver receiver) {
        this.kind = 6;
        this.owner = activity;
        this.observer = receiver;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            // Kinds 0 to 4 and 7 to 9 differ only in the type observer is cast to; the default
            // branch also catches kinds above 9 and negative kinds.
            case 0:
                ((LifecycleOwner) this.owner).getLifecycle().removeObserver((ResumeRefreshObserver) this.observer);
                return;
            case 1:
                ((LifecycleOwner) this.owner).getLifecycle().removeObserver((ResumeRefreshObserver) this.observer);
                return;
            case 2:
                ((LifecycleOwner) this.owner).getLifecycle().removeObserver((LifecycleObserver) this.observer);
                return;
            case 3:
                ((LifecycleOwner) this.owner).getLifecycle().removeObserver((LifecycleObserverAdapter) this.observer);
                return;
            case 4:
                ((LifecycleOwner) this.owner).getLifecycle().removeObserver((LifecycleObserver) this.observer);
                return;
            case 5:
                ((Handler) this.owner).removeCallbacksAndMessages(null);
                ((OrientationListener) this.observer).disable();
                return;
            case 6:
                try {
                    ((Activity) this.owner).unregisterReceiver((BroadcastReceiver) this.observer);
                    return;
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                    return;
                }
            case 7:
                ((LifecycleOwner) this.owner).getLifecycle().removeObserver((LifecycleStateObserver) this.observer);
                return;
            case 8:
                ((LifecycleOwner) this.owner).getLifecycle().removeObserver((LifecycleForwarder) this.observer);
                return;
            case 9:
                ((LifecycleOwner) this.owner).getLifecycle().removeObserver((LifecycleObserver) this.observer);
                return;
            default:
                ((LifecycleOwner) this.owner).getLifecycle().removeObserver((LifecycleObserver) this.observer);
                return;
        }
    }
}
