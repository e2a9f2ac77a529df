/*
 * LifecycleOwner whose getLifecycle returns whatever SharedLifecycle.instance holds at the time of
 * the call.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleHolder implements LifecycleOwner {
    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        return SharedLifecycle.instance;
    }
}
