/*
 * Runs one of two actions on a ComponentActivity, picked by the kind passed at construction: kind
 * 0 invalidates the options menu, and any other value forwards a back press to the activity's back
 * dispatcher.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityCallbackRunnable implements Runnable {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityCallbackRunnable(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.invalidateMenu();
                return;
            default:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
