package unnamed;

import android.os.SystemClock;
import android.view.View;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;

/**
 * Drag callback that moves a bottom sheet and settles it into a state when released.
 */
public final class BottomSheetDragCallback extends ViewDragHelper.Callback {
    public final BottomSheetBehavior behavior;

    public BottomSheetDragCallback(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // No view is captured while P already equals STATE_DRAGGING or while f0 is set.
        if (behavior.P == BottomSheetBehavior.STATE_DRAGGING || behavior.f0) {
            return false;
        }
        // When P is expanded and this is pointer c0, the scrolling child is looked up: from e0
        // when e is set, otherwise from the first entry of Z.
        if (behavior.P == BottomSheetBehavior.STATE_EXPANDED
                && behavior.c0 == pointerId) {
            View scrollingChild =
                    behavior.e
                            ? (behavior.e0 != null ? (View) behavior.e0.get() : null)
                            : (behavior.Z.isEmpty() ? null : (View) ((WeakReference) behavior.Z.get(0)).get());
            // canScrollVertically(-1) is true while the child can still scroll toward its top, so
            // the gesture goes to the content and not the sheet.
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                // Let the content scroll up
                return false;
            }
        }
        SystemClock.uptimeMillis();
        // Only the view referenced by Y can be captured. A null Y, or a cleared reference, refuses
        // every child.
        return behavior.Y != null && behavior.Y.get() == child;
    }

    @Override
    public void onViewPositionChanged(
            View changedView, int left, int top, int dx, int dy) {
        behavior.e(top);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        // STATE_DRAGGING is reported to the behavior only when L is set.
        if (state == ViewDragHelper.STATE_DRAGGING && behavior.L) {
            behavior.o(BottomSheetBehavior.STATE_DRAGGING);
        }
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        // The lower limit for the top edge is X when J is set and H otherwise.
        // clampViewPositionVertical uses it as the maximum.
        if (behavior.J) {
            return behavior.X;
        } else {
            return behavior.H;
        }
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // top is held between h() and the drag range. For example, with h()=0 and a range of 800,
        // a top of 950 becomes 800.
        return MathUtils.clamp(top, behavior.h(), getViewVerticalDragRange(child));
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Returning the current left cancels all horizontal movement.
        return child.getLeft();
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        @BottomSheetBehavior.StableState int targetState;
        // A negative yvel means an upward release.
        if (yvel < 0) { // Moving up
            if (behavior.b) {
                targetState = BottomSheetBehavior.STATE_EXPANDED;
            } else {
                int currentTop = releasedChild.getTop();
                SystemClock.uptimeMillis();
                if (currentTop <= behavior.F) {
                    targetState = BottomSheetBehavior.STATE_EXPANDED;
                } else {
                    targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                }
            }
        } else if (behavior.J && behavior.p(releasedChild, yvel)) { // Hiding
            // The sheet hides on a mostly vertical downward fling faster than d, meaning yvel
            // exceeds both d and |xvel|.
            if (Math.abs(xvel) < Math.abs(yvel) && yvel > behavior.d) {
                // Fast swiping down -> hide
                targetState = BottomSheetBehavior.STATE_HIDDEN;
            } else {
                int currentTop = releasedChild.getTop();
                // The midpoint between h() and X decides. For example, with h()=100 and X=1100, a
                // top of 600 or less stays open and a larger top hides.
                if (currentTop <= (behavior.X + behavior.h()) / 2) {
                    // Slow swiping, the view is at the expanded-ish position -> expand
                    if (behavior.b
                            || Math.abs(releasedChild.getTop() - behavior.h())
                            < Math.abs(releasedChild.getTop() - behavior.F)) {
                        targetState = BottomSheetBehavior.STATE_EXPANDED;
                    } else {
                        targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                    }
                } else {
                    // Slow swiping, the view is at the hidden-ish position -> hide
                    targetState = BottomSheetBehavior.STATE_HIDDEN;
                }
            }
        } else if (yvel == 0 || Math.abs(xvel) > Math.abs(yvel)) {
            // No vertical velocity, or mostly sideways: settle at the nearest position
            int currentTop = releasedChild.getTop();
            if (behavior.b) {
                // With b set there is no half-expanded stop, so the closer of E and H wins. A tie
                // goes to collapsed.
                if (Math.abs(currentTop - behavior.E) < Math.abs(currentTop - behavior.H)) {
                    targetState = BottomSheetBehavior.STATE_EXPANDED;
                } else {
                    targetState = BottomSheetBehavior.STATE_COLLAPSED;
                }
            } else {
                if (currentTop < behavior.F) {
                    if (currentTop < Math.abs(currentTop - behavior.H)) {
                        targetState = BottomSheetBehavior.STATE_EXPANDED;
                    } else {
                        targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                    }
                } else {
                    // Between F and H, whichever is closer wins, and a tie goes to collapsed.
                    if (Math.abs(currentTop - behavior.F) < Math.abs(currentTop - behavior.H)) {
                        targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                    } else {
                        targetState = BottomSheetBehavior.STATE_COLLAPSED;
                    }
                }
            }
        } else { // Moving Down
            if (behavior.b) {
                targetState = BottomSheetBehavior.STATE_COLLAPSED;
            } else {
                int currentTop = releasedChild.getTop();
                if (Math.abs(currentTop - behavior.F) < Math.abs(currentTop - behavior.H)) {
                    targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                } else {
                    targetState = BottomSheetBehavior.STATE_COLLAPSED;
                }
            }
        }
        behavior.q(releasedChild, targetState, true);
    }
}
