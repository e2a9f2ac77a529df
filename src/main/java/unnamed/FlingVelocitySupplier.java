/*
 * Supplies a fling velocity read from an Android ViewConfiguration on each get call, with the
 * constructor's kind choosing the maximum or the minimum scaled value.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    public final int kind;
    public final ViewConfiguration viewConfiguration;

    public FlingVelocitySupplier(ViewConfiguration viewConfiguration, int kind) {
        this.kind = kind;
        this.viewConfiguration = viewConfiguration;
    }

    public Object get() {
        int scaledMinimumFlingVelocity;
        // Only kind 0 yields the maximum; every other kind, such as 1, falls to the minimum, and
        // the int is boxed as an Integer.
        switch (this.kind) {
            case 0:
                scaledMinimumFlingVelocity = this.viewConfiguration.getScaledMaximumFlingVelocity();
                break;
            default:
                scaledMinimumFlingVelocity = this.viewConfiguration.getScaledMinimumFlingVelocity();
                break;
        }
        return Integer.valueOf(scaledMinimumFlingVelocity);
    }
}
