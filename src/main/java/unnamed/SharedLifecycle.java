package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The one lifecycle that every LifecycleHolder reports (the image loader's global lifecycle, for
 * requests with no lifecycle of their own): always resumed and never destroyed, so an observer
 * is moved to resumed at once and never hears another event.
 */
public final class SharedLifecycle extends Lifecycle {
    public static final SharedLifecycle instance = new SharedLifecycle();
    private static final LifecycleOwner owner = new LifecycleHolder();

    private SharedLifecycle() {
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observer instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
            o.onCreate(owner);
            o.onStart(owner);
            o.onResume(owner);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return Lifecycle.State.RESUMED;
    }
}
