/*
 * Base CoordinatorLayout behavior that first lets the parent lay out the child. It then records
 * the child's view, top and left in a lazily created ByteMatrix, using data, rows and cols.
 * Finally it offsets the child by the difference between that record and the child's current
 * position.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public abstract class CoordinatorBehavior extends CoordinatorLayout.Behavior {
    public ByteMatrix offsetHelper;

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        // Layout has to run first so that the recorded top and left are the positions the parent
        // has just assigned.
        superLayoutChild(coordinatorLayout, view, layoutDirection);
        // The helper is created on the first layout and reused for every later layout through this
        // behavior.
        if (this.offsetHelper == null) {
            this.offsetHelper = new ByteMatrix(view);
        }
        ByteMatrix byteMatrix = this.offsetHelper;
        View layoutView = (View) byteMatrix.data;
        byteMatrix.rows = layoutView.getTop();
        byteMatrix.cols = layoutView.getLeft();
        ByteMatrix offsetMatrix = this.offsetHelper;
        View offsetView = (View) offsetMatrix.data;
        // Each offset is the stored position minus the current one; with the values just recorded
        // they match, so a stored top of 40 and a current top of 40 give an offset of 0.
        ViewCompat.offsetTopAndBottom(offsetView, 0 - (offsetView.getTop() - offsetMatrix.rows));
        ViewCompat.offsetLeftAndRight(offsetView, 0 - (offsetView.getLeft() - offsetMatrix.cols));
        return true;
    }

    /**
     * Public and non-final so that subclasses can replace it; the default defers to the parent's
     * standard layout of the child.
     */
    public void superLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        coordinatorLayout.onLayoutChild(view, layoutDirection);
    }

    public CoordinatorBehavior() {
    }

    public CoordinatorBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
