/*
 * Lets the user drag a header view vertically by touch inside a CoordinatorLayout.
 * onInterceptTouchEvent decides on a finger-down whether a drag may start and, once the finger has
 * moved past the touch slop, claims the gesture. onTouchEvent then shifts the view with each move,
 * hands over to another finger when the tracked one lifts, and resets on up or cancel. Both
 * methods share isDragging, activePointerId, lastMotionY and a VelocityTracker that exists only
 * while a drag is possible.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;

public abstract class AppBarDragBehavior extends CoordinatorBehavior {

    public boolean isDragging;

    /**
     * -1 means no pointer is tracked; both touch methods reset it to -1 when a gesture starts or
     * ends.
     */
    public int activePointerId;

    public int lastMotionY;

    /**
     * Stays -1 until the first intercepted event, when it is read from ViewConfiguration for the
     * layout's context.
     */
    public int touchSlop = -1;

    public VelocityTracker velocityTracker;

    public AppBarDragBehavior() {
    }

    public AppBarDragBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        int actionMasked = motionEvent.getActionMasked();
        boolean z = true;
        // MotionEvent action 2 is a move; the gesture is claimed only when the tracked finger has
        // moved more than touchSlop pixels since lastMotionY.
        if (actionMasked == 2 && this.isDragging) {
            int i = this.activePointerId;
            if (i == -1) {
                return false;
            }
            int findPointerIndex = motionEvent.findPointerIndex(i);
            if (findPointerIndex == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(findPointerIndex);
            if (Math.abs(y - this.lastMotionY) > this.touchSlop) {
                this.lastMotionY = y;
                return true;
            }
        }
        // Action 0 is the first finger going down; this is where isDragging is decided for the
        // whole gesture.
        if (motionEvent.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int) motionEvent.getX();
            int y2 = (int) motionEvent.getY();
            // Only an AppBarLayout base behaviour has the tracked scrolling child; without one no
            // child limits the drag.
            Reference reference = AppBarLayout.Behavior.class.getSuperclass().isInstance(this)
                    ? (Reference) LibraryFieldsKt.libraryField(this, "lastNestedScrollingChildRef") : null;
            if (reference != null) {
                View view2 = (View) reference.get();
                // A missing, hidden or still upward-scrollable child blocks the drag, so the
                // header moves only when that content is at its top.
                if (view2 == null || !view2.isShown() || view2.canScrollVertically(-1)) {
                    z = false;
                }
            }
            // The touch must also land inside the dragged view's bounds.
            if (z && !coordinatorLayout.isPointInChildBounds(view, x, y2)) {
                z = false;
            }
            this.isDragging = z;
            if (z) {
                this.lastMotionY = y2;
                this.activePointerId = motionEvent.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
            }
        }
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        // Intercept never claims the gesture on the down event itself; it returns true only from
        // the move check above.
        return false;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 2) {
            int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
            if (findPointerIndex == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(findPointerIndex);
            // offset is the view's current displacement, measured as its top minus
            // offsetHelper.rows.
            int offset = view.getTop() - this.offsetHelper.rows;
            // The header follows the finger, between its laid-out top and its full height above it.
            int target = Math.max(-view.getHeight(), Math.min(0, offset - (this.lastMotionY - y)));
            ViewCompat.offsetTopAndBottom(view, target - offset);
            this.lastMotionY = y;
        }
        // Action 6 is a secondary finger lifting; if it was the tracked one, tracking moves to the
        // other finger (index 1 if index 0 lifted, else 0) with its y rounded.
        if (actionMasked == 6) {
            if (motionEvent.getPointerId(motionEvent.getActionIndex()) == this.activePointerId) {
                int i = motionEvent.getActionIndex() == 0 ? 1 : 0;
                this.activePointerId = motionEvent.getPointerId(i);
                this.lastMotionY = (int) (motionEvent.getY(i) + 0.5f);
            }
        } else if (actionMasked == 1 || actionMasked == 3) {
            if (actionMasked == 1) {
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                    this.velocityTracker.computeCurrentVelocity(1000);
                    this.velocityTracker.getYVelocity(this.activePointerId);
                }
            }
            this.isDragging = false;
            this.activePointerId = -1;
            VelocityTracker velocityTracker2 = this.velocityTracker;
            if (velocityTracker2 != null) {
                velocityTracker2.recycle();
                this.velocityTracker = null;
            }
        }
        VelocityTracker velocityTracker3 = this.velocityTracker;
        if (velocityTracker3 != null) {
            velocityTracker3.addMovement(motionEvent);
        }
        return this.isDragging;
    }
}
