/*
 * Forwards lifecycle events to one of several behaviors chosen by kind, with two captured objects
 * passed along. Kinds 0 to 3 pass the captured pair, the source and the event to library lambda
 * helpers, named by class and member. Any other kind treats the pair as two integer states and
 * increments both on resume. The constructor's argument order fixes which object lands in first
 * and second, so callers must match the casts in onStateChanged for their kind.
 */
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
import kotlinx.coroutines.Job;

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
                // A first/second pair of the wrong types for the kind fails here with
                // ClassCastException, not at construction.
                LibraryLambdasKt.callLibraryLambda("androidx.activity.ComponentActivity", "addObserverForBackInvoker$lambda$0", (OnBackPressedDispatcher) this.first, (ComponentActivity) this.second, source, event);
                return;
            case 1:
                LibraryLambdasKt.callLibraryLambda("androidx.lifecycle.LifecycleController", "observer$lambda$0", (LifecycleController) this.first, (Job) this.second, source, event);
                return;
            case 2:
                LibraryLambdasKt.callLibraryLambda("androidx.lifecycle.compose.LifecycleEffectKt", "LifecycleEventEffect$lambda$1$0$0", (Lifecycle.Event) this.first, (State) this.second, source, event);
                return;
            case 3:
                LibraryLambdasKt.callLibraryMember((MenuHostHelper) this.first, "lambda$addMenuProvider$0", (MenuProvider) this.second, source, event);
                return;
            default:
                MutableIntState resumeTrigger = (MutableIntState) this.first;
                MutableIntState bypassTrigger = (MutableIntState) this.second;
                // Only ON_RESUME counts and every other event is ignored. Both counters move
                // together, so values 3 and 7 become 4 and 8, and any reader of either state sees
                // each resume.
                if (event == Lifecycle.Event.ON_RESUME) {
                    resumeTrigger.setIntValue(resumeTrigger.getIntValue() + 1);
                    bypassTrigger.setIntValue(bypassTrigger.getIntValue() + 1);
                    return;
                }
                return;
        }
    }
}
