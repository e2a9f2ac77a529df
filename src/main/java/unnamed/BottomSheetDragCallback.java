/*
 * Drives a Material bottom sheet from ViewDragHelper touch events, reading the behavior's state
 * and offsets by name on every call, so each decision uses the behavior's current layout values.
 * tryCaptureView decides whether a drag may start, and the clamp methods keep the sheet on a
 * vertical track between the expanded offset and the drag range. onViewPositionChanged and
 * onViewDragStateChanged report movement and the dragging state back to the behavior. Once the
 * behavior is in STATE_DRAGGING, tryCaptureView refuses new captures. onViewReleased turns release
 * velocity and position into one stable state and hands it to startSettling.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Drag callback that moves a bottom sheet and settles it into a state when released.
 */
public final class BottomSheetDragCallback extends ViewDragHelper.Callback {
    /**
     * The sheet's behavior; every field read and library call in this callback goes to this
     * instance.
     */
    public final BottomSheetBehavior behavior;

    public BottomSheetDragCallback(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // A drag already in progress, or a touch that landed on a scrolling child, keeps the sheet
        // from being captured a second time.
        if (intField("state") == BottomSheetBehavior.STATE_DRAGGING || flag("touchingScrollingChild")) {
            return false;
        }
        // Only an expanded sheet touched by the pointer the behavior is tracking can yield the
        // drag to scrollable content.
        if (intField("state") == BottomSheetBehavior.STATE_EXPANDED
                && intField("activePointerId") == pointerId) {
            // With several scrolling children allowed, the one currently touched is used.
            // Otherwise the first entry of the nested-scrolling list is used. The result is null
            // when the weak reference is absent or cleared, or when the list is empty.
            View scrollingChild =
                    flag("multipleScrollingChildrenSupported")
                            ? (((WeakReference) field("currentTouchedScrollChildRef")) != null ? (View) ((WeakReference) field("currentTouchedScrollChildRef")).get() : null)
                            : (((List) field("nestedScrollingChildrenRef")).isEmpty() ? null : (View) ((WeakReference) ((List) field("nestedScrollingChildrenRef")).get(0)).get());
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                // Let the content scroll up
                return false;
            }
        }
        SystemClock.uptimeMillis();
        // Captures only the sheet view itself: the child must be the object held by viewRef, and a
        // missing or cleared reference refuses.
        return ((WeakReference) field("viewRef")) != null && ((WeakReference) field("viewRef")).get() == child;
    }

    @Override
    public void onViewPositionChanged(
            View changedView, int left, int top, int dx, int dy) {
        // Forwards the new top to dispatchOnSlide so the behavior can report the slide position
        // for every frame of the drag.
        LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.bottomsheet.BottomSheetBehavior", behavior, "dispatchOnSlide", top);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        // The behavior's state changes only when the helper starts dragging a draggable sheet;
        // idle and settling transitions are left to the behavior.
        if (state == ViewDragHelper.STATE_DRAGGING && flag("draggable")) {
            LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.bottomsheet.BottomSheetBehavior", behavior, "setStateInternal", BottomSheetBehavior.STATE_DRAGGING);
        }
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        // A hideable sheet may travel down to the full parent height, off screen; otherwise the
        // collapsed offset is the lowest position.
        if (flag("hideable")) {
            return intField("parentHeight");
        } else {
            return intField("collapsedOffset");
        }
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Keeps top between the expanded offset and the drag range. For example, with expanded
        // offset 0, collapsed offset 1200 and parent height 2000, a requested top of 2500 becomes
        // 2000 when hideable and 1200 when not, and -50 becomes 0.
        return MathUtils.clamp(top, behavior.getExpandedOffset(), getViewVerticalDragRange(child));
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Returning the current left pins the sheet horizontally, so only vertical drags move it.
        return child.getLeft();
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        @BottomSheetBehavior.StableState int targetState;
        // A negative yvel means an upward fling. Without fitToContents the half-expanded stop can
        // catch it.
        if (yvel < 0) { // Moving up
            if (flag("fitToContents")) {
                targetState = BottomSheetBehavior.STATE_EXPANDED;
            } else {
                int currentTop = releasedChild.getTop();
                SystemClock.uptimeMillis();
                // A sheet released at or above the half-expanded offset goes fully expanded; below
                // it, it stops at half.
                if (currentTop <= intField("halfExpandedOffset")) {
                    targetState = BottomSheetBehavior.STATE_EXPANDED;
                } else {
                    targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                }
            }
        } else if (flag("hideable") && (Boolean) LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.bottomsheet.BottomSheetBehavior", behavior, "shouldHide", releasedChild, yvel)) { // Hiding
            // A downward fling that is mostly vertical and faster than the significant-velocity
            // threshold hides the sheet regardless of position.
            if (Math.abs(xvel) < Math.abs(yvel) && yvel > intField("significantVelocityThreshold")) {
                // Fast swiping down -> hide
                targetState = BottomSheetBehavior.STATE_HIDDEN;
            } else {
                int currentTop = releasedChild.getTop();
                // Slower hide candidates split at the midpoint between the expanded offset and the
                // parent height. With offset 0 and height 2000, a top of 800 (≤ 1000) stays open,
                // choosing expanded or half-expanded by whichever offset is nearer, and a top of
                // 1400 hides.
                if (currentTop <= (intField("parentHeight") + behavior.getExpandedOffset()) / 2) {
                    // Slow swiping, the view is at the expanded-ish position -> expand
                    if (flag("fitToContents")
                            || Math.abs(releasedChild.getTop() - behavior.getExpandedOffset())
                            < Math.abs(releasedChild.getTop() - intField("halfExpandedOffset"))) {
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
            if (flag("fitToContents")) {
                // Picks the nearer of the fit-to-contents and collapsed offsets. For example, with
                // 300 and 1200, a top of 700 is 400 and 500 away, so it expands.
                if (Math.abs(currentTop - intField("fitToContentsOffset")) < Math.abs(currentTop - intField("collapsedOffset"))) {
                    targetState = BottomSheetBehavior.STATE_EXPANDED;
                } else {
                    targetState = BottomSheetBehavior.STATE_COLLAPSED;
                }
            } else {
                // Above the half-expanded line, the distance to expanded is measured as currentTop
                // itself, from zero. With half-expanded at 1000 and collapsed at 1500, a top of
                // 400 gives 400 < 1100, so it expands.
                if (currentTop < intField("halfExpandedOffset")) {
                    if (currentTop < Math.abs(currentTop - intField("collapsedOffset"))) {
                        targetState = BottomSheetBehavior.STATE_EXPANDED;
                    } else {
                        targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                    }
                } else {
                    // At or below the half-expanded line, the sheet settles at whichever of
                    // half-expanded or collapsed is closer.
                    if (Math.abs(currentTop - intField("halfExpandedOffset")) < Math.abs(currentTop - intField("collapsedOffset"))) {
                        targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                    } else {
                        targetState = BottomSheetBehavior.STATE_COLLAPSED;
                    }
                }
            }
        } else { // Moving Down
            // A plain downward fling collapses a fit-to-contents sheet. Otherwise it picks the
            // nearer of half-expanded and collapsed.
            if (flag("fitToContents")) {
                targetState = BottomSheetBehavior.STATE_COLLAPSED;
            } else {
                int currentTop = releasedChild.getTop();
                if (Math.abs(currentTop - intField("halfExpandedOffset")) < Math.abs(currentTop - intField("collapsedOffset"))) {
                    targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                } else {
                    targetState = BottomSheetBehavior.STATE_COLLAPSED;
                }
            }
        }
        // Every release path assigns targetState, so the sheet always settles into a stable state
        // through the behavior.
        LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.bottomsheet.BottomSheetBehavior", behavior, "startSettling", releasedChild, targetState, true);
    }

    // The behaviour keeps these fields private or package-private in the library.
    private Object field(String name) {
        // Looks the member up by name on the behavior through LibraryFieldsKt. Callers cast the
        // result, so a member of another type fails with ClassCastException.
        return LibraryFieldsKt.libraryField(behavior, name);
    }

    /**
     * Unboxes an int member; a null value would throw NullPointerException here.
     */
    private int intField(String name) {
        return (Integer) field(name);
    }

    /**
     * Unboxes a boolean member, with the same cast and null rules as intField.
     */
    private boolean flag(String name) {
        return (Boolean) field(name);
    }
}
