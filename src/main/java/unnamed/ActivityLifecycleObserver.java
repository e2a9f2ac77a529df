/*
 * Watches an activity's lifecycle and does one cleanup, chosen by the variant fixed at
 * construction. Variant 0 drops queued input events when the activity stops. Any other variant
 * clears the activity's ViewModelStore when it is destroyed for good.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final int variant;
    public final ComponentActivity activity;

    public ActivityLifecycleObserver(ComponentActivity componentActivity, final int variant) {
        this.variant = variant;
        this.activity = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.variant) {
            case 0:
                // peekDecorView returns the decor view only if one already exists, so a stop
                // before any view was made does nothing and creates no view.
                if (event == Lifecycle.Event.ON_STOP && this.activity.getWindow() != null && this.activity.getWindow().peekDecorView() != null) {
                    this.activity.getWindow().peekDecorView().cancelPendingInputEvents();
                }
                return;
            default:
                // During a configuration change the activity is recreated, so the store is kept
                // and its ViewModels survive; only a final destroy clears them.
                if (event == Lifecycle.Event.ON_DESTROY && !this.activity.isChangingConfigurations()) {
                    this.activity.getViewModelStore().clear();
                }
                return;
        }
    }
}
