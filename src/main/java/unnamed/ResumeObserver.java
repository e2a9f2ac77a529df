/*
 * Lifecycle observer that calls ColorHelper.setIntState(state, 1) on its MutableIntState when it
 * receives ON_RESUME, and does nothing for any other event.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class ResumeObserver implements LifecycleEventObserver {

    public final int kind;
    public final MutableIntState state;

    public ResumeObserver(MutableIntState mutableIntState, int i) {
        this.kind = i;
        this.state = mutableIntState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Kind 0 and any other value run the same steps. A null owner or a null event fails
        // checkNotNullParameter before the event is looked at.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(lifecycleOwner, "<unused var>");
                Intrinsics.checkNotNullParameter(event, "event");
                if (event == Lifecycle.Event.ON_RESUME) {
                    ColorHelper.setIntState(this.state, 1);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(lifecycleOwner, "<unused var>");
                Intrinsics.checkNotNullParameter(event, "event");
                if (event == Lifecycle.Event.ON_RESUME) {
                    ColorHelper.setIntState(this.state, 1);
                    break;
                }
                break;
        }
    }
}
