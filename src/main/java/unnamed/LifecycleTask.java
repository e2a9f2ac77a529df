/*
 * Lifecycle observer needing start; onAbort and complete default to no-ops.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface LifecycleTask extends DefaultLifecycleObserver {
	void start();

	default void onAbort() {
	}

	default void complete() {
	}
}
