/*
 * Abstract Toolbar base that declares CoordinatorLayout.AttachedBehavior, leaves getBehavior to
 * subclasses, and exposes a zero flag constant.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorToolbar extends Toolbar implements CoordinatorLayout.AttachedBehavior {
    public static final int FLAGS_NONE;

    static {
        FLAGS_NONE = 0;
    }

    protected CoordinatorToolbar(Context context) {
        super(context);
    }
}
