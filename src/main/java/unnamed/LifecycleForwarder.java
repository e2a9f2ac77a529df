package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

/**
 * Lifecycle observer that dispatches on kind to one of several library handlers, passing first and
 * second as that handler's arguments.
 */
public final class LifecycleForwarder implements LifecycleEventObserver {
    public final int kind;
    public final Object first;
    public final Object second;

    public LifecycleForwarder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                ComponentActivity.f((OnBackPressedDispatcher) this.first, (ComponentActivity) this.second, source, event);
                return;
            case 1:
                LifecycleController.a((LifecycleController) this.first, (CategoryJob) this.second, source, event);
                return;
            case 2:
                LifecycleEffectKt.c((Lifecycle.Event) this.first, (State) this.second, source, event);
                return;
            case 3:
                MenuHostHelper.b((MenuHostHelper) this.first, (MenuProvider) this.second, source, event);
                return;
            // Other kinds bump both counters on every ON_RESUME so effects keyed on them rerun;
            // other events are ignored.
            default:
                MutableIntState resumeTrigger = (MutableIntState) this.first;
                MutableIntState bypassTrigger = (MutableIntState) this.second;
                // Both counters rise together, so each resume is seen by both observers.
                if (event == Lifecycle.Event.ON_RESUME) {
                    resumeTrigger.setIntValue(resumeTrigger.getIntValue() + 1);
                    bypassTrigger.setIntValue(bypassTrigger.getIntValue() + 1);
                    return;
                }
                return;
        }
    }
}
